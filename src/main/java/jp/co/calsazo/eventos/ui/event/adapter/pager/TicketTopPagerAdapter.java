/*
 * Supplies a two-page ticket pager: position 0 is the purchase page and every other position is
 * the possession page, each built for the content id. Both tab titles come from the ticket list
 * entity, which is loaded once in the constructor. If that entity is null, both titles are empty
 * strings.
 */
package jp.co.calsazo.eventos.ui.event.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import jp.co.calsazo.eventos.db.event.entity.TicketListEntity;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.ui.event.fragment.TicketPossessionFragment;
import jp.co.calsazo.eventos.ui.event.fragment.TicketPurchaseFragment;

public class TicketTopPagerAdapter extends FragmentPagerAdapter {
    private int contentId;
    private TicketListEntity entity;

    public static final int TICKET_PURCHASE_PAGE = 0;
    public static final int TICKET_POSSESSION_PAGE = 1;
    /**
     * One past the last index, which gives 2 pages.
     */
    public static final int TICKET_PAGE_NUM = TICKET_POSSESSION_PAGE + 1;

    public TicketTopPagerAdapter(FragmentManager fm, int contentId) {
        super(fm);
        this.contentId = contentId;

        TicketWorker worker = new TicketWorker();
        // Loaded once; titles do not change if the stored list changes later.
        entity = worker.getListByContentId(contentId);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment ret;

        // Any position other than 0 falls to the possession page.
        if (position == TICKET_PURCHASE_PAGE)
        {
            ret = TicketPurchaseFragment.newInstance(contentId);
        }
        else
        {
            ret = new TicketPossessionFragment(contentId);
        }

        return ret;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";

        if (position == TICKET_PURCHASE_PAGE) {
            title = entity != null ? entity.title : "";
        } else {
            title = entity != null ? entity.my_ticket_title : "";
        }

        return title;
    }

    @Override
    public int getCount() {
        return TICKET_PAGE_NUM;
    }
}
