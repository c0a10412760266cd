/*
 * Serves as the base for screens that split one content into division tabs, where a subclass's
 * pager adapter builds each page. onCreateView sets the order: initView looks up the views, the
 * subclass's loadDivisionData fills divisions, loadData runs as a hook, and setupView sets the
 * title, tab style and pager. The divisions list and the view fields are state shared with
 * subclasses, which receive the list in getFragmentPagerAdapter. When no division is found, one
 * placeholder with NOTHING_DIVISION_ID and an empty name takes its place, so the pager still gets
 * one page.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.model.event.DivisionModel;
import jp.co.calsazo.eventos.model.event.SearchTagListPlaceModel;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * 区分分けページ一覧フラグメント（基幹フラグメント）
 */
public abstract class abstractDivisionTopFragment extends ContentsBaseFragment {
    public static final int NOTHING_DIVISION_ID = -1;

    /**
     * Must fill divisions before setupView runs, for example through loadDivisionsOfContent; if
     * divisions is left null or empty, the placeholder path is taken.
     */
    abstract void loadDivisionData();
    protected String contentTitle;
    protected FragmentPagerAdapter adapter;
    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    protected RelativeLayout divisionHeader;
    protected RelativeLayout additonalArea;
    protected SearchTagListPlaceModel.abstractBoothScheduleBaseModel baseModel;
    /**
     * Divisions in priority order; setupView, the tab listener and the subclass adapter all read
     * this list.
     */
    protected List<DivisionModel> divisions;

    /**
     * 引数セット
     */
    protected static Bundle createArgs(int contentId) {
        Bundle args = new Bundle();
        // Read back in onCreate under the same key.
        args.putInt("content_id", contentId);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Fills the contentId field inherited from the base class; this class declares none of its
        // own.
        contentId = args.getInt("content_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and added to contentsArea, which exists only after
        // super.onCreateView.
        View layouRoot = inflater.inflate(R.layout.content_division_top, null);
        contentsArea.addView(layouRoot);
        layouRoot.setBackgroundColor(getThemeColor().background.base);

        initView(root);

        // DBから区分データをロード
        loadDivisionData();
        // DBからデータをロード
        loadData();

        // 画面の表示
        setupView();

        return root;
    }

    /**
     * このコンテンツに紐づく区分を優先度順に読む
     */
    protected void loadDivisionsOfContent() {
        // Each call starts a new list, so earlier entries are dropped.
        divisions = new ArrayList<>();
        // DISTINCT removes the duplicate id and name pairs that the join yields when several
        // division_ref rows link the same division to this content. Try-with-resources closes the
        // cursor even if reading fails.
        try (Cursor cursor = ContentsDatabase.getInstance().query("SELECT DISTINCT division.division_id, division.name FROM division INNER JOIN division_ref ON division.division_id = division_ref.division_id WHERE division_ref.content_id=? ORDER BY division.priority", new Object[]{contentId})) {
            while (cursor.moveToNext()) {
                // Column 0 is division_id and column 1 is name, in the order of the SELECT.
                divisions.add(new DivisionModel(cursor.getInt(0), cursor.getString(1)));
            }
        }
    }

    /**
     * Empty hook; subclasses override it to load page data after the divisions are read.
     */
    protected void loadData() {}

    protected void initView(View root) {
        tabLayout = (TabLayout)root.findViewById(R.id.division_tab);
        divisionHeader = (RelativeLayout)root.findViewById(R.id.division_header);
        viewPager = (ViewPager)root.findViewById(R.id.view_pager);
        additonalArea = (RelativeLayout)root.findViewById(R.id.addtional_area);
        // Clears the additional area so that subclasses start from an empty container.
        additonalArea.removeAllViews();
    }

    protected void setupView() {
        // コンテンツタイトルを表示
        if (isSourceDigest){
            contentTitle = (new ContentsInfoWorker()).getWidgetTitleById(contentId);
        }else{
            contentTitle = (new ContentsInfoWorker()).getTitleById(contentId);
        }
        getTitleBar().setTitle(contentTitle);

        // 区分タブを表示
        /// 区分タブスタイルを指定
        divisionHeader.setBackgroundColor(themeColor.header.base);

        // With zero or one division, the tab strip and header are hidden; one division still gets
        // a single pager page.
        if (divisions == null || divisions.size() <= 1) {
            // タブが1件以下ならば区分タブを非表示
            tabLayout.setVisibility(View.GONE);
            divisionHeader.setVisibility(View.GONE);
        }

        if (divisions != null && divisions.size() != 0) {
            /// TabModeを選択
            tabLayout.setTabMode((divisions.size() > 2) ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // タブ切替をリッスンし、選択タブの表示を切り替える
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab stbTab) {
                    int selectedTab = tabLayout.getSelectedTabPosition();
                    ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
                    // Loops over divisions.size(), which assumes one tab view per division in the
                    // tab strip.
                    for (int i = 0; i < divisions.size(); i++) {
                        ViewGroup tabContainer = (ViewGroup) viewGroup.getChildAt(i);
                        if (i == selectedTab) {
                            Drawable drawable = getResources().getDrawable(R.drawable.division_tab_selected_shape);
                            drawable.setColorFilter(themeColor.header.text, PorterDuff.Mode.SRC_ATOP);
                            tabContainer.setBackground(drawable);
                            setTabTextColor(tabContainer, themeColor.header.base);
                        } else {
                            tabContainer.setBackground(null);
                            setTabTextColorId(tabContainer, themeColor.header.text);
                        }
                    }
                }
                // ほか二つのon*オーバーライド
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}
                @Override
                public void onTabReselected(TabLayout.Tab tab) {}

            });
        } else {
            // 区分がなければ空文字の区分1件で処理
            divisions = new ArrayList<>();
            divisions.add(new DivisionModel(NOTHING_DIVISION_ID,""));
        }

        /// 既存タブをクリア
        tabLayout.removeAllTabs();

        /// ViewPagerのアダプターをセット
        adapter = getFragmentPagerAdapter(getChildFragmentManager(),contentId,contentTitle,divisions);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager, true);
    }

    /**
     * Delegates straight to setTabTextColor with the same colour.
     */
    protected void setTabTextColorId(ViewGroup tabContainer, int color) {
        setTabTextColor(tabContainer, color);
    }

    protected void setTabTextColor(ViewGroup tabContainer, int color) {
        // Only direct TextView children of the tab container are recoloured; deeper nested views
        // are left as they are.
        for (int j = 0; j < tabContainer.getChildCount(); j++) {
            View aTab = tabContainer.getChildAt(j);
            if(aTab instanceof TextView) {
                TextView title = (TextView) aTab;
                title.setTextColor(color);
            }
        }
    }

    /**
     * アダプターの取得
     * サブクラスでのみ作成可能
     */
    abstract FragmentPagerAdapter getFragmentPagerAdapter(FragmentManager childFragmentManager, int contentId, String contentTitle, List<DivisionModel> divisions);
}
