/*
 * Runs the new-account registration screen: the user enters a login ID and a password, ticks an
 * agreement box, and the registration API is called. onCreateView adds the registration layout to
 * the base fragment's mainLayout, wires every control in initView, then calls restore. restore
 * writes back the ID, password and checkbox state that onDestroyView copied into fields, so the
 * input survives view recreation while this fragment instance lives. Every edit and every checkbox
 * change calls updateOkButton, which enables OK only when both fields are non-empty and the box is
 * ticked. onOkClick then runs the stricter validationCheck before sending, and on success opens
 * LoginConfirmFragment with the same ID and password.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApi;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.KeyboardUtil;
import jp.co.calsazo.eventos.page.event.TermsPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalTermsPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.LinkButton;
import jp.co.calsazo.eventos.ui.base.view.LoginEditTextView;
import jp.co.calsazo.eventos.ui.base.view.LoginPasswordEditTextView;

/**
 * アカウント新規登録
 */
public class LoginRegisterFragment extends BaseLoginFragment {

    /**
     * Assigned in initView and read by the listeners, validation and onDestroyView, so they are
     * null until onCreateView has run.
     */
    private LoginEditTextView loginEditTextView;
    private LoginPasswordEditTextView loginPasswordEditTextView;
    private CheckBox agreeCheckbox;

    /**
     * Snapshot written in onDestroyView and read by restore; the empty and false defaults make the
     * first display show blank fields and an unticked box.
     */
    private String loginId = "";
    private String loginPassword = "";
    private boolean agreeChecked = false;


    /**
     * インスタンス生成
     *
     * @param contentId フラグメント生成に必要な引数
     * @return LoginRegisterFragment
     */
    public static LoginRegisterFragment newInstance(int contentId) {

        // Arguments travel in a Bundle so the framework can rebuild the fragment with the same
        // content id.
        LoginRegisterFragment fragment = new LoginRegisterFragment();
        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initView searches the returned view for the controls inflated into mainLayout, so
        // mainLayout must sit inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        inflater.inflate(R.layout.content_login_register, mainLayout);

        initView(view);

        // Must follow initView, because setText and setChecked fire the listeners attached there
        // and re-enable OK when the restored input is complete; setChecked(false) on a box that is
        // already unticked fires no listener.
        restore();

        return view;
    }

