/*
 * Shows one stamp content's screen: the user's stamp total and voucher count, a five-column grid
 * of stamp images, and a list of prizes the user can exchange or open in detail. Data comes from a
 * local StampWorker when the view is created and is read again after an exchange. The scan button
 * opens a QR scan fragment that reports back through fragmentResultData, which can chain to a done
 * fragment and then to a stamp-received popup and a refresh. The fields stampBaseEntity and
 * stampContentPrize are shared by showDataUI, the prize callbacks and the popup, so they must be
 * loaded before showDataUI runs.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.event.StampExchangeVoucherApi;
import jp.co.calsazo.eventos.common.animation.ScaleAnimation;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.model.event.UserStampSummaryModel;
import jp.co.calsazo.eventos.page.event.StampPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragmentDataListener;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.adapter.list.StampImageAdapter;
import jp.co.calsazo.eventos.ui.event.adapter.list.StampPrizeFullAdapter;

public class StampListPrizeFragment extends ContentsBaseFragment implements BaseFragmentDataListener {

    /**
     * Bundle key for the flag that makes onViewCreated open the stamp-received popup right after
     * the first render.
     */
    private static final String ARGS_KEY_SHOW_POPUP_RECEIVE_STAMP = "args_key_show_popup";

    private TextView tvTotalMyStamp;
    private TextView tvStampUnitName;
    private TextView tvVoucherExchange;
    private TextView tvVoucherName;
    private ImageView btnOpenScanStamp;
    private RecyclerView recyclerViewStamp;
    private RecyclerView rcvPrize;
    private NestedScrollView nestedScrollView;
    private RelativeLayout progress;
    private TextView labelHeaderPrize;

    /**
     * Loaded in onViewCreated and resetDataListPrize; it can be null, so every use below checks
     * for null first.
     */
    private StampBaseEntity stampBaseEntity;

    /**
     * The same list object is handed to StampPrizeFullAdapter, so the adapter positions passed to
     * the prize callbacks index into this field.
     */
    private List<StampContentsEntity> stampContentPrize;

    private StampWorker stampWorker = new StampWorker();
    /**
     * Zero means no content was supplied, and onViewCreated then skips all loading, listeners and
     * the popup.
     */
    int contentId = 0;

    /**
     * Stores the id under "content_id" and the popup flag under its key; onViewCreated reads both
     * back, with defaults of 0 and false.
     */
    public static StampListPrizeFragment newInstance(int contentId, boolean show_popup){
        StampListPrizeFragment fragment = new StampListPrizeFragment();
        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        args.putBoolean(ARGS_KEY_SHOW_POPUP_RECEIVE_STAMP, show_popup);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is returned, while the stamp layout is inflated without a parent
        // and appended to contentsArea, which is why the lookups below search contentsArea.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_stamp_list_prize, null);
        contentsArea.addView(view);
        view.setBackgroundColor(getThemeColor().main.base);

        tvTotalMyStamp = contentsArea.findViewById(R.id.tv_total_my_stamp);
        tvStampUnitName = contentsArea.findViewById(R.id.tv_stamp_unit_name);
        tvVoucherExchange = contentsArea.findViewById(R.id.tv_number_voucher_exchange);
        tvVoucherName = contentsArea.findViewById(R.id.tv_voucher_name);
        TextView labelVoucher = contentsArea.findViewById(R.id.tv_label_voucher);
        TextView label1 = contentsArea.findViewById(R.id.tv_label_1);
        TextView label2 = contentsArea.findViewById(R.id.tv_label_2);
        ImageView imgVoucher = view.findViewById(R.id.img_voucher);
        view.findViewById(R.id.view_center).setBackgroundColor(themeColor.main.base);
        btnOpenScanStamp = contentsArea.findViewById(R.id.btn_open_scan_stamp);
        recyclerViewStamp = contentsArea.findViewById(R.id.recycler_stamp);
        nestedScrollView = contentsArea.findViewById(R.id.nested_scroll_view);
        progress = contentsArea.findViewById(R.id.progress);
        labelHeaderPrize = view.findViewById(R.id.label_header_prize);
        labelHeaderPrize.setTextColor(themeColor.main.text);

        LinearLayout containerStamp = contentsArea.findViewById(R.id.container_stamp);
        LinearLayout containerInfo = contentsArea.findViewById(R.id.container_info);
        // The cast assumes the layout gives containerStamp a shape background; the theme colour is
        // set on that existing drawable.
        GradientDrawable drawable = (GradientDrawable) containerStamp.getBackground();
        drawable.setColor(themeColor.background.base);
        containerStamp.setBackground(drawable);

        GradientDrawable drawable2 = (GradientDrawable) containerInfo.getBackground();
        // An alpha of 225 out of 255 leaves the info panel about 88 percent opaque over whatever
        // lies behind it.
        drawable2.setColor(ColorStateList.valueOf(themeColor.background.base).withAlpha(225));
        containerInfo.setBackground(drawable2);

        Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.icon_qrcode);
        // SRC_IN keeps the icon's shape but paints all its visible pixels in the theme's main
        // colour; the other icons below use the same tinting.
        drawable1.setColorFilter(themeColor.main.base , PorterDuff.Mode.SRC_IN);
        btnOpenScanStamp.setImageDrawable(drawable1);
        FrameLayout containerBtnScan = contentsArea.findViewById(R.id.container_btn_scan);
        Drawable drawable3 = ContextCompat.getDrawable(getContext(), R.drawable.icon_pic_shadow);
        drawable3.setColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_IN);
        containerBtnScan.setBackground(drawable3);

        tvVoucherExchange.setTextColor(themeColor.main.base);
        tvVoucherName.setTextColor(themeColor.main.base);
        labelVoucher.setTextColor(themeColor.main.base);

        Drawable drawable4 = ContextCompat.getDrawable(getContext(), R.drawable.icon_compticket_colored_42);
        drawable4.setColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_IN);
        imgVoucher.setImageDrawable(drawable4);
        tvTotalMyStamp.setTextColor(themeColor.main.base);
        tvStampUnitName.setTextColor(themeColor.main.base);
        label1.setBackgroundColor(themeColor.main.base);
        label2.setTextColor(themeColor.main.base);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here and not in onCreateView, so the views already exist when showDataUI fills
        // them.
        contentId = getArguments().getInt("content_id", 0);
        if (contentId > 0){
            attachEventContentInfoTitle(contentId);
            stampContentPrize = stampWorker.getPrizeContents(contentId,-1);
            stampBaseEntity = stampWorker.getBaseModel(contentId);

            // Runs after both worker reads, because showDataUI and the adapters it builds use
            // stampContentPrize and stampBaseEntity.
            showDataUI();
            btnOpenScanStamp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The scan screen is opened only when the host is a BaseActivity; otherwise
                    // the tap does nothing.
                    if (getContext() instanceof BaseActivity){
                        StampPageInfo stampPageInfo = new StampPageInfo(contentId);
                        stampPageInfo.openFromPage = StampPageInfo.StampPageType.Stamp_List;
                        StampScanQRCodeFragment stampFragment = StampScanQRCodeFragment.newInstance(stampPageInfo);
                        // Registering this fragment as listener lets the scan screen return its
                        // result through fragmentResultData.
                        stampFragment.setFragmentDataListener(StampListPrizeFragment.this);
                        showFullFragment(stampFragment,true);
                    }
                }
            });

            // Checked after showDataUI, so the popup can already read the voucher name from
            // stampBaseEntity.
            boolean show_popup = getArguments().getBoolean(ARGS_KEY_SHOW_POPUP_RECEIVE_STAMP, false);
            if (show_popup){
                showPopupGotStamp();
            }
        }
    }


    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_STAMP;
    }

    /**
     * Reads the user summary fresh on each call and builds new adapters, so calling it again is
     * how the screen refreshes after an exchange or a scan.
     */
    private void showDataUI(){
        UserStampSummaryEntity entity = stampWorker.getUserSummary(contentId);
        recyclerViewStamp.setLayoutManager(new GridLayoutManager(getContext(),5));
        recyclerViewStamp.setAdapter(new StampImageAdapter(stampBaseEntity,entity,themeColor));

        // When the base entity or the summary is null, the matching text views keep whatever they
        // showed before.
        if (stampBaseEntity != null) {
            tvVoucherName.setText(stampBaseEntity.voucher_name);
            tvStampUnitName.setText(stampBaseEntity.stamp_unit_name);
        }
        if (entity != null){
            tvTotalMyStamp.setText(String.valueOf(entity.total_stamp_point_quantity));
            tvVoucherExchange.setText(String.valueOf(entity.voucher_quantity));
        }

        rcvPrize = contentsArea.findViewById(R.id.recycler_prize);
        // Nested scrolling is turned off so the prize list scrolls with the surrounding
        // NestedScrollView instead of on its own.
        rcvPrize.setNestedScrollingEnabled(false);
        rcvPrize.setLayoutManager(new LinearLayoutManager(getContext()));
        // Falls back to the fragment's contentId when no base entity was loaded.
        int prizeContentId = stampBaseEntity != null ? stampBaseEntity.content_id : contentId;
        rcvPrize.setAdapter(new StampPrizeFullAdapter(getActivity(), stampContentPrize, prizeContentId, entity, new StampPrizeFullAdapter.IPrizeClick() {
            @Override
            public void openPrizeExchange(int position) {
                // Asks for confirmation using the content's own message; with no base entity the
                // dialog has no message but still shows Yes and No.
                new AlertDialog.Builder(getActivity())
                        .setMessage(stampBaseEntity != null ? stampBaseEntity.prize_exchange_confirm_message : null)
                        .setPositiveButton(getString(R.string.common_yes), (dialog, which) -> {
                            // Only the Yes button starts the exchange; No just closes the dialog.
                            processExchangeVoucher(stampContentPrize.get(position));
                        })
                        .setNegativeButton(getString(R.string.common_no), null)
                        .create().show();
            }

            @Override
            public void openPrizeDetail(int position) {
                // Opens the prize detail page for the tapped prize's stamp_id, within the same
                // content.
                StampPageInfo stampPageInfo = new StampPageInfo(contentId);
                stampPageInfo.stampPageType = StampPageInfo.StampPageType.Detail_Prize;
                stampPageInfo.stampId = stampContentPrize.get(position).stamp_id;
                pageChange(stampPageInfo);
            }
        }));

        // Only hides the header; nothing in this method sets it visible again on a later call.
        if (stampContentPrize == null || stampContentPrize.isEmpty()){
            labelHeaderPrize.setVisibility(View.GONE);
        }
    }

    private void processExchangeVoucher(StampContentsEntity stampContentModel) {
        // The progress overlay stays up until one of the three listeners below hides it.
        progress.setVisibility(View.VISIBLE);
        StampExchangeVoucherApi stampExchangeVoucherApi = new StampExchangeVoucherApi(stampContentModel.content_id, stampContentModel.stamp_id);

        stampExchangeVoucherApi.setSuccessListener(new ApiV2Manager.SuccessListener() {
            @Override
            public void onSuccess(Object o) {
                progress.setVisibility(View.GONE);
                // On success the response is cast to UserStampSummaryModel, so the API must
                // deliver that type.
                UserStampSummaryModel model = (UserStampSummaryModel) o;
                StampWorker stampWorker = new StampWorker();
                // Only the voucher quantity from the response is written to the local summary; the
                // other two arguments are passed as -1.
                stampWorker.updateUserSummary(stampContentModel.content_id,-1,-1, model.voucher_quantity);
                // The list is reloaded only when the user presses the dialog's button, so the
                // counts on screen stay old until then.
                displaySimpleDialog(null, getString(R.string.stamp_exchange_done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        resetDataListPrize();
                    }
                });
            }
        }).setFailureListener500(error -> {
            progress.setVisibility(View.GONE);
            // For server errors the first detailed message is preferred, and error.message is used
            // when there is none.
            String firstMessage = error.getFirstErrorMessage();
            if (firstMessage != null) {
                displaySimpleDialog(error.title, firstMessage);
            } else {
                displaySimpleDialog(error.title, error.message);
            }
        }).setFailureListener(error -> {
            progress.setVisibility(View.GONE);
            // Other failures show a dialog only when an error object is delivered; with null, the
            // progress overlay is simply hidden.
            if (error != null){
                displaySimpleDialog(error.title, error.message);
            }
        }).send();
    }

    /**
     * Re-reads both shared fields before rebuilding, so the prize callbacks index the new list.
     */
    private void resetDataListPrize(){
        stampContentPrize = stampWorker.getPrizeContents(contentId,-1);
        stampBaseEntity = stampWorker.getBaseModel(contentId);
        showDataUI();
    }

    @Override
    public void fragmentResultData(Map<String, ?> map) {
        if (map != null){
            if (map.containsKey("key_open_scan_done")){
                //done scan
                StampQRDoneFragment doneFragment = StampQRDoneFragment.newInstance((StampPageInfo) map.get("key_open_scan_done"));
                doneFragment.setFragmentDataListener(StampListPrizeFragment.this);
                showFullFragment(doneFragment,true);

            }else if (map.containsKey("key_open_popup_stamp")){
                //show popup stamp
                Object isShowPopupGetStamp = map.get("key_open_popup_stamp");
                // A null or false value skips the popup, but the scroll reset and refresh below
                // still run.
                if (isShowPopupGetStamp != null && (Boolean) isShowPopupGetStamp){
                    showPopupGotStamp();
                }
                // Scrolls to the top so the updated stamp total and grid are in view when the data
                // is redrawn.
                nestedScrollView.scrollTo(0,0);
                showDataUI();
            }
        }
    }

    private void showPopupGotStamp(){
        // A full-screen, title-less dialog with a transparent window background, so only the
        // layout's own views show.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_stamp_receive);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        RelativeLayout viewAnimation = dialog.findViewById(R.id.view_animation);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        TextView tvVoucherAdded = dialog.findViewById(R.id.tv_voucher_added);
        TextView tvVoucherNameGet = dialog.findViewById(R.id.tv_voucher_name_get);
        ImageView imgStamp = dialog.findViewById(R.id.img_stamp);

        tvVoucherNameGet.setTextColor(themeColor.main.base);
        // 125 out of 255 makes the text about half opaque; for example, a white background.text
        // becomes argb(125, 255, 255, 255).
        int alpha = 125; //between 0-255
        int red = Color.red(themeColor.background.text);
        int green = Color.green(themeColor.background.text);
        int blue = Color.blue(themeColor.background.text);
        int color = Color.argb(alpha, red, green, blue);
        tvVoucherAdded.setTextColor(color);

        // Both backgrounds are cast to GradientDrawable and tinted only when present; a null
        // background is left alone.
        GradientDrawable drawable = (GradientDrawable) btnClose.getBackground();
        if (drawable != null) {
            drawable.setColor(themeColor.main.base);
            btnClose.setBackground(drawable);
        }
        drawable = (GradientDrawable) viewAnimation.getBackground();
        if (drawable != null) {
            drawable.setColor(themeColor.background.base);
            viewAnimation.setBackground(drawable);
        }

        if (stampBaseEntity != null){
            // Appends "+1" to the voucher name, so a voucher named "Ticket" shows "Ticket+1"; with
            // no base entity the layout's default text stays.
            tvVoucherAdded.setText(stampBaseEntity.voucher_name + "+1");
        }

        // The animations start 600 ms after the dialog is shown, on the thread that called this
        // method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout containerColor = dialog.findViewById(R.id.container_color);
                containerColor.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_stamp_bg_animation));
                ScaleAnimation scaleAnimationBG = new ScaleAnimation();
                scaleAnimationBG.initValueAnimation();
                scaleAnimationBG.initAnimation(containerColor);
                // The background is set to 1.4 times its size right before startAnimation, so the
                // animation begins from that enlarged state.
                containerColor.setScaleX(1.4f);
                containerColor.setScaleY(1.4f);
                scaleAnimationBG.startAnimation();

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_compticket_colored_126);
                drawable.setColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_IN);
                imgStamp.setImageDrawable(drawable);

                ScaleAnimation scaleImageAnimation = new ScaleAnimation();
                scaleImageAnimation.initAnimation(imgStamp);
                // The stamp image begins five times its size when its scale animation starts.
                imgStamp.setScaleX(5f);
                imgStamp.setScaleY(5f);
                scaleImageAnimation.startAnimation();
                // Fades the stamp in from transparent to opaque over 400 ms; setFillAfter keeps it
                // fully opaque afterwards.
                AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(400);
                animation.setFillAfter(true);
                imgStamp.startAnimation(animation);

            }
        },600);

        // Because touches outside the dialog do not cancel it, this button is the dialog's
        // on-screen way to close.
        btnClose.setOnClickListener((View view) -> {
            dialog.dismiss();
        });

        dialog.show();
    }
}
