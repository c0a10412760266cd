/*
 * Shows a ticket screen inside the contents area that the base fragment supplies: a ViewPager
 * filled by TicketTopPagerAdapter and a TabLayout linked to it and recoloured from the theme.
 * newInstance stores the content id and a starting page index of 0 or 1 in the arguments Bundle.
 * onCreate reads both values back, and onCreateView passes them to initView, which builds the
 * pager and tabs. Each tab gets its own state drawable, so only the selected tab shows a filled
 * rounded rectangle.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.page.event.TicketPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.adapter.pager.TicketTopPagerAdapter;

public class TicketTopFragment extends ContentsBaseFragment {
    private static String TAG = TicketTopFragment.class.getSimpleName();

    private int contentId;
    /**
     * Page the pager opens on: 0 for Purchase and 1 for any other TicketTopType.
     */
    private int initTopPage;

    public static final String ARGS_KEY_TOP_PAGE = "ARGS_KEY_TOP_PAGE";

    /**
     * Defaults to the Purchase type, so initTopPage ends up 0.
     */
    public static TicketTopFragment newInstance(int contentId) {
        return newInstance(contentId, TicketPageInfo.TicketTopType.Purchase);
    }

    public static TicketTopFragment newInstance(int contentId, TicketPageInfo.TicketTopType topType) {
        TicketTopFragment ticketTopFragment = new TicketTopFragment();

        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        // Any type other than Purchase maps to 1, so a non-Purchase type opens the second page.
        args.putInt(ARGS_KEY_TOP_PAGE, topType == TicketPageInfo.TicketTopType.Purchase ? 0 : 1);

        ticketTopFragment.setArguments(args);

        return ticketTopFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are expected from newInstance; if they are absent, args is null and the reads
        // below throw.
        Bundle args = getArguments();
        contentId = args.getInt("content_id");
        initTopPage = args.getInt(ARGS_KEY_TOP_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and added to contentsArea, which exists only
        // after super.onCreateView has run.
        View ticketTopLayout = inflater.inflate(R.layout.content_ticket_top, null);
        contentsArea.addView(ticketTopLayout);

        ticketTopLayout.setBackgroundColor(getThemeColor().background.base);

        //viewpager
        this.initView(view);

        return view;
    }

    private void initView(View view) {

        attachEventContentInfoTitle(contentId);

        // The child fragment manager keeps the pager's page fragments nested under this fragment's
        // lifecycle.
        final TicketTopPagerAdapter adapter = new TicketTopPagerAdapter(getChildFragmentManager(), contentId);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // Unselected tabs use the background text colour at 0.6 alpha, and the selected tab uses
        // the main text colour.
        tabLayout.setTabTextColors(ColorUtil.addAlpha(themeColor.background.text, 0.6f), themeColor.main.text);
        // With the indicator removed, the tab backgrounds set below are the only sign of which tab
        // is selected.
        tabLayout.setSelectedTabIndicator(null);

        tabLayout.setBackgroundColor(themeColor.header.base);
        tabLayout.setupWithViewPager(viewPager, true);

        // This runs after setupWithViewPager, so the tab selection follows the starting page.
        viewPager.setCurrentItem(initTopPage);

        // The tab views exist only after setupWithViewPager, and the TabLayout's first child holds
        // them.
        ViewGroup linearLayout = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) linearLayout.getChildAt(i);
            // Each tab gets a new drawable instance, because a drawable tracks the state of the
            // one view it is set on.
            tabView.setBackground(createTabDrawable(themeColor));
        }
    }

    private Drawable createTabDrawable(ThemeColor themeColor) {
        GradientDrawable roundRect = new GradientDrawable();
        roundRect.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.ticket_tab_radius));
        roundRect.setColor(themeColor.main.base);

        // The inset shrinks the filled rectangle by the horizontal and vertical padding on each
        // side, so the highlight sits inside the tab bounds.
        Drawable drawable = new InsetDrawable(roundRect
                , getResources().getDimensionPixelSize(R.dimen.ticket_tab_horizontal_padding)
                , getResources().getDimensionPixelSize(R.dimen.ticket_tab_vertical_padding)
                , getResources().getDimensionPixelSize(R.dimen.ticket_tab_horizontal_padding)
                , getResources().getDimensionPixelSize(R.dimen.ticket_tab_vertical_padding));

        StateListDrawable stateDrawable = new StateListDrawable();
        // Only the selected state has an entry, so in any other state nothing matches and the tab
        // shows no background.
        stateDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
        return stateDrawable;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_TICKET;
    }
}
