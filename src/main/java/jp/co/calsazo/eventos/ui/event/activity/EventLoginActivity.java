/*
 * Shows the event-side (non-portal) login screen, and keeps any Intent passed as EXTRA_INTENT in
 * nextIntent.
 */
package jp.co.calsazo.eventos.ui.event.activity;

import android.content.Intent;
import android.os.Bundle;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.ui.base.activity.BaseModalActivity;

public class EventLoginActivity extends BaseModalActivity {

    public Intent nextIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout, portal flag and language are set before super.onCreate so the base class sees
        // them when it runs.
        activityViewId = R.layout.activity_login;
        isPortal = false;
        EVLanguage.setLanguageConfigurationWithTray(EventLoginActivity.this, EVLanguage.getPrivateLanguageCode(getApplicationContext()));
        super.onCreate(savedInstanceState);
        // Null when the starter passed no EXTRA_INTENT.
        nextIntent = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
