/*
 * Screen for changing the login mail address. It reuses the BaseLoginFragment layout, adds an
 * input field and error text, and on OK sends the new address with LoginAccountChangeAccountApi.
 * Full-screen progress shows before the request and is hidden in every outcome except 552, which
 * deletes the account and opens login instead. On success a LoginConfirmFragment for the change is
 * stacked, carrying the new address. Offline, validation and other failures are reported in a
 * dialog or under the field.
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
import jp.co.calsazo.eventos.api.base.LoginAccountChangeAccountApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;

/**
 * メールアドレス変更のフラグメント。新しいアドレスに確認コードを送り、確認画面を開く
 */
public class LoginChangeMailAddressFragment extends BaseLoginFragment {

    private EditText mailAddressEditText;
    private TextView errorTextView;

    /**
     * Keeps the content id in the fragment arguments under the base class key, so it is there
     * again when the fragment is recreated.
     */
    public static LoginChangeMailAddressFragment newInstance(int contentId) {
        LoginChangeMailAddressFragment fragment = new LoginChangeMailAddressFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The content layout goes into the base class's mainLayout, so super.onCreateView must run
        // first.
        inflater.inflate(R.layout.content_login_change, mainLayout);

        TextView titleTextView = view.findViewById(R.id.login_change_title_text_view);
        titleTextView.setTextColor(themeColor.background.text);
        titleTextView.setText(R.string.mypage_modify_mail_address);
        mailAddressEditText = view.findViewById(R.id.login_change_edit_text);
        errorTextView = view.findViewById(R.id.login_change_error_text_view);
        okButton.setText(R.string.common_ok);
        // The register link from the base layout is hidden on this screen.
        registerTextView.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void onOkClick() {
        // The input is sent as typed; no local format or empty check runs before the request.
        final String newAccount = mailAddressEditText.getText().toString();
        setFullScreenProgressVisible(true);
        new LoginAccountChangeAccountApi(LoginAccount.getInstance(getContext(), isPortal), isPortal, entity.getAuthMethod(), newAccount)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object responseData) {
                        setFullScreenProgressVisible(false);
                        // The confirm screen is stacked on the current root, or shown full-screen
                        // when there is none.
                        addFragment(LoginConfirmFragment.newInstance(LoginConfirmFragment.ConfirmType.ChangeAccount, contentId, newAccount), true);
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
                        // 入力欄のエラーは入力欄の下に表示する
                        String message = error.getFirstErrorMessage(LoginAccountChangeAccountApi.ERROR_KEY_ACCOUNT);
                        errorTextView.setText(message);
                        errorTextView.setVisibility(message != null ? View.VISIBLE : View.GONE);
                        // A dialog appears only when the account field has no message and the
                        // error holds none of the API's known error keys, so a known field error
                        // does not also raise a dialog.
                        if (message == null && !error.isExistKeys(LoginAccountChangeAccountApi.ERROR_KEYS)) {
                            displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
                        }
                    }
                })
                .setFailureListener552(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // Progress is not hidden here; reLogin deletes the stored account and
                        // opens the login screen.
                        reLogin();
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        // The error may be null on this path. If it carries an account message,
                        // that message replaces the generic dialog text.
                        String message = error != null ? error.getFirstErrorMessage(LoginAccountChangeAccountApi.ERROR_KEY_ACCOUNT) : null;
                        displaySimpleDialog(getString(R.string.common_data_acquisition_failed), message != null ? message : getString(R.string.common_data_acquisition_failed_message));
                    }
                })
                .send();
    }

    @Override
    protected void onCancelClick() {
        goBack();
    }
}