    /**
     * UIの初期化
     *
     * @param view View
     */
    private void initView(View view) {
        TextView titleTextView = (TextView) view.findViewById(R.id.login_title_text_view);
        titleTextView.setTextColor(themeColor.background.text);
        titleTextView.setText(R.string.login_new_registration);

        loginEditTextView = (LoginEditTextView) view.findViewById(R.id.login_id_edit_text_view);
        loginEditTextView.setThemeColor(themeColor);
        // The ID and password watchers both recompute the OK state after every edit, including the
        // programmatic edits made by restore.
        loginEditTextView.addTextChangedListener(new TextWatcher() {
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
        // Next on the ID field moves focus to the password's inner edit text, and returning true
        // consumes the action.
        loginEditTextView.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        loginEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    loginPasswordEditTextView.editText.requestFocus();
                    return true;
                }
                return false;
            }
        });

        loginPasswordEditTextView = (LoginPasswordEditTextView) view.findViewById(R.id.login_password_edit_text_view);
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
        // Done only hides the keyboard; it does not submit, so sending still requires the OK
        // button.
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

        LinkButton termsTextView = (LinkButton) view.findViewById(R.id.login_terms_text_view);
        termsTextView.setThemeColor(themeColor);
        termsTextView.setText(R.string.login_terms);
        addExclusiveClickableView(termsTextView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isPortal chooses the portal terms page with portalPageChange, or the event terms
                // page with pageChange, both of type TERMS_OF_USE.
                if (isPortal) {
                    PortalTermsPageInfo info = new PortalTermsPageInfo(PortalTermsPageInfo.TermsPageType.TERMS_OF_USE);
                    portalPageChange(info);
                } else {
                    TermsPageInfo info = new TermsPageInfo(TermsPageInfo.TermsPageType.TERMS_OF_USE);
                    pageChange(info);
                }

            }
        });

        TextView termsSeparator = (TextView) view.findViewById(R.id.login_terms_separator);
        // The separator uses the background text colour at half alpha, which is lighter than the
        // 0.7 alpha used for the checkbox label.
        termsSeparator.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.5f));
        termsSeparator.setText("|");

        LinkButton privacyTextView = (LinkButton) view.findViewById(R.id.login_privacy_text_view);
        privacyTextView.setThemeColor(themeColor);
        privacyTextView.setText(R.string.login_privacy_policy);
        addExclusiveClickableView(privacyTextView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same portal or event branching as the terms link, but with the
                // PRIVACY_POLICY type.
                if (isPortal) {
                    PortalTermsPageInfo info = new PortalTermsPageInfo(PortalTermsPageInfo.TermsPageType.PRIVACY_POLICY);
                    portalPageChange(info);
                } else {
                    TermsPageInfo info = new TermsPageInfo(TermsPageInfo.TermsPageType.PRIVACY_POLICY);
                    pageChange(info);
                }
            }
        });

        agreeCheckbox = (CheckBox) view.findViewById(R.id.login_agree_checkbox);
        agreeCheckbox.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.7f));
        agreeCheckbox.setText(R.string.login_agree);
        // ColorStateList uses the first state set that matches, so checked gives the theme's main
        // colour and the empty set catches every other state; if the empty set came first, it
        // would match even when checked.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] colors = new int[]{themeColor.main.base, ColorUtil.addAlpha(themeColor.background.text, 0.7f)};
        ColorStateList colorList = new ColorStateList(states, colors);
        agreeCheckbox.setButtonTintList(colorList);
        agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A ticked box shows its label in the full text colour and an unticked one at 0.7
                // alpha, matching the initial colour set above.
                if (b) {
                    compoundButton.setTextColor(themeColor.background.text);
                } else {
                    compoundButton.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.7f));
                }
                updateOkButton();
            }
        });

        // OK starts disabled and is enabled only through updateOkButton.
        okButton.setText(R.string.login_registration);
        okButton.setEnabled(false);
        cancelButton.setText(R.string.common_cancel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view objects are still referenced after super.onDestroyView, so their current
        // contents are copied into the fields for restore to use on the next onCreateView.
        loginId = loginEditTextView.getText();
        loginPassword = loginPasswordEditTextView.getText();
        agreeChecked = agreeCheckbox.isChecked();
    }

    /**
     * 表示復元
     */
    private void restore() {
        loginEditTextView.setText(loginId);
        loginPasswordEditTextView.setText(loginPassword);
        agreeCheckbox.setChecked(agreeChecked);
    }

    /**
     * OKボタンの更新
     */
    private void updateOkButton() {
        // This is only a completeness gate: an ID of "a", a password of "x" and a ticked box
        // enable OK, and validationCheck then rejects both fields.
        okButton.setEnabled((!loginPasswordEditTextView.getText().isEmpty()) && (!loginEditTextView.getText().isEmpty()) && agreeCheckbox.isChecked());
    }

    /**
     * Each field is checked independently, so both error texts can show at once. The ID must
     * contain '@', and the password length must be between 8 and 32 inclusive: 7 fails, 8 and 32
     * pass, 33 fails. A passing field has its error cleared with null.
     */
    private boolean validationCheck() {
        String idText = loginEditTextView.getText();
        String passText = loginPasswordEditTextView.getText();
        boolean result = true;
        if (idText.isEmpty() || (!idText.contains("@"))) {
            loginEditTextView.setErrorText(getString(R.string.login_email_address_error));
            result = false;
        } else {
            loginEditTextView.setErrorText(null);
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

        // The progress overlay goes up before the request, and each listener below hides it first.
        setFullScreenProgressVisible(true);

        // These locals shadow the saved-state fields; the success listener captures them and
        // passes them on.
        String loginId = loginEditTextView.getText();
        String loginPassword = loginPasswordEditTextView.getText();

        // All listeners are registered on the builder before send, using isPortal and the entity's
        // auth method together with the entered credentials.
        new LoginAccountRegisterApi(isPortal,
                entity.getAuthMethod(),
                loginId,
                loginPassword)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        setFullScreenProgressVisible(false);

                        LoginAccountRegisterApi.ResponseData result = (LoginAccountRegisterApi.ResponseData) o;

                        // The confirm step receives the RegisterAccount type, the content id and
                        // the same credentials that were just sent.
                        addFragment(LoginConfirmFragment.newInstance(LoginConfirmFragment.ConfirmType.RegisterAccount, contentId, loginId, loginPassword), true);
                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // When the request cannot reach the network, a connection-error dialog is
                        // shown.
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle), getContext().getResources().getString(R.string.common_connection_error_message));
                    }
                })
                .setFailureListener422(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // For a 422 response, each field shows its server message; when the
                        // message is null, the field's error is cleared, as validationCheck also
                        // does with null.
                        setFullScreenProgressVisible(false);
                        loginEditTextView.setErrorText(error.getFirstErrorMessage("auth_information.account"));
                        loginPasswordEditTextView.setErrorText(error.getFirstErrorMessage("auth_information.password"));
                        // The top-level "auth_information" message takes priority as a dialog.
                        // When it is absent and the response has none of ERROR_KEYS, a generic
                        // failure dialog is shown. When one of those keys is present, the field
                        // errors alone report the problem.
                        String message = error.getFirstErrorMessage("auth_information");
                        if (null != message) {
                            displaySimpleDialog("", message);
                        } else if (!error.isExistKeys(LoginAccountRegisterApi.ERROR_KEYS)) {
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
        // Cancel only navigates back and sends no request.
        goBack();
    }
}
