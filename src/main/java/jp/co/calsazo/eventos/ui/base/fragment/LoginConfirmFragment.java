/*
 * Shows a passcode entry screen and sends the entered code to the approval API that matches how
 * the screen was opened, either registering a new account or changing the login of an existing
 * one. newInstance packs the mode, login id and optional password into the arguments; onCreate
 * copies them into fields, and onCreateView builds the shared login layout and wires the views in
 * initView. The OK button (or the keyboard's Done key) goes through onOkClick, which checks the
 * code, shows the full-screen progress and branches on the mode. The resend button branches on the
 * same mode to re-issue the original request. The API listeners then hide the progress and either
 * store account data, navigate, or show a dialog.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountChangeAccountApi;
import jp.co.calsazo.eventos.api.base.LoginAccountChangeAccountApprovalApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApprovalApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.page.event.ProfilePageInfo;
import jp.co.calsazo.eventos.page.portal.PortalProfilePageInfo;
import jp.co.calsazo.eventos.ui.base.view.LinkButton;
import jp.co.calsazo.eventos.ui.base.view.LoginPasscodeEditTextView;

/*
 * ログイン画面（PASSCODE）フラグメント(共通)
 */
public class LoginConfirmFragment extends BaseLoginFragment
{
    /**
     * Chooses which pair of APIs this screen talks to: the register approval and register request,
     * or the change approval and change request.
     */
    enum ConfirmType
    {
        RegisterAccount, ChangeAccount,
    }

