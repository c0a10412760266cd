/*
 * Runs the second step of a password reset: the user enters the emailed passcode and a new
 * password for the login ID passed in the arguments. The ID is read in onCreate, and onCreateView
 * adds the layout to mainLayout and wires the controls in initView. Edits to either field call
 * updateOkButton, which enables OK when both are non-empty. onOkClick runs validationCheck and
 * then the approval API. On success a dialog appears, and when it is dismissed the target fragment
 * gets RESULT_OK and the screen goes back; the resend link calls reSendMail, which requests the
 * reset mail again for the same ID.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountResetPasswordApi;
import jp.co.calsazo.eventos.api.base.LoginAccountResetPasswordApprovalApi;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.KeyboardUtil;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.LinkButton;
import jp.co.calsazo.eventos.ui.base.view.LoginPasscodeEditTextView;
import jp.co.calsazo.eventos.ui.base.view.LoginPasswordEditTextView;

/**
 * パスワード再設定のパスコード入力と新パスワード入力
 */
public class LoginResetPasswordConfirmFragment extends BaseLoginFragment {

    /**
     * Bundle key for the login ID; newInstance writes it and onCreate reads it.
     */
    public static final String ARGS_KEY_LOGIN_ID = "login_id";
    private LoginPasscodeEditTextView loginPasscodeEditTextView;
    private LoginPasswordEditTextView loginPasswordEditTextView;
    /**
     * Remains null when the arguments are missing or hold no ID, and is sent unchanged by both the
     * approval call and the resend call.
     */
    private String loginId;


