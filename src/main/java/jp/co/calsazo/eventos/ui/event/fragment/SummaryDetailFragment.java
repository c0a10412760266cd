/*
 * Builds the summary detail screen for one content id. It loads the item list from SummaryWorker
 * and, when the first item uses the normal display type, moves the first main_image item to the
 * top. It then adds one row view per item to ll_summary: a genre view, a normal view or a table
 * view, chosen by item type and display type. Rows of type url open their value in an external app
 * through ACTION_VIEW.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.SummaryWorker;
import jp.co.calsazo.eventos.model.event.SummaryDetailModel;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.view.SummaryGenreView;
import jp.co.calsazo.eventos.ui.event.view.SummaryNormalView;
import jp.co.calsazo.eventos.ui.event.view.SummaryTableView;

/**
 * サマリー詳細画面
 */
public class SummaryDetailFragment extends ContentsBaseFragment {

    private SummaryWorker summaryWorker = new SummaryWorker();

    private List<SummaryDetailModel> arrDetailItem;

    public static SummaryDetailFragment newInstance(final int contentId) {
        final SummaryDetailFragment fragment = new SummaryDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("content_id", contentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SUMMARY;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        summaryWorker = new SummaryWorker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        View contentsView = inflater.inflate(R.layout.fragment_summary_detail, null);
        contentsArea.addView(contentsView);
        contentsArea.setBackgroundColor(themeColor.background.base);

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // contentId defaults to 0 when the argument is absent, and is passed on to the title and
        // the detail lookup.
        contentId = getArguments().getInt("content_id", 0);
        attachEventContentInfoTitle(contentId);
        this.arrDetailItem = summaryWorker.getDetailContents(contentId);
        // A null list leaves the summary layout empty.
        if (this.arrDetailItem == null) return;

        //通常表示の場合はメイン画像を先頭へ移動
        if (!this.arrDetailItem.isEmpty()
                && this.arrDetailItem.get(0).getDisplayType() == SummaryDetailModel.displayType.normal) {
            for (int i = 0; i < this.arrDetailItem.size(); i++) {
                // Only the first main_image is moved, and break is needed because the list has
                // just been changed. For example [a, b, main, c] becomes [main, a, b, c].
                if (this.arrDetailItem.get(i).type.equals("main_image")) {
                    SummaryDetailModel mainImageModel = this.arrDetailItem.get(i);
                    arrDetailItem.remove(i);
                    arrDetailItem.add(0, mainImageModel);
                    break;
                }
            }
        }

        //一覧を表示するレイアウトを生成
        final LinearLayout parentLayout = rootView.findViewById(R.id.ll_summary);
        boolean isLastLine = false;
        for (int i = 0; i < this.arrDetailItem.size(); i++) {
            final SummaryDetailModel item = this.arrDetailItem.get(i);
            //最終行以外は区切り線を表示
            isLastLine = (i < this.arrDetailItem.size() - 1);

            if (item.type.equals("genre")) {
                SummaryGenreView summary = new SummaryGenreView(getContext());
                summary.setLabel(item.label);
                if (item.getDisplayType() == SummaryDetailModel.displayType.normal) {
                    // In normal mode a genre row hides its label and never shows a divider,
                    // whatever its position.
                    summary.hideLabel();
                    summary.setIsDivider(false);
                } else {
                    summary.setLabelTextSize();
                    summary.setIsDivider(isLastLine);
                }
                summary.setGenre(item.genres, themeColor.background.text, true);
                parentLayout.addView(summary);
            } else {
                if (item.type.equals("hold_period")) {
                    // The model's value is overwritten with getHoldTime() before display, so later
                    // reads of this item see the formatted text.
                    item.value = item.getHoldTime();
                }
                if (item.getDisplayType() == SummaryDetailModel.displayType.normal) {
                    SummaryNormalView summary = new SummaryNormalView(getContext());
                    summary.setOnClickListener(null);
                    if (item.type.equals("main_image")) {
                        summary.loadMainImage(item.image);
                    } else if (item.type.equals("image")) {
                        summary.loadImage(item.image);
                    } else {
                        summary.setData(item.label, item.value);
                        summary.setThemeColorValue(themeColor.background.text);
                        summary.setClickAndLine(item.type, themeColor.main.base);
                        if (item.type.equals("url")) {
                            // The lambda captures this row's final item, so each url row opens its
                            // own value.
                            summary.tvValue.setOnClickListener(v -> openLink(item.value));
                        }
                    }
                    parentLayout.addView(summary);
                } else {
                    SummaryTableView summary = new SummaryTableView(getContext());
                    summary.setOnClickListener(null);
                    summary.setIsDivider(isLastLine);
                    // Table mode loads main_image and image the same way, while normal mode uses
                    // loadMainImage for main_image.
                    if (item.type.equals("image") || item.type.equals("main_image")) {
                        summary.loadImage(item.image);
                    } else {
                        summary.setData(item.label, item.value);
                        summary.setThemeColorDivider(themeColor.background.text);
                        summary.setThemeColorValue(themeColor.background.text);
                        summary.setClickAndLine(item.type, themeColor.main.base);
                        if (item.type.equals("url")) {
                            summary.tvValue.setOnClickListener(v -> openLink(item.value));
                        }
                    }
                    parentLayout.addView(summary);
                }
            }
        }
        // Forces a redraw and layout pass after all rows have been added.
        rootView.invalidate();
        rootView.requestLayout();
    }

    private void openLink(String link) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The value is parsed as given; if no app can handle the resulting URI, startActivity
        // throws ActivityNotFoundException.
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }
}
