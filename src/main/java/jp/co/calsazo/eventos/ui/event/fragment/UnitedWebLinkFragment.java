/*
 * Lists the web links of one content in a ListView and opens the row that is tapped. initView
 * reads the list settings entity and the link rows through UnitedWebLinkWorker, chooses the title
 * bar text, and passes the rows and settings to UnitedWebLinkListAdapter. A tap either sends the
 * link's url to the hosting BaseActivity, which may first show a dialog, or moves in the app to a
 * link page through pageChange.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkBaseEntity;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.db.event.worker.UnitedWebLinkWorker;
import jp.co.calsazo.eventos.page.event.UnitedWebLinkPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.adapter.list.UnitedWebLinkListAdapter;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

public class UnitedWebLinkFragment extends ContentsBaseFragment {

    private static final String TAG = UnitedWebLinkFragment.class.getSimpleName();

    public static UnitedWebLinkFragment newInstance(int contentId) {
        UnitedWebLinkFragment unitedWebLinkFragment = new UnitedWebLinkFragment();

        Bundle args = new Bundle();
        // The id is stored under the "content_id" key, the same key the other content fragments
        // use.
        args.putInt("content_id", contentId);
        unitedWebLinkFragment.setArguments(args);

        return unitedWebLinkFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the root title bar visible, because initView writes the title into it.
        setDisableRootTitlebar(BaseFragment.VisibleRootTitleMode.VISIBLE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and added to contentsArea, which
        // super.onCreateView creates.
        View unitedWebLinkLayout = inflater.inflate(R.layout.content_united_web_link, null);
        contentsArea.addView(unitedWebLinkLayout);

        initView(root);
        return root;
    }

    protected void initView(View root) {

        contentsArea.setBackgroundColor(getThemeColor().background.base);

        UnitedWebLinkWorker unitedWebLinkWorker = new UnitedWebLinkWorker();

        // リンクリストの表示タイプを問い合わせ
        UnitedWebLinkBaseEntity unitedWebLinkBaseEntity = unitedWebLinkWorker.getBaseByContentId(this.contentId);

        // コンテンツタイトルを表示
        if (unitedWebLinkBaseEntity != null && unitedWebLinkBaseEntity.list != null
                && unitedWebLinkBaseEntity.list.list_title != null && !unitedWebLinkBaseEntity.list.list_title.isEmpty()) {
            // 一覧の項目タイトルが登録されている
            this.getTitleBar().setTitle(unitedWebLinkBaseEntity.list.list_title);
        } else {
            // content以下の先頭に記載されているコンテンツの名称を取得
            if (isSourceDigest) {
                this.getTitleBar().setTitle((new ContentsInfoWorker()).getWidgetTitleById(this.contentId));
            } else {
                this.getTitleBar().setTitle((new ContentsInfoWorker()).getTitleById(this.contentId));
            }
        }

        // DBからリンクデータを問い合わせ
        final List<UnitedWebLinkEntity> unitedWebLinkList = unitedWebLinkWorker.getByContentId(this.contentId);
        // リンク一覧のアダプターを作成
        UnitedWebLinkListAdapter adapter = new UnitedWebLinkListAdapter(getContext(), R.layout.row_united_web_link, unitedWebLinkList, false, unitedWebLinkBaseEntity);
        ListView listView = (ListView) root.findViewById(R.id.united_web_link_listview);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UnitedWebLinkEntity item = unitedWebLinkList.get(position);
                // An external link opens only when the host is a BaseActivity; under any other
                // host the tap does nothing.
                if (item.items.external) {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).urlOpenAlsoWithDialog(item.items.external_dialog_visible, item.items.url, item.items.external_dialog_message);
                    }
                } else {
                    // An internal link moves to a page keyed by the item's content id and link id.
                    UnitedWebLinkPageInfo unitedWebLinkPageInfo = new UnitedWebLinkPageInfo(item.content_id, item.united_web_link_id);
                    pageChange(unitedWebLinkPageInfo);
                }

            }
        });

        // Single choice mode lets the tapped row stay checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setAdapter(adapter);
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_UNITED_WEB_LINK;
    }
}
