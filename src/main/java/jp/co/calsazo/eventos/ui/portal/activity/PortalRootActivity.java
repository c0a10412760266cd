package jp.co.calsazo.eventos.ui.portal.activity;

import android.os.Bundle;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

/**
 * ポータルのルート画面（起動画面）
 */
public class PortalRootActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityViewId = R.layout.activity_portal_root;
        isPortal = true;
        super.onCreate(savedInstanceState);
    }
}
