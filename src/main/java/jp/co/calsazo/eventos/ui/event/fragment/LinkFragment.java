/*
 * Shows a list of links for one content. initView reads the link record for the inherited
 * contentId from the local worker, puts its title in the title bar and fills a ListView through
 * LinkListAdapter. A tap on a row is turned into a PageInfo and passed to pageChange. newInstance
 * stores the id in the arguments under "content_id".
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.LinkWorker;
import jp.co.calsazo.eventos.model.LinkModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.adapter.list.LinkListAdapter;

public class LinkFragment extends ContentsBaseFragment {
    private static String TAG = LinkFragment.class.getSimpleName();

    private LinkListAdapter adapter;
    private LinkModel model;

    private ListView listView;

    public static LinkFragment newInstance(int contentId) {
        LinkFragment fragment = new LinkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("content_id", contentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The inflated layout goes into contentsArea from the base view, so super.onCreateView
        // must run first or there is no container to add to.
        View mainView = inflater.inflate(R.layout.content_link, null);
        mainView.setBackgroundColor(getThemeColor().background.base);
        contentsArea.addView(mainView);

        // initView receives the outer view, and the list is looked up there after mainView has
        // been added into it.
        initView(view);
        return view;
    }

    protected void initView(View view) {
        LinkWorker worker = new LinkWorker();
        model = worker.getLinkById(contentId);

        getTitleBar().setTitle(model.title);

        // The adapter is created before the listener below, which reads rows back through this
        // field.
        adapter = new LinkListAdapter(getActivity(), getThemeColor(), model.contents);

        this.listView = view.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LinkModel.Contents contents = adapter.getItem(position);

                // URLから画面情報を取得する
                PageInfo pageInfo = PageInfo.getUrlInstance(
                        contents.items.inside_link,
                        contents.items.uri);
                // When the link's target cannot be resolved, a PageInfo with id -1 is used so the
                // tap still navigates, using the row's text as its title.
                if (pageInfo == null) {
                    pageInfo = new PageInfo(-1);
                }
                pageInfo.title = contents.items.text;
                pageChange(pageInfo);
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_LINK;
    }
}