    /**
     * Only set from the arguments in onCreate, so the fragment must be created through newInstance
     * before onOkClick or reSendMail runs; switching on a null enum throws NullPointerException.
     */
    private ConfirmType type;
    /**
     * Keys shared by both newInstance variants and onCreate, so a renamed key must change in both
     * places or the field reads back null.
     */
    public static final String ARGS_KEY_CONFIRM_TYPE = "confirm_type";
    public static final String ARGS_KEY_LOGIN_ID = "login_id";
    public static final String ARGS_KEY_PASSWORD = "login_password";
    /**
     * Variant that also stores the password, which reSendMailRegisterAccount passes back to
     * LoginAccountRegisterApi when the user asks for a new passcode mail.
     */
    public static LoginConfirmFragment newInstance(ConfirmType type, int contentId, String loginId, String loginPassword)
    {
        LoginConfirmFragment fragment = new LoginConfirmFragment();

        Bundle args = new Bundle();
        // Stored under a literal key rather than one of the constants; nothing in this class reads
        // it back.
        args.putInt("content_id", contentId);
        args.putSerializable(ARGS_KEY_CONFIRM_TYPE, type);
        args.putString(ARGS_KEY_LOGIN_ID, loginId);
        args.putString(ARGS_KEY_PASSWORD, loginPassword);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Variant without a password; onCreate then gets null from Bundle.getString for the missing
     * key, so loginPassword is null.
     */
    public static LoginConfirmFragment newInstance(ConfirmType type, int contentId, String loginId)
    {
        LoginConfirmFragment fragment = new LoginConfirmFragment();

        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        args.putSerializable(ARGS_KEY_CONFIRM_TYPE, type);
        args.putString(ARGS_KEY_LOGIN_ID, loginId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The enum is stored with putSerializable, so it is read back with getSerializable and
            // cast; an absent key yields null.
            this.type = (ConfirmType) args.getSerializable(ARGS_KEY_CONFIRM_TYPE);
            this.loginId = args.getString(ARGS_KEY_LOGIN_ID);
            this.loginPassword = args.getString(ARGS_KEY_PASSWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass creates the root view holding mainLayout; this screen's content is
        // inflated into it before initView runs, because initView looks its views up from the root
        // and would find nothing earlier.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        inflater.inflate(R.layout.content_login_register_confirm, mainLayout);
        initView(view);

        return view;
    }

    private String loginId;
    private String loginPassword;

    /*
     * ビュー初期化
     */
    private LoginPasscodeEditTextView loginPasscodeEditTextView;
    /**
     * Sets the texts, theme colours and listeners on views that exist only after the inflate in
     * onCreateView, and relies on okButton, cancelButton and themeColor coming from the
     * superclass.
     */
    private void initView(View rootView)
    {
        // タイトル
        TextView titleTextView = rootView.findViewById(R.id.login_title_text_view);
        titleTextView.setTextColor(themeColor.background.text);
        titleTextView.setText(R.string.login_pass_code);

        // サブタイトル
        TextView subTitleTextView = rootView.findViewById(R.id.login_sub_title_text_view);
        // The subtitle uses the same theme text colour at 70% alpha, so it reads as secondary to
        // the title.
        subTitleTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.7f));

        // パスコード
        loginPasscodeEditTextView = rootView.findViewById(R.id.login_passcode_edit_text_view);
        loginPasscodeEditTextView.setThemeColor(themeColor);
        // Only afterTextChanged does work: every edit re-checks whether the OK button may be
        // enabled.
        loginPasscodeEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) { updateLoginButton(); }
        });
        // The keyboard shows a Done action, and the listener below sends Done through the same
        // validation and submit path as tapping OK.
        loginPasscodeEditTextView.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        loginPasscodeEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        onOkClick();
                }
                // Returning false leaves the action unconsumed, so the editor's default Done
                // handling still runs after onOkClick.
                return false;
            }
        });

        // PassCodeが送られて来ない？場合の再送信ボタン
        LinkButton reSendButton = rootView.findViewById(R.id.login_resend_button);
        reSendButton.setThemeColor(themeColor);
        addExclusiveClickableView(reSendButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) { reSendMail(); }
        });

        okButton.setText(R.string.login_authentication);
        // Starts disabled because the field is empty; updateLoginButton enables it once any text
        // is typed.
        okButton.setEnabled(false);
        cancelButton.setText(R.string.common_cancel);

    }

    private void updateLoginButton()
    {
        // Enables on any non-empty text, not only six characters; a three-digit entry enables the
        // button but is then rejected by validationCheck.
        okButton.setEnabled(!loginPasscodeEditTextView.getText().isEmpty());
    }

    /*
     * バリデーションチェック
     */
    private boolean validationCheck()
    {
        // Requires exactly six characters: "12345" shows the passcode error and returns false,
        // while "123456" clears any earlier error by passing null and returns true.
        boolean valid = true;

        if (loginPasscodeEditTextView.getText().length() != 6) {
            loginPasscodeEditTextView.setErrorText(getString(R.string.login_pass_code_error));
            valid = false;
        }else {
            loginPasscodeEditTextView.setErrorText(null);
        }

        return valid;
    }

    @Override
    protected void onOkClick()
    {
        // バリデーションチェック
        if (!validationCheck()) {
            return;
        }

        // The progress is shown before the request starts; the listeners of the chosen API hide it
        // when a response arrives.
        setFullScreenProgressVisible(true);

        String passcode = loginPasscodeEditTextView.getText();

        switch (type) {
            case RegisterAccount:
                registerAccount(passcode);
                break;

            case ChangeAccount:
                changeAccount(passcode);
                break;
        }
    }

    /*
     * アカウント登録
     *
     */
    private void registerAccount(String passcode)
    {
        // Approves the registration with the login id from the arguments and the typed passcode,
        // along with the portal flag and the entity's auth method.
        final LoginAccountRegisterApprovalApi api = new LoginAccountRegisterApprovalApi(isPortal,
                entity.getAuthMethod(), loginId, passcode);

        api.setSuccessListener(new ApiV2Manager.SuccessListener() {
            @Override
            public void onSuccess(Object responseData) {
                setFullScreenProgressVisible(false);

                LoginAccountRegisterApprovalApi.ResponseData data = (LoginAccountRegisterApprovalApi.ResponseData) responseData;

                // アカウント情報を保存
                LoginAccount account = LoginAccount.getInstance(getActivity(), isPortal);
                // The tokens returned by approval are saved under the login id with the Eventos
                // method type, so the account is signed in before any navigation.
                account.setAccount(loginId, data.access_token, data.refresh_token, LoginEntity.MethodType.Eventos);

                // After a successful registration the user either goes to the profile screen (the
                // portal or the event version, chosen by isPortal) or the activity finishes with
                // RESULT_OK.
                if (needProfile()) {
                    if (isPortal) {
                        // プロフィール登録画面へ遷移
                        PortalProfilePageInfo pageInfo = new PortalProfilePageInfo(true);
                        portalPageChange(pageInfo);
                    } else {
                        // プロフィール登録画面へ遷移
                        ProfilePageInfo pageInfo = new ProfilePageInfo(true);
                        pageChange(pageInfo);
                    }
                } else {
                    // 完了
                    finish(Activity.RESULT_OK);
                }
            }
        });

        api.setOfflineListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // コネクションエラー
                displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle),
                        getContext().getResources().getString(R.string.common_connection_error_message));
            }
        });

        // A 422 with a message under the "approval" key shows that message. Otherwise the generic
        // failure dialog appears only when none of ERROR_KEYS are present; if one of them is
        // present, only the progress is hidden.
        api.setFailureListener422(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // PassCode invalid
                String message = error.getFirstErrorMessage("approval");
                if (message != null) {
                    displaySimpleDialog("", message);
                } else if (!error.isExistKeys(LoginAccountRegisterApprovalApi.ERROR_KEYS)) {
                    displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),
                            getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                }
            }
        });

        // Any failure not caught by the offline or 422 listeners falls through to this generic
        // data-acquisition failure dialog.
        api.setFailureListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // Unknown
                displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),
                        getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
            }
        });

        api.send();
    }

    /*
     * アカウント変更
     *
     */
    private void changeAccount(String passcode)
    {
        // Unlike registration, the change approval is authorised by the currently stored
        // LoginAccount rather than by loginId, so an existing signed-in account is a precondition.
        final LoginAccountChangeAccountApprovalApi api = new LoginAccountChangeAccountApprovalApi(LoginAccount.getInstance(getContext(), isPortal), isPortal, entity.getAuthMethod(), passcode);

        api.setSuccessListener(new ApiV2Manager.SuccessListener() {
            @Override
            public void onSuccess(Object responseData) {
                setFullScreenProgressVisible(false);

                // アカウント切り替え完了
                LoginAccount account = LoginAccount.getInstance(getActivity(), isPortal);
                // The stored account is switched to the new login id only after the server accepts
                // the passcode.
                account.updateAccount(loginId);

                // 完了ダイアログ表示後に遷移を行う
                displaySimpleDialog("", getString(R.string.login_change_email_address_message), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 戻る
                        goBack();
                    }
                });
            }
        });

        api.setOfflineListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // コネクションエラー
                displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle),
                        getContext().getResources().getString(R.string.common_connection_error_message));
            }
        });


        api.setFailureListener422(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // passcode invalid
                String message = error.getFirstErrorMessage("passcode");
                if(message != null){
                    displaySimpleDialog("", message);
                } else if (!error.isExistKeys(LoginAccountChangeAccountApprovalApi.ERROR_KEYS)) {
                    displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),
                            getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                }
            }
        });

        // 再ログイン
        api.setFailureListener552(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                reLogin();
            }
        });

        api.setFailureListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // Unknown
                displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),
                        getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
            }
        });

        api.send();
    }

    @Override
    protected void onCancelClick()
    {
        // キャンセル
        goBack();
    }

    /*
     * メール再送
     */
    private void reSendMail()
    {
        // The progress is shown once here, and the listeners of whichever resend API runs hide it.
        setFullScreenProgressVisible(true);

        switch (type) {
            case RegisterAccount:
                reSendMailRegisterAccount();
                break;
            case ChangeAccount:
                reSendMailChangeAccount();
                break;
        }
    }

    /*
     * 登録時のメール再送
     */
    private void reSendMailRegisterAccount()
    {
        // Re-sends the original registration request with the stored login id and password. When
        // the screen was built with the variant without a password, loginPassword is null here.
        final LoginAccountRegisterApi api = new LoginAccountRegisterApi(isPortal, entity.getAuthMethod(), loginId, loginPassword);

        api.setSuccessListener(new ApiV2Manager.SuccessListener() {
            @Override
            public void onSuccess(Object responseData) {
                setFullScreenProgressVisible(false);
                LoginAccountRegisterApi.ResponseData data = (LoginAccountRegisterApi.ResponseData) responseData;

                // 再送完了メッセージを表示
                displaySimpleDialog("", getString(R.string.login_resend_email_message));
            }
        });

        api.setOfflineListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // コネクションエラー
                displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle),
                        getContext().getResources().getString(R.string.common_connection_error_message));
            }
        });

        api.setFailureListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // Unknown
                displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),
                        getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
            }
        });

        api.send();
    }

    /*
     * アカウント変更時のメール再送
     */
    private void reSendMailChangeAccount()
    {
        // Requests the change again for the same new login id, authorised by the current stored
        // account, so a new passcode mail goes out.
        final LoginAccountChangeAccountApi api = new LoginAccountChangeAccountApi(LoginAccount.getInstance(getContext(), isPortal), isPortal, entity.getAuthMethod(), loginId);

        api.setSuccessListener(new ApiV2Manager.SuccessListener() {
            @Override
            public void onSuccess(Object responseData) {
                setFullScreenProgressVisible(false);
                LoginAccountChangeAccountApi.ResponseData data = (LoginAccountChangeAccountApi.ResponseData) responseData;

                // 再送完了メッセージを表示
                displaySimpleDialog("", getString(R.string.login_resend_email_message));
            }
        });

        api.setOfflineListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // コネクションエラー
                displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle),
                        getContext().getResources().getString(R.string.common_connection_error_message));
            }
        });

        // As with the change approval, a 552 on resend leads to reLogin.
        api.setFailureListener552(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                reLogin();
            }
        });

        // Covers every resend failure not handled by the offline or 552 listeners with the generic
        // failure dialog.
        api.setFailureListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);

                // Unknown
                displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),
                        getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
            }
        });

        api.send();
    }
}
