/*
 * Scans a QR code and opens the event it points to. A non-empty scan pauses the scanner and sends
 * the text to the server; a returned event closes this screen and opens that event. Every error
 * path shows a dialog with this fragment as its click listener, so closing the dialog restarts
 * scanning. The progress view is looked up in initView and shown only while the request runs.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.portal.PortalEventAccessQrCodeApi;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.fragment.QrCodeFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

/**
 * QRコードでイベントを開くフラグメント。読み取った文字列のイベントをサーバに問い合わせて開く
 */
public class PortalQrCodeFragment extends QrCodeFragment implements DialogInterface.OnClickListener {

    /**
     * Found in initView; openEvent needs initView to have run first.
     */
    private View progress;

    public static PortalQrCodeFragment newInstance() {
        return new PortalQrCodeFragment();
    }

    @Override
    protected int getModuleId() {
        // This screen has no module of its own.
        return PortalModule.MODULE_ID_UNKNOWN;
    }

    @Override
    protected void initView(View rootView) {
        getTitleBar().setTitle(getResources().getString(R.string.stamp_scan_qr_title));
        // Set before super.initView runs.
        progress = rootView.findViewById(R.id.progress);
        //タッチイベントが外部に流れないように
        rootView.setClickable(true);
        super.initView(rootView);
    }

    @Override
    public void possibleResultPoints(final List<ResultPoint> resultPoints) {
    }

    @Override
    public void barcodeResult(final BarcodeResult result) {
        // A null result or an empty text is rejected without pausing the scanner, and the dialog's
        // click then calls startScanner.
        if (result == null || result.getText().isEmpty()) {
            //QRコードでないデータを読み取ってしまった場合
            displaySimpleDialog(null, getResources().getString(R.string.direct_access_qrcode_error_message), this);
            return;
        }
        // Paused so that no second code is read while the request runs; a dialog's click restarts
        // it.
        barScanner.pause();
        openEvent(result.getText());
    }

    /**
     * 読み取った文字列のイベントを開く
     */
    void openEvent(String qrCode) {
        progress.setVisibility(View.VISIBLE);
        new PortalEventAccessQrCodeApi(qrCode)
                .setSuccessListener(new ApiV2Manager.SuccessListener<PortalEventEntity>() {
                    @Override
                    public void onSuccess(PortalEventEntity event) {
                        progress.setVisibility(View.GONE);
                        // The activity is taken before goBack, since once the fragment leaves,
                        // getActivity may return null and the event could not be opened.
                        BaseActivity activity = (BaseActivity) getActivity();
                        goBack();
                        EventRootActivity.open(activity, event.id);
                    }
                })
                .setOfflineListener(e -> {
                    progress.setVisibility(View.GONE);
                    displaySimpleDialog(null, getResources().getString(R.string.common_connection_error_message), this);
                })
                .setFailureListener(e -> {
                    progress.setVisibility(View.GONE);
                    // The server's message is shown when present; a null error or a null message
                    // falls back to the local QR error text.
                    String message = (e == null || e.message == null) ? getResources().getString(R.string.direct_access_qrcode_error_message) : e.message;
                    displaySimpleDialog(null, message, this);
                })
                .send();
    }

    /**
     * ダイアログを閉じたら再度スキャンできるようにする
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Any button restarts the scanner; which is not checked.
        startScanner();
    }
}
