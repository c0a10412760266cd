/*
 * Builds one SnsTabFragment per tab item, each created with the item's URL and the ads flag.
 * Whenever the pager settles on a page, setPrimaryItem recolours the tab_border view in
 * contentView to match that page's service. Titles come straight from the items, and the same
 * titles choose the colour.
 */
package jp.co.calsazo.eventos.ui.event.adapter.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.model.event.SnsModel;
import jp.co.calsazo.eventos.ui.event.fragment.SnsTabFragment;

public class SnsPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = SnsPagerAdapter.class.getSimpleName();
    private List<SnsModel.TabItem> items;
    private int contentId;
    /**
     * Must contain a view with id tab_border; setPrimaryItem looks it up on every call.
     */
    private View contentView;
    private TabLayout tabLayout;
    private boolean adsDisplay;

    public SnsPagerAdapter(FragmentManager fm, int contentId, List<SnsModel.TabItem> itemList, View contentView, TabLayout tabLayout, boolean adsDisplay) {
        super(fm);
        this.contentId = contentId;
        this.items = itemList;
        this.contentView = contentView;
        this.tabLayout = tabLayout;
        this.adsDisplay = adsDisplay;
    }

    @Override
    public Fragment getItem(int position) {
        // Each tab's fragment gets only its URL and the ads flag; the content id is not passed on.
        SnsTabFragment fragment = SnsTabFragment.newInstance(items.get(position).url, adsDisplay);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        View tab_border = contentView.findViewById(R.id.tab_border);

        // Titles are matched exactly and with case: "facebook" is lower case and "Instagram" is
        // capitalised. Any other title, such as "Facebook", keeps this default colour.
        int color = R.color.snsTwitter;
        switch (items.get(position).title) {
            case "facebook":
                color = R.color.snsFacebook;
                break;

            case "Instagram":
                color = R.color.snsInstagramEnd;
                break;
        }

        // With a single tab the border keeps the colour from its layout.
        if (items.size() > 1) {
            tab_border.setBackgroundResource(color);
        }
        // The super call keeps the adapter's record of the current fragment, which sets its menu
        // and user-visible state.
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    /**
     * instantiateItem returns the fragment already in the FragmentManager for this position, or
     * creates one through getItem, so this reaches the live page fragment.
     */
    public Fragment findFragmentByPosition(ViewPager viewPager, int position) {
        return (Fragment) instantiateItem(viewPager, position);
    }
}
