/*
 * Runs the stamp QR scanner and turns a scan into a stamp update. A non-empty result pauses the
 * scanner and sends the text with the page's contentId through StampScanQRApi, with a progress
 * overlay shown while the request is in flight. On success it stores the returned counts through
 * StampWorker and pops itself. It then marks the page info as QRCode_Done with the voucher flag,
 * and either hands that info to the list or opens StampQRDoneFragment. Error dialogs use this
 * fragment as their listener, so closing any of them restarts scanning.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.HashMap;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.event.StampScanQRApi;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.model.event.UserStampSummaryModel;
import jp.co.calsazo.eventos.page.event.StampPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.QrCodeFragment;

/**
 * QRコードスキャナーフラグメントクラス
 */
public class StampScanQRCodeFragment extends QrCodeFragment implements DialogInterface.OnClickListener {

    //引数処理用キー
    private static final String ARGS_KEY_STAMP_PAGE = "stamp_page";
    //QRコードスキャン成功後の処理用キー
    public static final String KEY_OPEN_SCAN_DONE = "key_open_scan_done";

    //QRコードスキャンからの遷移だが、通信のみQR画面上で実施し、成功後や失敗は同じQR画面上の画面で
    //完了を表示したい。画面はQR画面上から動かさず画面遷移無しで表示へ変更すればいいので、
    //処理の分岐用として遷移元を指定する。
    private StampPageInfo stampPageInfo;
    /**
     * Shown when the request starts and hidden in each of the success and failure listeners.
     */
    private RelativeLayout progress;

    /**
     * インスタンス生成
     *
     * @param page スタンプページ用情報
     * @return Fragment
     */
    public static StampScanQRCodeFragment newInstance(final StampPageInfo page) {
        final StampScanQRCodeFragment fragment = new StampScanQRCodeFragment();
        //ページ情報設定
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_KEY_STAMP_PAGE, page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_STAMP;
    }

    /**
     * 以下は初期化処理後に実行される
     *
     * @param rootView baseFragmentに配置されるリソース場所(dir layoutのxml)
     */
    @Override
    protected void initView(View rootView) {
        getTitleBar().setBackButtonVisible(false);
        // Must be set before any scan result arrives, because checkUpdateSummary reads its
        // contentId.
        stampPageInfo = (StampPageInfo) getArguments().getSerializable(ARGS_KEY_STAMP_PAGE);
        getTitleBar().setTitle(getResources().getString(R.string.stamp_scan_qr_title));

        final ImageView closeBtn = rootView.findViewById(R.id.button_close);
        progress = rootView.findViewById(R.id.progress);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        //タッチイベントが外部に流れないように
        rootView.setFocusableInTouchMode(true);
        rootView.setClickable(true);
        rootView.setFocusable(true);
        // The base initView runs last, after stampPageInfo and progress have been assigned.
        super.initView(rootView);
    }

    @Override
    public void possibleResultPoints(final List<ResultPoint> resultPoints) {
    }

    @Override
    public void barcodeResult(final BarcodeResult result) {
        // The null check comes first so getText() is never called on a null result; in this case
        // the scanner is not paused, and the dialog's button still calls startScanner through
        // onClick.
        if (result == null || result.getText().isEmpty()) {
            //QRコードでないデータを読み取ってしまった場合
            displaySimpleDialog(null, getResources().getString(R.string.direct_access_qrcode_error_message), this);
            return;
        }
        //一旦バーコードのスキャンを止める
        barScanner.pause();
        //情報の確認
        checkUpdateSummary(result.getText());
    }

    /**
     * api通信で集計を更新
     *
     * @param qrcode_text 読み取ったQRコードの文字列
     */
    private void checkUpdateSummary(final String qrcode_text) {
        progress.setVisibility(View.VISIBLE);
        new StampScanQRApi(stampPageInfo.contentId, qrcode_text)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        progress.setVisibility(View.GONE);
                        // The cast assumes StampScanQRApi delivers a UserStampSummaryModel to the
                        // success listener.
                        UserStampSummaryModel model = (UserStampSummaryModel) response;
                        //スキャン成功
                        new StampWorker().updateUserSummary(stampPageInfo.contentId,
                                model.current_stamp_point, model.total_stamp_point, model.voucher_quantity);
                        //ページによって動作を分ける
                        goBack();
                        //たまちゃんアニメーションをするため、ステータス更新
                        stampPageInfo.isVoucherGet = model.is_voucher_get;
                        // StampQRDoneFragment later passes isVoucherGet on to the list under
                        // KEY_OPEN_POPUP_STAMP.
                        stampPageInfo.stampPageType = StampPageInfo.StampPageType.QRCode_Done;
                        if (stampPageInfo.openFromPage == StampPageInfo.StampPageType.Stamp_List) {
                            //①一覧で直接から遷移するパターン ①一覧→(たまちゃんモード起動)②QRCode→←③一覧に戻る
                            HashMap map = new HashMap<>();
                            // The list receives the whole StampPageInfo, already set to
                            // QRCode_Done, under KEY_OPEN_SCAN_DONE.
                            map.put(KEY_OPEN_SCAN_DONE, stampPageInfo);
                            sendFragmentData(map);
                        } else {
                            //②詳細からQRCode（スタンプ個別ページ）
                            showFullFragment(StampQRDoneFragment.newInstance(stampPageInfo), true);
                        }
                        // The animation flag is stored on both navigation paths.
                        EVPreference.putStampAnimation(getActivity(), true);
                    }
                }).setFailureListener500((e) -> {
                    progress.setVisibility(View.GONE);
                    // For this failure a first error message from the response is preferred,
                    // falling back to e.message when there is none.
                    String errorMessage = e.getFirstErrorMessage();
                    if (errorMessage != null) {
                        displaySimpleDialog(e.title, errorMessage, this);
                    } else {
                        displaySimpleDialog(e.title, e.message, this);
                    }
                }).setFailureListener((e) -> {
                    progress.setVisibility(View.GONE);
                    // With a null error, no dialog is shown, so the scanner is restarted directly.
                    if (e != null) {
                        displaySimpleDialog(e.title, e.message, this);
                    } else {
                        startScanner();
                    }
                }).send();
    }

    /**
     * ダイアログを閉じたら再度スキャンできるようにする
     *
     * @param dialog 押されたダイアログ
     * @param which 押されたボタン
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Any button on any of this fragment's dialogs resumes scanning.
        startScanner();
    }
}
