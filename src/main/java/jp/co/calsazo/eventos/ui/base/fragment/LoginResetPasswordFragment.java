/*
 * Asks for an email address and requests a password-reset code for it, then pushes the
 * confirmation screen with that address. initView wires a watcher that keeps OK disabled while the
 * field is empty, and onOkClick checks locally for an "@" before any request. Server replies are
 * handled in three ways: offline, validation errors from the 422 listener mapped to the field or a
 * dialog, and all other failures shown as a generic dialog. A full-screen progress overlay is
 * shown for the request and hidden first in every listener.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountResetPasswordApi;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.ui.base.view.LoginEditTextView;

/**
 * パスワード再設定（メールアドレスにパスコードを送る）
 */
public class LoginResetPasswordFragment extends BaseLoginFragment {

    /**
     * Holds the address input; it is read in onOkClick and also shows field errors returned by the
     * server.
     */
    private LoginEditTextView loginEditTextView;

    public static LoginResetPasswordFragment newInstance(int contentId) {
        LoginResetPasswordFragment fragment = new LoginResetPasswordFragment();
        Bundle args = new Bundle();
        // The content id is stored under this key in the arguments bundle.
        args.putInt("content_id", contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        inflater.inflate(R.layout.content_login_reset_password, mainLayout);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView titleTextView = view.findViewById(R.id.login_title_text_view);
        titleTextView.setTextColor(themeColor.background.text);
        titleTextView.setText(R.string.login_reset_password);

        TextView subTitleTextView = view.findViewById(R.id.login_sub_title_text_view);
        // The subtitle uses the theme text color at 70% alpha, so it reads weaker than the title.
        subTitleTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.7f));
        subTitleTextView.setText(R.string.login_reset_password_message);

        loginEditTextView = view.findViewById(R.id.login_id_edit_text_view);
        loginEditTextView.setThemeColor(themeColor);
        loginEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so OK is enabled exactly while the field holds at least
                // one character.
                okButton.setEnabled(!loginEditTextView.getText().isEmpty());
            }
        });
        // The keyboard shows a Done action because this is the only field.
        loginEditTextView.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        okButton.setText(R.string.common_ok);
        // Starts disabled because the field starts empty and the watcher fires only on edits.
        okButton.setEnabled(false);
        cancelButton.setText(R.string.common_cancel);
        registerTextView.setVisibility(View.GONE);
    }

    @Override
    protected void onOkClick() {
        // Final so the success listener can pass this same address to the next screen.
        final String loginId = loginEditTextView.getText();
        // Only a presence check: "abc" stops here with an error and no request, while "a@" is sent
        // on to the server.
        if (!loginId.contains("@")) {
            loginEditTextView.setErrorText(getString(R.string.login_email_address_error));
            return;
        }
        // Clears any earlier error before a new attempt.
        loginEditTextView.setErrorText(null);

        setFullScreenProgressVisible(true);
        new LoginAccountResetPasswordApi(isPortal, entity.getAuthMethod(), loginId)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        setFullScreenProgressVisible(false);
                        addFragment(LoginResetPasswordConfirmFragment.newInstance(contentId, loginId), true);
                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getString(R.string.common_connection_error_subtitle), getString(R.string.common_connection_error_message));
                    }
                })
                .setFailureListener422(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        // A null message here hides the error, per LoginEditTextView.setErrorText.
                        loginEditTextView.setErrorText(error.getFirstErrorMessage(LoginAccountResetPasswordApi.ERROR_KEY_ACCOUNT));
                        String message = error.getFirstErrorMessage(LoginAccountResetPasswordApi.ERROR_KEY_GENERAL);
                        if (message != null) {
                            // Empty title; the server message is the only text.
                            displaySimpleDialog("", message);
                        } else if (!error.isExistKeys(LoginAccountResetPasswordApi.ERROR_KEYS)) {
                            displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
                        }
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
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
