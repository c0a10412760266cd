/*
 * Fills in the my-page screen of BaseMypageFragment for the event app. Login state comes from
 * LoginAccount, profile existence from ProfileShareWorker and the title from ContentsInfoWorker.
 * The mail and password actions open EventLoginActivity, and the profile action switches pages
 * within the app.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.db.event.worker.ProfileShareWorker;
import jp.co.calsazo.eventos.page.event.LoginPageInfo;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.event.ProfilePageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.BaseMypageFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventLoginActivity;

public class MypageFragment extends BaseMypageFragment {

    public static MypageFragment newInstance(int contentId) {
        MypageFragment fragment = new MypageFragment();
        Bundle args = new Bundle();
        // Stored under "content_id", the key this screen's contentId is read from when the
        // fragment is built.
        args.putInt("content_id", contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base view is built so the title bar exists; the inherited contentId
        // selects the title.
        getTitleBar().setTitle(new ContentsInfoWorker().getTitleById(contentId));

        return rootView;
    }

    @Override
    protected boolean isEventosLoggedIn() {
        return LoginAccount.getInstance(getActivity(), false).isEventosLoggedIn();
    }

    @Override
    protected boolean isLoggedIn() {
        return LoginAccount.getInstance(getActivity(), false).isLoggedIn();
    }

    @Override
    protected boolean isExistProfile() {
        return new ProfileShareWorker().isExist();
    }

    @Override
    protected void updateMailAddress() {
        // Mail change and password change build the same intent apart from LoginPageType, and both
        // use request code 1, so the result code alone cannot tell them apart.
        Intent intent = new Intent(getActivity().getApplication(), EventLoginActivity.class);
        PageInfo loginPageInfo = new LoginPageInfo(LoginPageInfo.LoginPageType.ChangeMailAddress, true, true);
        intent.putExtra("INTENT_KEY_ROOT_MODULE_ID", loginPageInfo.moduleId);
        intent.putExtra("INTENT_KEY_ROOT_CONTENT_ID", loginPageInfo.contentId);
        intent.putExtra("INTENT_KEY_LINK_INFO", loginPageInfo);
        MypageFragment.this.startActivityForResult(intent, 1);
    }

    @Override
    protected void updatePassword() {
        Intent intent = new Intent(getActivity().getApplication(), EventLoginActivity.class);
        PageInfo loginPageInfo = new LoginPageInfo(LoginPageInfo.LoginPageType.ChangePassword, true, true);
        intent.putExtra("INTENT_KEY_ROOT_MODULE_ID", loginPageInfo.moduleId);
        intent.putExtra("INTENT_KEY_ROOT_CONTENT_ID", loginPageInfo.contentId);
        intent.putExtra("INTENT_KEY_LINK_INFO", loginPageInfo);
        MypageFragment.this.startActivityForResult(intent, 1);
    }

    @Override
    protected void updateProfile() {
        PageInfo pageInfo = new ProfilePageInfo(false);
        // Switches pages within the app instead of starting an activity as the login-related
        // actions do.
        pageChange(pageInfo);
    }

    @Override
    protected int getModuleId() {
        // Identifies this screen as the my-page module to the base class.
        return Module.MODULE_ID_MYPAGE;
    }
}