    /**
     * インスタンス生成
     *
     * @param contentId フラグメント生成に必要な引数
     * @param loginId   ログインID
     * @return LoginResetPasswordConfirmFragment
     */
    public static LoginResetPasswordConfirmFragment newInstance(int contentId, String loginId) {

        LoginResetPasswordConfirmFragment fragment = new LoginResetPasswordConfirmFragment();
        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        // The content id uses the same "content_id" key as the registration fragment's factory.
        args.putString(ARGS_KEY_LOGIN_ID, loginId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments are missing, loginId is left null instead of throwing.
        if (getArguments() != null) {
            // 引数の取得
            Bundle args = getArguments();
            loginId = args.getString(ARGS_KEY_LOGIN_ID);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated into the base fragment's mainLayout, which initView then reaches
        // through the returned view.
        inflater.inflate(R.layout.content_login_reset_password_confirm, mainLayout);

        initView(view);

        return view;
    }

    /**
     * UIの初期化
     *
     * @param view View
     */
    private void initView(View view) {
        TextView titleTextView = view.findViewById(R.id.login_title_text_view);
        titleTextView.setTextColor(themeColor.background.text);
        titleTextView.setText(R.string.login_reset_password);

        TextView subTitleTextView = view.findViewById(R.id.login_sub_title_text_view);
        // Only the subtitle's colour is set here; its text comes from the layout.
        subTitleTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.7f));

        loginPasscodeEditTextView = (LoginPasscodeEditTextView) view.findViewById(R.id.login_passcode_edit_text_view);
        loginPasscodeEditTextView.setThemeColor(themeColor);
        loginPasscodeEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateOkButton();
            }
        });
        // Next on the passcode field requests focus on the password view itself. Returning false
        // lets the editor's default handling of the action run as well.
        loginPasscodeEditTextView.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        loginPasscodeEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    loginPasswordEditTextView.requestFocus();
                }
                return false;
            }
        });

        loginPasswordEditTextView = view.findViewById(R.id.login_password_edit_text_view);
        // The shared password view gets a label and placeholder specific to the new password, set
        // before theming and listeners.
        loginPasswordEditTextView.setup(getContext().getString(R.string.login_reset_new_password), getContext().getString(R.string.login_password_placeholder));
        loginPasswordEditTextView.setThemeColor(themeColor);
        loginPasswordEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateOkButton();
            }
        });
        // Done only hides the keyboard; submitting still requires the OK button.
        loginPasswordEditTextView.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        loginPasswordEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    KeyboardUtil.hide(activity);
                    return true;
                }
                return false;
            }
        });

        LinkButton resendTextView = view.findViewById(R.id.login_resend_button);
        resendTextView.setThemeColor(themeColor);
        // The resend link is registered the same way as the other clickable views and sends the
        // mail again without touching the fields.
        addExclusiveClickableView(resendTextView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reSendMail();
            }
        });

        // OK is labelled as authentication and stays disabled until updateOkButton sees both
        // fields filled.
        okButton.setText(R.string.login_authentication);
        okButton.setEnabled(false);
        cancelButton.setText(R.string.common_cancel);
    }

    /**
     * OKボタンの更新
     */
    private void updateOkButton() {
        // Only checks that both fields are non-empty: a passcode of "12345" and a password of
        // "password1" enable OK, and validationCheck then rejects the 5-character passcode.
        okButton.setEnabled(!loginPasscodeEditTextView.getText().isEmpty() && !loginPasswordEditTextView.getText().isEmpty());
    }

    /**
     * The passcode must be exactly 6 characters of any kind, and the password between 8 and 32
     * characters inclusive. Both are checked, so both errors can show together, and a passing
     * field has its error cleared.
     */
    private boolean validationCheck() {
        String passCodeText = loginPasscodeEditTextView.getText();
        String passText = loginPasswordEditTextView.getText();
        boolean result = true;
        if (passCodeText.length() != 6) {
            loginPasscodeEditTextView.setErrorText(getString(R.string.login_pass_code_error));
            result = false;
        } else {
            loginPasscodeEditTextView.setErrorText(null);
        }
        if (passText.isEmpty() || passText.length() < 8 || passText.length() > 32) {
            loginPasswordEditTextView.setErrorText(getString(R.string.login_password_error));
            result = false;
        } else {
            loginPasswordEditTextView.setErrorText(null);
        }
        return result;
    }

    @Override
    protected void onOkClick() {
        if (!validationCheck()) {
            return;
        }

        // The overlay shown here is hidden by each listener before it updates the UI.
        setFullScreenProgressVisible(true);

        String passCode = loginPasscodeEditTextView.getText();
        String loginPassword = loginPasswordEditTextView.getText();

        // The arguments are the portal flag, the auth method, the login ID from the arguments, the
        // new password, and then the passcode.
        new LoginAccountResetPasswordApprovalApi(isPortal,
                entity.getAuthMethod(),
                loginId,
                loginPassword,
                passCode)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        setFullScreenProgressVisible(false);

                        // The result is reported only when the user taps the dialog. The target
                        // fragment, if one was set, receives the target request code, RESULT_OK
                        // and an empty Intent, and the screen then goes back whether or not a
                        // target exists.
                        displaySimpleDialog("", getString(R.string.login_change_password_message), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // ターゲットフラグメントにcallbackを呼び出す
                                Fragment fragment = getTargetFragment();
                                if (fragment != null) {
                                    fragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
                                }
                                // 前の画面に戻す
                                goBack();
                            }
                        });
                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // Offline failures show the connection-error dialog.
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle), getContext().getResources().getString(R.string.common_connection_error_message));
                    }
                })
                .setFailureListener422(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // For a 422 response, the passcode and password fields show the messages
                        // under "reset.passcode" and "reset.password", and a null message clears
                        // that field's error.
                        setFullScreenProgressVisible(false);
                        loginPasscodeEditTextView.setErrorText(error.getFirstErrorMessage("reset.passcode"));
                        loginPasswordEditTextView.setErrorText(error.getFirstErrorMessage("reset.password"));
                        // The top-level "reset" message is shown as a dialog. Otherwise a generic
                        // dialog appears only when none of the approval API's ERROR_KEYS are
                        // present; if one is, the field errors stand alone.
                        String message = error.getFirstErrorMessage("reset");
                        if (null != message) {
                            displaySimpleDialog("", message);
                        } else if (!error.isExistKeys(LoginAccountResetPasswordApprovalApi.ERROR_KEYS)) {
                            displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed), getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                        }
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // Any other failure shows the generic data-acquisition-failed dialog.
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed), getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                    }
                })
                .send();

    }

    @Override
    protected void onCancelClick() {
        // Cancel navigates back without calling onActivityResult on the target fragment.
        goBack();
    }


    /**
     * パスワード再設定メールの再送
     */
    private void reSendMail() {
        // The resend can be triggered at any time because it does not depend on the fields'
        // contents; it shows the full-screen overlay while the request runs.
        setFullScreenProgressVisible(true);

        // Sends only the portal flag, the auth method and the same login ID. Unlike onOkClick, no
        // 422 listener is registered here.
        new LoginAccountResetPasswordApi(isPortal,
                entity.getAuthMethod(),
                loginId)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        setFullScreenProgressVisible(false);
                        LoginAccountResetPasswordApi.ResponseData result = (LoginAccountResetPasswordApi.ResponseData) o;
                        // A successful resend only shows a confirmation dialog and leaves the
                        // passcode and password fields as they are.
                        displaySimpleDialog("", getString(R.string.login_resend_email_message));
                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle), getContext().getResources().getString(R.string.common_connection_error_message));
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed), getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                    }
                })
                .send();
    }
}
