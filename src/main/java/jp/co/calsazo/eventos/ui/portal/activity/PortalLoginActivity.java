/*
 * The portal's modal login screen. It sets the layout and the portal flag before super.onCreate so
 * they are in place when the base onCreate runs, then keeps the optional follow-up intent in
 * nextIntent.
 */
package jp.co.calsazo.eventos.ui.portal.activity;

import android.content.Intent;
import android.os.Bundle;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.ui.base.activity.BaseModalActivity;

/**
 * ポータルのログイン画面（モーダル）
 */
public class PortalLoginActivity extends BaseModalActivity {

    public Intent nextIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityViewId = R.layout.activity_login;
        isPortal = true;
        super.onCreate(savedInstanceState);
        // Null when the launching intent carries no EXTRA_INTENT.
        nextIntent = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
