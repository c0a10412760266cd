/*
 * Opens a modal screen whose root page comes either from a serialized PageInfo extra or from
 * module and content ids in the intent. The activity closes when back is pressed on its first
 * page. onCreate builds the root under one fixed tag, and goBack relies on the base class
 * reporting whether it could go back a screen.
 */
package jp.co.calsazo.eventos.ui.base.activity;

import android.os.Bundle;

import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;

/**
 * モーダル表示するActivityの基底クラス
 * インテントのINTENT_KEY_*で指定されたページを表示し、先頭で戻ると閉じる
 */
public class BaseModalActivity extends BaseActivity {

    public static final String INTENT_KEY_ROOT_MODULE_ID = "INTENT_KEY_ROOT_MODULE_ID";
    public static final String INTENT_KEY_ROOT_CONTENT_ID = "INTENT_KEY_ROOT_CONTENT_ID";
    public static final String INTENT_KEY_LINK_INFO = "INTENT_KEY_LINK_INFO";

    private static final String TAG_ROOT = "modal_root";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A PageInfo passed under INTENT_KEY_LINK_INFO takes priority. The id extras are read only
        // when it is absent, and each falls back to PageInfo.INT_UNDEFINE when missing.
        PageInfo pageInfo = (PageInfo) getIntent().getSerializableExtra(INTENT_KEY_LINK_INFO);
        if (pageInfo == null) {
            int moduleId = getIntent().getIntExtra(INTENT_KEY_ROOT_MODULE_ID, PageInfo.INT_UNDEFINE);
            int contentId = getIntent().getIntExtra(INTENT_KEY_ROOT_CONTENT_ID, PageInfo.INT_UNDEFINE);
            pageInfo = isPortal ? new PortalPageInfo(moduleId, contentId) : new PageInfo(moduleId, contentId);
        }
        showRootFragment(TAG_ROOT, pageInfo, getIntent());
    }

    /**
     * 先頭のページで戻るとActivityを閉じる
     */
    @Override
    public boolean goBack() {
        // super.goBack() returning false means there was nothing to go back to, so the activity
        // finishes. True is returned either way, so the back event always counts as handled.
        if (!super.goBack()) {
            finish();
        }
        return true;
    }
}
