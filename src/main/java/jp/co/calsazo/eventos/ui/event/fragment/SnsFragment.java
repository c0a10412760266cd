/*
 * Shows SNS timelines as tabs over a ViewPager. The tab definitions are read from the sns table's
 * contents column as JSON. If nothing can be read, the tab bar is hidden and no pager is set up.
 * The tab bar is also hidden when there is at most one tab.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.model.event.SnsModel;
import jp.co.calsazo.eventos.page.event.SnsPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.adapter.pager.SnsPagerAdapter;

/**
 * SNSのフラグメント。タブごとにタイムラインを表示する
 */
public class SnsFragment extends ContentsBaseFragment {

    public static SnsFragment newInstance(int contentId) {
        SnsFragment fragment = new SnsFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    public static SnsFragment newInstance(int contentId, SnsPageInfo pageInfo) {
        return newInstance(contentId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.fragment_sns, null);
        mainView.setBackgroundColor(getThemeColor().background.base);
        contentsArea.addView(mainView);
        attachEventContentInfoTitle(contentId);

        SnsModel model = null;
        // try-with-resources closes the cursor even when JSON parsing throws.
        try (Cursor cursor = ContentsDatabase.getInstance().query("SELECT contents FROM sns WHERE content_id=?", new Object[]{contentId})) {
            // No row or a NULL column leaves model null, which hides the tabs below.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                // タブの配列のみ、またはモデル全体のどちらにも対応
                JsonElement element = JsonParser.parseString(cursor.getString(0));
                // A bare JSON array is taken as the tab list and wrapped in a new model. An object
                // is parsed as a whole SnsModel.
                if (element.isJsonArray()) {
                    model = new SnsModel();
                    model.contents = new Gson().fromJson(element, new TypeToken<List<SnsModel.TabItem>>(){}.getType());
                } else {
                    model = new Gson().fromJson(element, SnsModel.class);
                }
            }
        }
        TabLayout tabLayout = mainView.findViewById(R.id.sns_tab_layout);
        if (model == null || model.contents == null) {
            tabLayout.setVisibility(View.GONE);
            return root;
        }
        ViewPager viewPager = mainView.findViewById(R.id.sns_view_pager);
        // The adapter receives the views and the ads flag it needs to build each tab page.
        viewPager.setAdapter(new SnsPagerAdapter(getChildFragmentManager(), contentId, model.contents, mainView, tabLayout, adsDisplay));
        tabLayout.setupWithViewPager(viewPager);
        // With zero or one tab, the tab strip is hidden and only the page, if any, shows.
        if (model.contents.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SNS;
    }
}
