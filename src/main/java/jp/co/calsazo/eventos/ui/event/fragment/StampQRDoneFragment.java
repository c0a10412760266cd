/*
 * Shows the stamp-get result screen that follows a successful QR scan. It reads the StampPageInfo
 * argument and loads that content's stamp master and user summary through StampWorker. It then
 * tints the views with the theme colours and fills in the texts, and 300 ms after view creation
 * plays a circle scale, a stamp scale and a fade-in. The back key and the close button both lead
 * to closeScreenQRDone, which pops this screen and either passes the voucher flag to the list or
 * opens the list page. The delayed animation is cancelled in onDestroyView so it cannot run after
 * the views are gone.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.animation.ScaleAnimation;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.page.event.StampPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * QRコードスキャン処理完了画面用フラグメントクラス
 */
public class StampQRDoneFragment extends ContentsBaseFragment {

    //引数処理用キー
    private static final String ARGS_KEY_STAMP_PAGE = "stamp_page";
    //画面間データ受け渡し用キー
    public static final String KEY_OPEN_POPUP_STAMP = "key_open_popup_stamp";

    //QRコードスキャンからの遷移だが、通信のみQR画面上で実施し、成功後や失敗は同じQR画面上の画面で
    //完了を表示したい。画面はQR画面上から動かさず画面遷移無しで表示へ変更すればいいので、
    //処理の分岐用として遷移元を指定する。
    private StampPageInfo stampPageInfo;

    //スタンプマスタ情報
    private StampBaseEntity stampBaseEntity;
    //ユーザ報酬/スタンプ情報
    private UserStampSummaryEntity userStampSummaryEntity;

    //スタンプ用アニメーション
    private EventFileLoader fileLoader;
    /**
     * Assigned in onViewCreated and read again by the delayed animation runnable, so it is kept as
     * a field rather than a local.
     */
    private  ImageView imgStamp;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; its
     * queue holds the 300 ms animation runnable until it runs or onDestroyView clears it.
     */
    private final Handler handler = new Handler();

