/*
 * Base for screens that scan one QR code with the camera. onCreateView adds the scanner layout,
 * and initView finds the scanner. Each onResume starts the scanner if camera permission is
 * granted, or asks for permission once; the permission result then starts it if the screen is
 * still resumed. Each start decodes a single code and hands it to the subclass's BarcodeCallback
 * methods, and onPause stops the camera.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.co.calsazo.eventos.R;

/**
 * QRコードを読み取るフラグメント（基幹フラグメント）。読み取り結果はサブクラスの BarcodeCallback へ渡る
 */
public abstract class QrCodeFragment extends ContentsBaseFragment implements BarcodeCallback {

    /**
     * Request code that ties the permission result back to this camera request.
     */
    private static final int REQUEST_CODE_CAMERA = 1;

    /** カメラ権限を要求済みか */
    private boolean cameraPermissionRequested = false;

    /** スキャナー */
    protected DecoratedBarcodeView barScanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is added to contentsArea, which the super call must have created first.
        contentsArea.addView(inflater.inflate(R.layout.fragment_qr_code, null));
        initView(root);
        return root;
    }

    /**
     * 画面の初期化。サブクラスは最後に呼ぶ
     * @param rootView フラグメントのview全体
     */
    protected void initView(View rootView) {
        barScanner = rootView.findViewById(R.id.qr_code_scanner);
        barScanner.setStatusText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanner();
        } else if (!cameraPermissionRequested) {
            // Set before asking because the permission dialog pauses and resumes the screen;
            // without the flag, a denial would trigger a new request on every resume.
            cameraPermissionRequested = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The isResumed check keeps the camera from starting after the screen has left the
        // foreground.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && isResumed()) {
            startScanner();
        }
    }

    @Override
    public void onPause() {
        // Stops the camera before the fragment pauses; onResume restarts it.
        barScanner.pause();
        super.onPause();
    }

    /**
     * 一回分の読み取りを始める
     */
    protected void startScanner() {
        // decodeSingle delivers one result, so a subclass must call startScanner again to read
        // another code.
        barScanner.decodeSingle(this);
        barScanner.resume();
    }
}
