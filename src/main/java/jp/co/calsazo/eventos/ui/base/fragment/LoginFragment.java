/*
 * An email and password login screen built on the base login fragment. newInstance packs the
 * content id and the skip and back flags into the arguments, onCreate reads the flags back, and
 * onCreateView adds the login content to the base layout and wires the fields and buttons. Typing
 * in either field enables the login button only while both fields have text. Pressing it runs
 * local validation and then sends an authorization request; on success the tokens are stored and
 * account data is fetched, which leads either to a profile page or to finishing with RESULT_OK.
 * Each failure path hides the progress overlay and shows field errors or a dialog.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountAuthorizationApi;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.PortalFileLoader;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.page.event.ProfilePageInfo;
import jp.co.calsazo.eventos.page.portal.PortalProfilePageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.LinkButton;
import jp.co.calsazo.eventos.ui.base.view.LoginEditTextView;
import jp.co.calsazo.eventos.ui.base.view.LoginPasswordEditTextView;

public class LoginFragment extends BaseLoginFragment {

    /**
     * Argument keys written by newInstance and read by onCreate; a missing key reads as false.
     */
    public static final String ARGS_KEY_ENABLE_SKIP = "enable_skip";
    public static final String ARGS_KEY_ENABLE_BACK = "enable_back";

    protected LoginEditTextView loginEditTextView;
    protected LoginPasswordEditTextView loginPasswordEditTextView;
    protected LinkButton skipButton;

    /**
     * These decide the label and visibility of skipButton in initView, and enableSkip wins when
     * both are true.
     */
    protected boolean enableSkip;
    protected boolean enableBack;

    public static LoginFragment newInstance(int contentId, boolean enableSkip, boolean enableBack) {
        LoginFragment fragment = new LoginFragment();

        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        args.putBoolean(ARGS_KEY_ENABLE_SKIP, enableSkip);
        args.putBoolean(ARGS_KEY_ENABLE_BACK, enableBack);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, so the hardware back key goes to onCancelClick and closes
        // the screen with RESULT_CANCELED.
        setBackkeyListener(
                new BaseActivity.BackKeyListener() {
                    @Override
                    public void onBackKeyPressed() {
                        onCancelClick();
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // With no arguments both flags keep their default of false, which leaves the skip link
        // invisible.
        if (args != null) {
            this.enableSkip = args.getBoolean(ARGS_KEY_ENABLE_SKIP, false);
            this.enableBack = args.getBoolean(ARGS_KEY_ENABLE_BACK, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The login content goes into the base mainLayout, and initView then finds its views
        // through the returned root, so the inflate must come first.
        inflater.inflate(R.layout.content_login, mainLayout);
        initView(view);
        return view;
    }

    private void initView(View view) {

        // Title
        TextView titleTextView = (TextView) view.findViewById(R.id.login_title_text_view);
        ImageView titleImageView = (ImageView) view.findViewById(R.id.login_title_image_view);

        // A text title hides the image view. An image title picks the portal or event loader and
        // hides the text view. If title_image is null the image view stays visible but empty, and
        // any other title type leaves both views showing.
        if (entity.base.getTitleType() == LoginEntity.TitleType.Text) {
            titleTextView.setTextColor(themeColor.background.text);
            titleTextView.setText(entity.base.title_text);
            titleImageView.setVisibility(View.GONE);
        } else if (entity.base.getTitleType() == LoginEntity.TitleType.Image) {
            FileLoader loader = (isPortal) ? new PortalFileLoader() : new EventFileLoader();
            if (entity.base.title_image != null) {
                loader.loadServiceImage(entity.base.title_image.file, titleImageView);
            }
            titleTextView.setVisibility(View.GONE);
        }

        // SubTitle
        TextView subTitleTextView = (TextView) view.findViewById(R.id.login_sub_title_text_view);
        // The subtitle uses the theme text colour at 70 percent alpha.
        subTitleTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.7f));
        subTitleTextView.setText(entity.base.description);

        // EMail
        loginEditTextView = (LoginEditTextView) view.findViewById(R.id.login_id_edit_text_view);
        loginEditTextView.setThemeColor(themeColor);
        // Re-checking after each edit keeps the login button in step with both fields.
        loginEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) { updateLoginButton(); }
        });
        // With Next as the IME action, the keyboard key moves focus to the password field, and
        // returning true consumes the action.
        loginEditTextView.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        loginEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    loginPasswordEditTextView.editText.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // Password
        loginPasswordEditTextView = (LoginPasswordEditTextView) view.findViewById(R.id.login_password_edit_text_view);
        loginPasswordEditTextView.setThemeColor(themeColor);
        loginPasswordEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) { updateLoginButton(); }
        });
        loginPasswordEditTextView.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done submits like the login button; returning false lets the editor's default handling
        // run as well.
        loginPasswordEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onOkClick();
                }
                return false;
            }
        });

        LinkButton forgetButton = (LinkButton) view.findViewById(R.id.login_forget_button);
        forgetButton.setThemeColor(themeColor);
        forgetButton.setText(R.string.login_forget_password);
        addExclusiveClickableView(forgetButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFragment(LoginResetPasswordFragment.newInstance(contentId), true);
            }
        });

        // The button starts disabled and only updateLoginButton turns it on.
        okButton.setText(R.string.login_button);
        okButton.setEnabled(false);

        skipButton = (LinkButton) view.findViewById(R.id.login_skip);
        skipButton.setThemeColor(themeColor);
        // Skip shows the skip label, back shows cancel, and with neither flag set the link stays
        // invisible but keeps its layout space. Every label runs the same onCancelClick.
        if (enableSkip) {
            skipButton.setText(R.string.login_skip);
            skipButton.setVisibility(View.VISIBLE);
        } else if (enableBack) {
            skipButton.setText(R.string.common_cancel);
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setText(R.string.common_cancel);
            skipButton.setVisibility(View.INVISIBLE);
        }
        addExclusiveClickableView(skipButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClick();
            }
        });

        // With more than one login method, the base cancel button becomes an other-service link
        // that opens the OpenID screen. Its previous listener is removed first so only the new one
        // stays attached. With one method or none, the button is hidden.
        if (entity.base.getMethodTypes().size() > 1) {
            removeExclusiveClickableView(cancelButton);
            cancelButton.setText(getString(R.string.login_other_service));
            cancelButton.setVisibility(View.VISIBLE);
            addExclusiveClickableView(cancelButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOpenIdLogin();
                }
            });
        } else {
            cancelButton.setVisibility(View.INVISIBLE);
        }

        // The register link is only shown when the entity requires registration.
        registerTextView.setVisibility((entity.base.is_required_registration) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only emptiness is checked here, so whitespace counts as text; format rules are applied by
     * validationCheck on submit.
     */
    private void updateLoginButton() {
        boolean enabled = (!loginPasswordEditTextView.getText().isEmpty() && !loginEditTextView.getText().isEmpty());
        okButton.setEnabled(enabled);
    }

    /**
     * Both fields are checked on every call, so both errors can show at once, and a passing field
     * has its error cleared with null. The ID only needs to be non-empty and contain "@". The
     * password length must be 8 to 32 inclusive: 7 characters fail, 8 and 32 pass, and 33 fail.
     */
    protected boolean validationCheck() {
        boolean validResult = true;

        String loginId = loginEditTextView.getText();
        String loginPassword = loginPasswordEditTextView.getText();

        if (!loginId.isEmpty() && loginId.contains("@")) {
            loginEditTextView.setErrorText(null);
        } else {
            loginEditTextView.setErrorText(getString(R.string.login_email_address_error));
            validResult = false;
        }

        if ((!loginPassword.isEmpty()) && (loginPassword.length() >= 8) && (loginPassword.length() <= 32)) {
            loginPasswordEditTextView.setErrorText(null);
        } else {
            loginPasswordEditTextView.setErrorText(getString(R.string.login_password_error));
            validResult = false;
        }

        return validResult;
    }

    @Override
    protected void onOkClick() {

        // A failed check returns before the progress overlay appears, so nothing needs to be
        // hidden.
        if (!validationCheck()) {
            return;
        }

        setFullScreenProgressVisible(true);

        // Final copies are captured by the callbacks, and loginId is stored as the account name on
        // success.
        final String loginId = loginEditTextView.getText();
        final String loginPassword = loginPasswordEditTextView.getText();

        (new LoginAccountAuthorizationApi(isPortal, entity.getAuthMethod(), loginId, loginPassword))
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object object) {
                        // The tokens are stored under the Eventos method type before account data
                        // is fetched. The overlay stays up until that fetch reports back.
                        LoginAccountAuthorizationApi.ResponseData model = (LoginAccountAuthorizationApi.ResponseData)object;

                        LoginAccount loginAccount = LoginAccount.getInstance(getActivity(), isPortal);
                        loginAccount.setAccount(loginId, model.access_token, model.refresh_token, LoginEntity.MethodType.Eventos);
                        loginAccount.getAccountData(new LoginAccount.GetAccountDataListener() {
                            @Override
                            public void onSuccess() {
                                setFullScreenProgressVisible(false);
                                getPersonalSuccess();
                            }

                            @Override
                            public void onFailure() {
                                setFullScreenProgressVisible(false);
                                getPersonalFailure();
                            }

                            // A re-login request is passed to the base reLogin without hiding the
                            // overlay here.
                            @Override
                            public void reLogin() {
                                LoginFragment.this.reLogin();
                            }
                        });

                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle),getContext().getResources().getString(R.string.common_connection_error_message));
                    }
                })
                .setFailureListener422(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        loginEditTextView.setErrorText(error.getFirstErrorMessage("auth_information.account"));
                        loginPasswordEditTextView.setErrorText(error.getFirstErrorMessage("auth_information.password"));
                        String msg = error.getFirstErrorMessage("auth_information");
                        if (msg != null) {
                            displaySimpleDialog("", msg);
                        } else if (!error.isExistKeys(LoginAccountAuthorizationApi.ERROR_KEYS)) {
                            displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                        }
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        setFullScreenProgressVisible(false);
                        displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                    }
                })
                .send();
    }

    protected void onOpenIdLogin() {
        // The OpenID screen is opened with skip off and back on, so its cancel button is visible
        // and labelled cancel.
        addFragment(LoginOpenIdFragment.newInstance(contentId, false, true), true);
    }

    @Override
    protected void onCancelClick() {
        // Cancel, skip and the back key all end here with RESULT_CANCELED.
        finish(Activity.RESULT_CANCELED);
    }

    @Override
    protected void onRegisterClick() {
        addFragment(LoginRegisterFragment.newInstance(contentId), true);
    }

    /**
     * A profile still needed opens the portal or event profile page with true; otherwise the
     * screen finishes with RESULT_OK.
     */
    protected void getPersonalSuccess() {
        if (needProfile()) {
            if (isPortal) {
                portalPageChange(new PortalProfilePageInfo(true));
            } else {
                pageChange(new ProfilePageInfo(true));
            }
        } else {
            finish(Activity.RESULT_OK);
        }
    }

    protected void getPersonalFailure() {
        // The account stored before the fetch is deleted, so a failed data fetch leaves no saved
        // tokens.
        LoginAccount.getInstance(getActivity(), isPortal).deleteAccount();
        displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
    }

}
