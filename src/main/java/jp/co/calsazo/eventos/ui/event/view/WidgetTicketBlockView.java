/*
 * Shows a ticket widget built from three parts: a horizontal card list fed by
 * TicketWidgetCardRecyclerAdapter, an optional vertical list of TicketAdditionalView rows for the
 * tickets TicketWorker returns, and a button that opens the ticket purchase page. Each call to
 * setModelContent builds these into a new vertical LinearLayout and adds it to contentArea.
 * refresh only updates what already exists: it reloads the card adapter, toggles the card list's
 * visibility and rewrites remaining counts in rows whose count changed. The row list is created
 * only if tickets existed at setup, and refresh never adds it later.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.common.util.LayoutUtil;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.model.event.TicketWidgetBlockModel;
import jp.co.calsazo.eventos.page.event.TicketPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.event.adapter.list.TicketWidgetCardRecyclerAdapter;

public class WidgetTicketBlockView extends WidgetBlockView {

    private static final String TAG = WidgetTicketBlockView.class.getSimpleName();

    private TicketWidgetCardRecyclerAdapter adapter;
    private TicketWidgetBlockModel model;
    private LinearLayout linearLayout;
    private View cardTypeView;
    private View listTypeView;
    private View contentView;


    public WidgetTicketBlockView(Context context) {
        super(context);
    }

    public WidgetTicketBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetTicketBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void setModelContent(ContentBlockModel model) {
        this.model = (TicketWidgetBlockModel) model;
        // Header visibility comes from the widget entity, so widgetEntity must be present in the
        // model.
        setIsHeaderVisible(this.model.widgetEntity.header_visible);
        setIsHeaderClick(true);
        setIsHeaderMore(true);

        // The container must exist before the create methods run, because they add their views to
        // this field.
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Children go in this order, cards, then the list, then the button, which fixes their
        // order on screen.
        createCardTypeView();

        TicketWorker ticketWorker = new TicketWorker();
        List<TicketEntity> ticketEntities = ticketWorker.getWidgetContents(this.model.contentId);

        // With a null or empty ticket list no row view is built, so listTypeView stays null.
        if (ticketEntities != null && ticketEntities.size() > 0) {
            createListTypeView();
        }
        View button = createButton();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(button, params);

        contentArea.addView(linearLayout);
    }

    protected void createCardTypeView() {
        // The adapter is built from model.contentId, so the model must be stored before this runs.
        adapter = new TicketWidgetCardRecyclerAdapter(getContext(), model.contentId);
        cardTypeView = View.inflate(getContext(), R.layout.block_recycler_8, null);
        RecyclerView recyclerView = cardTypeView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // The card strip is hidden when the adapter has no cards.
        if (adapter.getItemCount() > 0) {
            cardTypeView.setVisibility(VISIBLE);
        } else {
            cardTypeView.setVisibility(GONE);
        }
        LinearLayout linearLayout = cardTypeView.findViewById(R.id.block_recycler);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // this.linearLayout is the widget's container, not the local variable of the same name
        // above.
        this.linearLayout.addView(cardTypeView, params);
    }

    protected void createListTypeView() {
        listTypeView = View.inflate(getContext(), R.layout.block_additional, null);
        LinearLayout linearLayout = listTypeView.findViewById(R.id.block_additional);
        // The local linearLayout here is the container inside the inflated layout, not the
        // widget's container field.
        linearLayout.removeAllViews();
        TicketWorker ticketWorker = new TicketWorker();
        List<TicketEntity> ticketEntities = ticketWorker.getWidgetContents(model.contentId);
        // The tickets are queried again here; the caller has already checked that the list is
        // non-empty.
        for (TicketEntity entity : ticketEntities) {
            TicketAdditionalView ticketAdditionalView = new TicketAdditionalView(getContext());
            // The entity and colors are set before setUp is called on the row.
            ticketAdditionalView.setEntity(entity)
                    .setThemeColorOfTitle(themeColor.background.text)
                    .setThemeColorOfPrice(themeColor.background.text)
                    .setThemeColorOfPeriod(themeColor.background.text)
                    .setThemeColorOfRemaining(themeColor.main.base)
                    .setThemeColorOfDivider(themeColor.background.text)
                    .setUp();
            linearLayout.addView(ticketAdditionalView);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.linearLayout.addView(listTypeView, params);
    }

    protected View createButton() {
        View buttonView = View.inflate(getContext(), R.layout.view_ticket_widget_button, null);
        Button button = buttonView.findViewById(R.id.transition_button);
        // The button's ripple background uses the theme's main color and the radius taken from
        // dimens.
        button.setBackground(
                LayoutUtil.getRippleDrawable(getContext(),
                        themeColor.main.base,
                        getContext().getResources().getDimensionPixelSize(R.dimen.ticket_widget_button_radius)));
        button.setTextColor(themeColor.main.text);
        button.setText(R.string.ticket_open_list);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof BaseActivity) {
                    TicketPageInfo.TicketTopType ticketTopType = TicketPageInfo.TicketTopType.Purchase;
                    TicketPageInfo ticketPageInfo = new TicketPageInfo(model.contentId, ticketTopType);
                    widgetOnClickLink(ticketPageInfo, 102);
                }
            }
        });
        // The cast assumes the button's parent in this layout is a FrameLayout; the margin is
        // changed on the params object directly before the view is attached.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.ticket_widget_button_list_bottom_margin);
        return buttonView;
    }

    @Override
    public void refresh() {
        // Rows are updated first, then the card adapter is reset and redrawn.
        updateRemaining();
        if (adapter != null && cardTypeView != null) {
            adapter.resetData();
            if (adapter.getItemCount() > 0) {
                cardTypeView.setVisibility(VISIBLE);
            } else {
                cardTypeView.setVisibility(GONE);
            }
            // The card adapter is redrawn even when its item count is unchanged.
            adapter.notifyDataSetChanged();
        }
    }

    public void updateRemaining() {
        if (model == null) {
            return;
        }
        TicketWorker ticketWorker = new TicketWorker();
        List<TicketEntity> ticketEntities = ticketWorker.getWidgetContents(model.contentId);
        // With no current tickets the existing rows are left as they are.
        if (ticketEntities == null || ticketEntities.size() <= 0) {
            return;
        }
        // The list view only exists if there were tickets when the widget was set up
        if (listTypeView == null) {
            return;
        }
        LinearLayout linearLayout = listTypeView.findViewById(R.id.block_additional);
        if (linearLayout == null || linearLayout.getChildCount() == 0) {
            return;
        }
        // Each row is matched to a current ticket by ticket_id, and matching stops at the first
        // hit. If row 7 shows remaining 3 and the new data says 2, the row gets the new entity and
        // redraws its count; if it still says 3, the row is left alone. Rows whose ticket is no
        // longer returned keep their old data.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            // The cast holds because createListTypeView clears this container and then adds only
            // TicketAdditionalView rows.
            TicketAdditionalView ticketAdditionalView = (TicketAdditionalView) linearLayout.getChildAt(i);
            if (ticketAdditionalView.getTicketEntity() == null) {
                continue;
            }
            for (TicketEntity entity : ticketEntities) {
                if (entity.ticket_id == ticketAdditionalView.getTicketEntity().ticket_id) {
                    if (entity.remaining != ticketAdditionalView.getTicketEntity().remaining) {
                        ticketAdditionalView.setEntity(entity);
                        ticketAdditionalView.setRemaining();
                    }
                    break;
                }
            }
        }
    }
}