    /**
     * インスタンス生成
     *
     * @param page スタンプページ用情報
     * @return Fragment
     */
    public static StampQRDoneFragment newInstance(final StampPageInfo page) {
        final StampQRDoneFragment fragment = new StampQRDoneFragment();
        //ページ情報設定
        final Bundle bundle = new Bundle();
        // Stored as Serializable under ARGS_KEY_STAMP_PAGE and read back with the same key in
        // onViewCreated.
        bundle.putSerializable(ARGS_KEY_STAMP_PAGE, page);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_STAMP;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when the delayed runnable calls
        // loadServiceImage.
        fileLoader = new EventFileLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and then added to contentsArea, which the base onCreateView
        // sets up, so the super call above must run first.
        View contentsView = inflater.inflate(R.layout.fragment_stamp_scan_qr_done, null);
        contentsArea.addView(contentsView);
        //backKey監視
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is matched, so one press triggers the close once rather than on
                // both down and up; returning true consumes the event so the default back handling
                // does not also run.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    closeScreenQRDone();
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setBackButtonVisible(false);

        getTitleBar().setCloseButtonVisible(true);
        final ImageView closeBtn = view.findViewById(R.id.button_close);
        // getArguments() is only filled when the fragment was built through newInstance.
        stampPageInfo = (StampPageInfo) getArguments().getSerializable(ARGS_KEY_STAMP_PAGE);
        if (stampPageInfo != null) {
            // If stampPageInfo is null, both entities stay null, the close button gets no
            // listener, and the text block at the end of this method is skipped.
            stampBaseEntity = new StampWorker().getBaseModel(stampPageInfo.contentId);
            userStampSummaryEntity = new StampWorker().getUserSummary(stampPageInfo.contentId);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeScreenQRDone();
                }
            });
        }

        //アニメーション用画像
        imgStamp = view.findViewById(R.id.img_stamp);
        final FrameLayout viewAnimation = view.findViewById(R.id.view_animation);
        //スタンプもらえたアニメーションの実施
        handler.postDelayed(
                new Runnable() {
                    public void run() {
                        // Runs 300 ms after view creation unless the view is destroyed first. The
                        // image loads only if the after-image file is present, but the circle,
                        // scale and fade animations run in every case.
                        if (stampBaseEntity != null &&
                                stampBaseEntity.stamp_get_after_image != null &&
                                stampBaseEntity.stamp_get_after_image.file != null) {
                            fileLoader.loadServiceImage(stampBaseEntity.stamp_get_after_image.file,
                                    imgStamp);
                        }
                        // getActivity() is called inside the runnable, which relies on
                        // onDestroyView removing it before the fragment loses its view.
                        viewAnimation.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_stamp_bg_animation));
                        //300ms後
                        ScaleAnimation factoryScale = new ScaleAnimation();
                        factoryScale.initValueAnimation();
                        factoryScale.initAnimation(viewAnimation);
                        //1. 円の拡大(ベースとなる画像の大きさ事なので先にこっちでピッタリのサイズに修正しなくいけない)
                        viewAnimation.setScaleX(1.4f);
                        viewAnimation.setScaleY(1.4f);
                        factoryScale.startAnimation();

                        //2. もらったスタンプの拡大縮小アニメーション
                        ScaleAnimation scaleAnimation = new ScaleAnimation();
                        scaleAnimation.initAnimation(imgStamp);
                        imgStamp.setScaleX(5.0f);
                        imgStamp.setScaleY(5.0f);
                        scaleAnimation.startAnimation();

                        //3. もらったスタンプのフェードインアニメーション
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(400);
                        // setFillAfter keeps the final alpha of 1.0 once the 400 ms fade ends,
                        // instead of snapping back to the pre-animation state.
                        fadeIn.setFillAfter(true);
                        imgStamp.startAnimation(fadeIn);
                    }
                }, 300);

        final TextView tvTime = view.findViewById(R.id.tv_ramen_tamachi_time);
        final TextView tvNumComputicket = view.findViewById(R.id.tv_voucher_need_stamp);
        final TextView tvResultMsg = view.findViewById(R.id.tv_qrcode_scan_done_message);
        final TextView tvStampUnit = view.findViewById(R.id.tv_stamp_unit_name);
        final TextView tvRequest = view.findViewById(R.id.tv_label_require);
        final TextView tvReadComplete = view.findViewById(R.id.tv_qr_scan_done_title);
        final TextView tvRemaining = view.findViewById(R.id.tv_label_remaining);
        final FrameLayout viewTopInfo = view.findViewById(R.id.view_animation_fake);
        final RelativeLayout viewBottomInfo = view.findViewById(R.id.view_bottom_info);
        //上半分背景カラー設定
        final Drawable drawTop = ContextCompat.getDrawable(getActivity(), R.drawable.bg_scan_qr_done_top);
        //ctextColor設定
        if(drawTop != null) {
            // SRC_IN keeps the drawable's own shape and alpha but replaces its colour with the
            // theme's main colour.
            drawTop.setColorFilter(new PorterDuffColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_IN));
            viewTopInfo.setBackground(drawTop);
        }
        final Drawable drawBottom = ContextCompat.getDrawable(getActivity(), R.drawable.bg_scan_qr_done_bottom);
        //ctextColor設定
        if(drawBottom != null) {
            // An alpha of 80 out of 255 is about 31 % opacity, so a main colour of 0xFF3366CC
            // becomes 0x503366CC for the lower panel.
            int alpha = 80; // アルファ値(0-255)
            int red = Color.red(themeColor.main.base); // RGBから赤を取得
            int green = Color.green(themeColor.main.base); // RGBから緑を取得
            int blue = Color.blue(themeColor.main.base); // RGBから青を取得
            int rgba = Color.argb(alpha, red, green, blue); // RGBAで色を指定
            drawBottom.setColorFilter(new PorterDuffColorFilter(rgba, PorterDuff.Mode.SRC_IN));
            viewBottomInfo.setBackground(drawBottom);
        }
        //テキスト関連
        tvTime.setTextColor(themeColor.background.text);
        //icon設定
        Drawable iconComp = ContextCompat.getDrawable(getContext(), R.drawable.icon_compticket_colored_24);
        // The ticket icon is tinted in the main colour and placed at the start of the
        // remaining-count label.
        iconComp.setColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_IN);
        tvRemaining.setCompoundDrawablesWithIntrinsicBounds(iconComp, null, null, null);
        tvRemaining.setTextColor(themeColor.background.text);
        tvNumComputicket.setTextColor(themeColor.main.base);
        tvReadComplete.setTextColor(themeColor.main.base);
        // Both colours are the background text colour at reduced alpha: 125 (about 49 %) for the
        // unit and requirement labels, and 175 (about 69 %) for the result message.
        int rgbaDisable = Color.argb(125, Color.red(themeColor.background.text), Color.green(themeColor.background.text), Color.blue(themeColor.background.text)); // RGBAで色を指定
        int rgba = Color.argb(175, Color.red(themeColor.background.text), Color.green(themeColor.background.text), Color.blue(themeColor.background.text)); // RGBAで色を指定
        tvResultMsg.setTextColor(rgba);
        tvStampUnit.setTextColor(rgbaDisable);
        tvRequest.setTextColor(rgbaDisable);

        if (stampBaseEntity != null && userStampSummaryEntity != null) {
            // The remaining count is total stamps minus points already held, so a card of 10 with
            // 7 held shows 3.
            tvNumComputicket.setText(String.valueOf(stampBaseEntity.stamp_total_number - userStampSummaryEntity.current_stamp_point_quantity));
            tvResultMsg.setText(stampBaseEntity.qrcode_scan_done_message);
            tvStampUnit.setText(stampBaseEntity.stamp_unit_name);

            final EVDate evDate = new EVDate();
            // The time label comes from a fresh EVDate, built when this view is created, and joins
            // the date and time strings with a space.
            tvTime.setText(evDate.yearDayString2() + " " + evDate.timeString());
            tvReadComplete.setText(stampBaseEntity.qrcode_scan_done_title);
            getTitleBar().setTitle(stampBaseEntity.stamp_header_title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message, which here is the animation
        // runnable if it has not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * scaleアニメーションの設定
     *
     * @param animationTime 時間
     * @param view レイアウトview
     */
    private void scaleAnimation(long animationTime,View view){
        view.animate().scaleX(0.5f).scaleY(0.5f).alpha(0.5f).setDuration(animationTime).withEndAction(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * QRCodeのスキャン完了画面を閉じる
     */
    private void closeScreenQRDone() {
        // The branch depends on the page that opened the scan flow, not on the current
        // stampPageType.
        if (stampPageInfo.openFromPage == StampPageInfo.StampPageType.Stamp_List) {
            //一覧から開いた場合は戻って一覧へ結果を通知する
            goBack();
            //たまちゃんアニメーションをするため、ステータス更新
            HashMap map = new HashMap<>();
            // The list reads isVoucherGet under KEY_OPEN_POPUP_STAMP after this screen has been
            // popped.
            map.put(KEY_OPEN_POPUP_STAMP, stampPageInfo.isVoucherGet);
            sendFragmentData(map);
        } else {
            //それ以外から開いた場合は戻ってから一覧画面へ遷移する
            goBack();
            // stampPageType is rewritten to Stamp_List before pageChange, so the navigation
            // targets the list page; 102 is passed through unchanged.
            stampPageInfo.stampPageType = StampPageInfo.StampPageType.Stamp_List;
            pageChange(stampPageInfo, 102);
        }
    }
}
