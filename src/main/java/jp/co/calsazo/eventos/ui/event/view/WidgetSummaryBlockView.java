/*
 * Renders a summary widget as a vertical stack of rows built from SummaryDetailModel items that
 * SummaryWorker loads for the model's content id. refresh reloads the items, hides the widget when
 * the worker returns null, and otherwise rebuilds every row. Each item becomes a banner, an image,
 * a genre row or a label/value table row. The display type is checked first and then the type
 * string, and url rows open their value in another app. The inflated layout is kept across calls,
 * but its rows are recreated on each refresh.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.SummaryWorker;
import jp.co.calsazo.eventos.model.event.SummaryDetailModel;
import jp.co.calsazo.eventos.model.event.SummaryWidgetBlockModel;
import jp.co.calsazo.eventos.page.event.PageInfo;

public class WidgetSummaryBlockView extends WidgetBlockView {
    private static final String TAG = WidgetSummaryBlockView.class.getSimpleName();

    private View contentView;
    private SummaryWorker summaryWorker = new SummaryWorker();
    private SummaryWidgetBlockModel summaryWidgetBlockModel;
    private List<SummaryDetailModel> arrWidgetItem;


    public WidgetSummaryBlockView(Context context) {
        super(context);
    }

    public WidgetSummaryBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetSummaryBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void setModelContent(ContentBlockModel model) {
        // setModelContent stores the model and loads it at once, so refresh needs the model to be
        // set first.
        summaryWidgetBlockModel = (SummaryWidgetBlockModel) model;
        refresh();
    }

    protected void initSummaryWidget() {
        if (contentView == null) {
            contentView = inflate(getContext(), R.layout.block_summary, contentArea);
        }
        LinearLayout llSummary = contentView.findViewById(R.id.ll_summary);
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        llSummary.removeAllViews();
        for (int i = 0; i < arrWidgetItem.size(); i++) {
            SummaryDetailModel eachModel = arrWidgetItem.get(i);
            // Every row except the last gets a divider: with 3 items, rows 0 and 1 get one and row
            // 2 does not.
            boolean isDivider = i < arrWidgetItem.size() - 1;
            // A banner display type is matched before the type string is read. Banners never show
            // a divider, and tapping one opens the summary module page for this content.
            if (eachModel.getDisplayType() == SummaryDetailModel.displayType.banner) {
                SummaryBannerView newItem = new SummaryBannerView(getContext());
                newItem.setLoadImage(eachModel.image);
                newItem.setIsDivider(false);
                newItem.setOnClickListener(v -> widgetOnClickLink(new PageInfo(Module.MODULE_ID_SUMMARY, summaryWidgetBlockModel.contentId), 102));
                llSummary.addView(newItem);
            } else if (eachModel.type.equals("image") || eachModel.type.equals("main_image")) {
                SummaryBannerView newItem = new SummaryBannerView(getContext());
                newItem.setLoadImage(eachModel.image);
                newItem.setIsDivider(isDivider);
                newItem.setOnClickListener(null);
                llSummary.addView(newItem);
            } else if (eachModel.type.equals("genre")) {
                SummaryGenreView newItem = new SummaryGenreView(getContext());
                newItem.setLabel(eachModel.label);
                newItem.setGenre(eachModel.genres,
                        themeColor.background.text,
                        false);
                newItem.setLabelTextSize();
                llSummary.addView(newItem);
            } else {
                // For hold_period rows the item's value is replaced in place with getHoldTime()
                // before it is shown.
                if (eachModel.type.equals("hold_period")) eachModel.value = eachModel.getHoldTime();
                SummaryTableView newItem = new SummaryTableView(getContext());
                newItem.setOnClickListener(null);
                newItem.setData(eachModel.label, eachModel.value);
                newItem.setIsDivider(isDivider);
                newItem.setThemeColorDivider(themeColor.background.text);
                newItem.setThemeColorValue(themeColor.background.text);
                newItem.setClickAndLine(eachModel.type, themeColor.main.base);
                if (eachModel.type.equals("url")) {
                    // Each iteration has its own effectively final eachModel, so each url row
                    // opens its own value.
                    newItem.tvValue.setOnClickListener(v -> openLink(eachModel.value));
                }

                llSummary.addView(newItem);
            }
        }
    }

    /**
     * The value is opened through ACTION_VIEW. If no app can handle the URI, startActivity throws
     * ActivityNotFoundException, which is caught here and the tap is ignored.
     */
    private void openLink(String value) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(value));
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open this value; nothing to do.
        }
    }

    @Override
    public void refresh() {
        // A null result hides the widget, but an empty list still shows it with no rows.
        arrWidgetItem = summaryWorker.getWidgetContent(summaryWidgetBlockModel.contentId);
        if (arrWidgetItem != null) {
            displayWidget(true);
            setIsHeaderVisible(true);
            initSummaryWidget();
        } else {
            displayWidget(false);
        }
    }

}
