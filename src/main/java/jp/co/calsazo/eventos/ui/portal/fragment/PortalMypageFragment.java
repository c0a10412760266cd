/*
 * Supplies the portal's answers to the checks and actions the base my page calls. Login state
 * comes from the shared login account, and profile presence comes from the portal profile share
 * worker. Mail address and password changes start the portal login activity with the matching page
 * type, while a profile change goes through pageChange.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.portal.worker.PortalProfileShareWorker;
import jp.co.calsazo.eventos.page.portal.PortalLoginPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalProfilePageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseModalActivity;
import jp.co.calsazo.eventos.ui.base.fragment.BaseMypageFragment;
import jp.co.calsazo.eventos.ui.portal.activity.PortalLoginActivity;

/**
 * Portal-side my page. It gives BaseMypageFragment the portal's login state, whether the portal has
 * a profile, and the portal's screens for changing mail, password and profile.
 */
public class PortalMypageFragment extends BaseMypageFragment {

    public static PortalMypageFragment newInstance(int contentId) {
        PortalMypageFragment fragment = new PortalMypageFragment();
        // The content ID is the only argument stored.
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is built first, then the title bar is set from the portal content.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        attachPortalContentInfoTitle(contentId);
        return rootView;
    }

    @Override
    protected boolean isEventosLoggedIn() {
        // Both login checks use the same account instance but call different methods on it;
        // neither result is derived from the other here.
        return LoginAccount.getInstance(getActivity(), true).isEventosLoggedIn();
    }

    @Override
    protected boolean isLoggedIn() {
        return LoginAccount.getInstance(getActivity(), true).isLoggedIn();
    }

    @Override
    protected boolean isExistProfile() {
        // A new worker is made for each check, so the answer reflects the stored data at the time
        // of the call.
        return new PortalProfileShareWorker().isExist();
    }

    @Override
    protected void updateMailAddress() {
        openLoginPage(PortalLoginPageInfo.LoginPageType.ChangeMailAddress);
    }

    @Override
    protected void updatePassword() {
        openLoginPage(PortalLoginPageInfo.LoginPageType.ChangePassword);
    }

    @Override
    protected void updateProfile() {
        pageChange(new PortalProfilePageInfo(false));
    }

    /**
     * ポータルのログイン画面でそのページを開く
     */
    private void openLoginPage(PortalLoginPageInfo.LoginPageType pageType) {
        // The intent is built on the application context and started from this fragment with
        // request code 1.
        Intent intent = new Intent(getActivity().getApplication(), PortalLoginActivity.class);
        PortalLoginPageInfo loginPageInfo = new PortalLoginPageInfo(pageType, true, true);
        // The root module ID and content ID come from the page info, and the page info itself is
        // passed as the link info, so the login activity receives both its root and the page to
        // show.
        intent.putExtra(BaseModalActivity.INTENT_KEY_ROOT_MODULE_ID, loginPageInfo.moduleId);
        intent.putExtra(BaseModalActivity.INTENT_KEY_ROOT_CONTENT_ID, loginPageInfo.contentId);
        intent.putExtra(BaseModalActivity.INTENT_KEY_LINK_INFO, loginPageInfo);
        startActivityForResult(intent, 1);
    }

    @Override
    protected int getModuleId() {
        return PortalModule.MODULE_ID_PROFILE;
    }
}
