/*
 * Lets the signed-in user start a password change. onCreateView shows the stored account in a
 * read-only field; onOkClick sends a reset-password request for that account and, on success,
 * pushes the confirmation screen with the same account. The account read in onCreateView is the
 * one onOkClick sends, so the view must be built before OK can act. A full-screen progress overlay
 * covers the request, and each listener hides it before showing its result.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountResetPasswordApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;

/**
 * パスワード変更のフラグメント。ログイン中のアカウントにパスワード再設定の確認コードを送り、再設定画面を開く
 */
public class LoginChangePasswordFragment extends BaseLoginFragment {

    /**
     * Account loaded from LoginAccount when the view is built; it is sent in the reset request and
     * passed to the confirmation screen.
     */
    private String account;

    public static LoginChangePasswordFragment newInstance(int contentId) {
        LoginChangePasswordFragment fragment = new LoginChangePasswordFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The content goes into mainLayout, which exists only after the super call above, so that
        // call has to stay first.
        inflater.inflate(R.layout.content_login_change, mainLayout);

        TextView titleTextView = view.findViewById(R.id.login_change_title_text_view);
        titleTextView.setTextColor(themeColor.background.text);
        titleTextView.setText(R.string.mypage_modify_password);
        account = LoginAccount.getInstance(getContext(), isPortal).getAccount();
        EditText accountEditText = view.findViewById(R.id.login_change_edit_text);
        accountEditText.setText(account);
        // Disabled so the code is always requested for the stored account, not an edited one.
        accountEditText.setEnabled(false);
        okButton.setText(R.string.common_ok);
        // No registration link on this screen.
        registerTextView.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void onOkClick() {
        setFullScreenProgressVisible(true);
        new LoginAccountResetPasswordApi(isPortal, entity.getAuthMethod(), account)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        setFullScreenProgressVisible(false);
                        // Pushed onto the screen stack with animation; the account is passed so
                        // the confirmation screen knows where the code went.
                        addFragment(LoginResetPasswordConfirmFragment.newInstance(contentId, account), true);
                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        // Offline listener: a missing connection is shown as a connection error
                        // rather than as a server failure.
                        displaySimpleDialog(getString(R.string.common_connection_error_subtitle), getString(R.string.common_connection_error_message));
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        // Any other failure gets the generic data-failure dialog.
                        displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
                    }
                })
                .send();
    }

    @Override
    protected void onCancelClick() {
        goBack();
    }
}
