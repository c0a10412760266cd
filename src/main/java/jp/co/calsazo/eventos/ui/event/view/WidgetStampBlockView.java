/*
 * Shows a stamp-card widget block. refresh loads the base entity, the user's summary, the widget
 * settings and the prize list for the model's content id from StampWorker, then either hides the
 * widget or builds and updates the layout. setModelContent stores the model and calls refresh, so
 * the model must be set before refresh runs. initLayoutStamp inflates and themes the views only
 * the first time, guarded by contentView, but on every call it re-applies visibility, replaces
 * both adapters and rewrites the counts. The click handlers read stampBaseEntity when tapped, so
 * they use whatever the latest refresh loaded.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.model.event.StampWidgetBlockModel;
import jp.co.calsazo.eventos.page.event.StampPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.StartSnapHelper;
import jp.co.calsazo.eventos.ui.event.adapter.list.StampImageAdapter;
import jp.co.calsazo.eventos.ui.event.adapter.list.StampPrizeAdapter;
import jp.co.calsazo.eventos.ui.event.fragment.StampScanQRCodeFragment;

public class WidgetStampBlockView extends WidgetBlockView {
    private static final String TAG = WidgetStampBlockView.class.getSimpleName();

    /**
     * One worker per view; every refresh queries through it with the model's content id.
     */
    private StampWorker stampWorker = new StampWorker();
    /**
     * summaryEntity, stampBaseEntity and stampContentPrize are overwritten on each refresh and
     * read by initLayoutStamp and the click handlers.
     */
    private UserStampSummaryEntity summaryEntity;
    private StampBaseEntity stampBaseEntity;
    private StampWidgetBlockModel stampWidgetBlockModel;
    private StampImageAdapter imageAdapter;
    private View contentView;
    LinearLayout containerStamp;
    private RecyclerView recyclerViewStamp;


    private TextView tvTotalMyStamp, tvStampUnitName, tvVoucherExchange, tvVoucherName;
    private RecyclerView rcvPrize;
    private List<StampContentsEntity> stampContentPrize;

    public WidgetStampBlockView(Context context) {
        super(context);
    }

    public WidgetStampBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetStampBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setModelContent(ContentBlockModel model) {
        // The cast fails with ClassCastException if this view is given any other block model type.
        stampWidgetBlockModel = (StampWidgetBlockModel) model;
        refresh();
    }

    protected void initLayoutStamp() {
        // Inflating and theming run once; later calls skip to the data-binding part below, which
        // reuses the views found here.
        if (contentView == null) {
            contentView = inflate(getContext(), R.layout.block_stamp, contentArea);
            containerStamp = contentView.findViewById(R.id.block_stamp);
            recyclerViewStamp = contentView.findViewById(R.id.recycler_stamp);
            // Stamps are laid out in a grid five columns wide.
            recyclerViewStamp.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerViewStamp.setHasFixedSize(true);

            rcvPrize = contentView.findViewById(R.id.recycler_prize);
            // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
            // is already set, so it is cleared before the snap helper is attached.
            rcvPrize.setOnFlingListener(null);
            rcvPrize.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            SnapHelper snapHelper = new StartSnapHelper();
            snapHelper.attachToRecyclerView(rcvPrize);

            LinearLayout btnOpenScanStamp = contentView.findViewById(R.id.btn_open_scan_stamp);

            tvTotalMyStamp = contentView.findViewById(R.id.tv_total_my_stamp);
            tvStampUnitName = contentView.findViewById(R.id.tv_stamp_unit_name);
            tvVoucherExchange = contentView.findViewById(R.id.tv_number_voucher_exchange);
            tvVoucherName = contentView.findViewById(R.id.tv_number_voucher_name);

            TextView btnOpenList = contentView.findViewById(R.id.btn_open_list);
            TextView labelHeaderPrize = contentView.findViewById(R.id.label_header_prize);
            TextView lineBelowHeader = contentView.findViewById(R.id.line_below_header);

            ImageView imgVoucher = contentView.findViewById(R.id.img_voucher);
            TextView tvLabelVoucher = contentView.findViewById(R.id.tv_label_voucher);

            TextView labelDot = contentView.findViewById(R.id.label_dot);
            TextView labelTotal = contentView.findViewById(R.id.label_total);

            ImageView imgQrOpenScan = contentView.findViewById(R.id.img_qr_open_scan);
            TextView tvLabelOpenScan = contentView.findViewById(R.id.tv_label_open_scan);

            labelHeaderPrize.setTextColor(themeColor.background.text);
            btnOpenList.setTextColor(themeColor.main.base);
            // The cast assumes the layout gives this button a shape drawable; the outline is a 4
            // px stroke in the theme's main color.
            GradientDrawable backgroundOpenList = (GradientDrawable) btnOpenList.getBackground();
            backgroundOpenList.setStroke(4, themeColor.main.base);
            btnOpenList.setBackground(backgroundOpenList);
            btnOpenList.setTextColor(themeColor.main.base);

            GradientDrawable backgroundOpenScan = (GradientDrawable) btnOpenScanStamp.getBackground();
            backgroundOpenScan.setColor(themeColor.main.base);
            btnOpenScanStamp.setBackground(backgroundOpenScan);
            tvLabelOpenScan.setTextColor(themeColor.main.text);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_qrcode_white);
            // SRC_IN keeps the icon's shape and alpha but replaces its pixels with the main text
            // color.
            drawable.setColorFilter(themeColor.main.text, PorterDuff.Mode.SRC_IN);
            imgQrOpenScan.setImageDrawable(drawable);

            tvTotalMyStamp.setTextColor(themeColor.main.base);
            tvStampUnitName.setTextColor(themeColor.main.base);
            tvVoucherExchange.setTextColor(themeColor.main.base);
            tvVoucherName.setTextColor(themeColor.main.base);
            tvLabelVoucher.setTextColor(themeColor.main.base);
            labelDot.setBackgroundColor(themeColor.main.base);
            labelTotal.setTextColor(themeColor.main.base);

            Drawable drawableVoucher = ContextCompat.getDrawable(getContext(), R.drawable.icon_compticket_colored_42);
            drawableVoucher.setColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_IN);
            imgVoucher.setImageDrawable(drawableVoucher);
            // The lambda reads stampBaseEntity when tapped, not when it is created, so it follows
            // the latest refresh.
            btnOpenList.setOnClickListener(v -> {
                StampPageInfo pageInfo = new StampPageInfo(stampBaseEntity.content_id);
                pageInfo.isSourceDigest = true;
                widgetOnClickLink(pageInfo, 102);
            });

            btnOpenScanStamp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scan screen opens only when the context is a BaseActivity and a listener
                    // is attached; otherwise the tap does nothing.
                    if (getContext() instanceof BaseActivity) {
                        StampPageInfo pageInfo = new StampPageInfo(stampBaseEntity.content_id);
                        pageInfo.openFromPage = StampPageInfo.StampPageType.QRCode;
                        if (listener != null) {
                            listener.openFragmentAnimate(StampScanQRCodeFragment.newInstance(pageInfo), true);
                        }
                    }
                }
            });

        }
        // This check runs on every call, so a refresh updates these views' visibility.
        int prizeVisibility = (stampContentPrize == null || stampContentPrize.isEmpty()) ? GONE : VISIBLE;
        contentView.findViewById(R.id.label_header_prize).setVisibility(prizeVisibility);
        contentView.findViewById(R.id.line_below_header).setVisibility(prizeVisibility);
        contentView.findViewById(R.id.btn_open_list).setVisibility(prizeVisibility);
        // These flags hide or show the views on every call.
        recyclerViewStamp.setVisibility(stampWidgetBlockModel.widgetEntity.stamp_image_visible ? VISIBLE : GONE);

        contentView.findViewById(R.id.container_count).setVisibility(stampWidgetBlockModel.widgetEntity.stamp_count_visiable ? VISIBLE : GONE);

        // A new adapter is built from the freshly loaded entities each time rather than updating
        // the old one.
        imageAdapter = new StampImageAdapter(stampBaseEntity, summaryEntity, themeColor);
        recyclerViewStamp.setAdapter(imageAdapter);
        imageAdapter.notifyData();
        recyclerViewStamp.smoothScrollToPosition(0);

        // swapAdapter with false keeps the existing item views instead of recycling them all. The
        // click callback indexes the stampContentPrize field, so the position refers to the list
        // as of the latest refresh.
        rcvPrize.swapAdapter(new StampPrizeAdapter(getContext(), stampBaseEntity.content_id, stampContentPrize
                , new StampPrizeAdapter.IPrizeClick() {
            @Override
            public void openPrizeDetail(int position) {
                StampPageInfo pageInfo = new StampPageInfo(stampBaseEntity.content_id);
                pageInfo.stampPageType = StampPageInfo.StampPageType.Detail_Prize;
                pageInfo.stampId = stampContentPrize.get(position).stamp_id;
                widgetOnClickLink(pageInfo, 102);
            }
        }), false);
        // Keeps the prize list near where the user left it: if the first visible item is 2 and
        // there are 5 prizes, it scrolls to 2. A result of -1, meaning nothing is laid out yet, or
        // an index past the new list's end causes no scroll.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rcvPrize.getLayoutManager();
        if (layoutManager != null) {
            int visibility = layoutManager.findFirstVisibleItemPosition();
            if (visibility >= 0 && visibility < stampContentPrize.size()) {
                rcvPrize.smoothScrollToPosition(visibility);
            }
        } else {
            rcvPrize.smoothScrollToPosition(0);
        }

        if (stampBaseEntity != null) {
            tvVoucherName.setText(stampBaseEntity.voucher_name);
            tvStampUnitName.setText(stampBaseEntity.stamp_unit_name);
        }

        if (summaryEntity != null) {
            // Counts are numbers, so they are turned into strings; setText with an int would be
            // looked up as a resource id.
            tvTotalMyStamp.setText(String.valueOf(summaryEntity.total_stamp_point_quantity));
            tvVoucherExchange.setText(String.valueOf(summaryEntity.voucher_quantity));
            contentView.invalidate();
            contentView.requestLayout();
            // Setting the same layout params again makes each text view request a new layout so it
            // can resize to its new text.
            tvTotalMyStamp.setLayoutParams(tvTotalMyStamp.getLayoutParams());
            tvVoucherExchange.setLayoutParams(tvVoucherExchange.getLayoutParams());
        }
    }

    @Override
    public void refresh() {
        // All three lookups run before the null check, and the widget settings are written back
        // into the model, where initLayoutStamp reads them.
        stampBaseEntity = stampWorker.getBaseModel(stampWidgetBlockModel.contentId);
        summaryEntity = stampWorker.getUserSummary(stampWidgetBlockModel.contentId);
        stampWidgetBlockModel.widgetEntity = stampWorker.getWidgetContent(stampWidgetBlockModel.contentId);
        if (stampBaseEntity == null || stampWidgetBlockModel.widgetEntity == null) {
            // Without a base entity or widget row the whole widget is hidden and no layout is built.
            displayWidget(false);
            return;
        }
        // The widget's number_of_display setting is passed along with the content id when the
        // prizes are fetched.
        stampContentPrize = stampWorker.getPrizeContents(stampWidgetBlockModel.contentId, stampWidgetBlockModel.widgetEntity.number_of_display);
        displayWidget(true);
        setIsHeaderVisible(true);
        // This runs last because initLayoutStamp needs the base entity, the summary and the prize
        // list that were loaded above.
        initLayoutStamp();
    }
}
