/*
 * Builds the my-page menu: onCreateView inflates the layout into contentsArea, and initView adds
 * one MypageItemView row per action that the abstract state checks allow, in the order mail
 * address, password, profile, unsubscribe. Each row runs its action from a Runnable passed to
 * ExclusiveHandler.postExclusive instead of calling it directly. Subclasses supply the login and
 * profile checks and the mail, password and profile actions. Account deletion is built in: a
 * confirmation dialog, the unsubscribe API call, local account removal and then reLogin.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountUnsubscribeApi;
import jp.co.calsazo.eventos.common.handler.ExclusiveHandler;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.event.worker.LoginWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalLoginWorker;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.MypageItemView;

public abstract class BaseMypageFragment extends ContentsBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // contentsArea is created by super.onCreateView, so the inflate has to come after it.
        inflater.inflate(R.layout.content_mypage, contentsArea);
        initView(view);
        return view;
    }

    protected void initView(View view) {
        contentsArea.setBackgroundColor(getThemeColor().background.base);

        // 各項目の表示
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.mypage_linear_layout);
        // The mail and password rows need both isLoggedIn and isEventosLoggedIn to be true.
        if(isLoggedIn() && isEventosLoggedIn()) {
            // メールアドレス変更
            MypageItemView mypageItem = new MypageItemView(getContext());
            mypageItem.setTitle(getContext().getString(R.string.mypage_modify_mail_address));
            mypageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row takes this same ExclusiveHandler.postExclusive path to run its
                    // action.
                    ExclusiveHandler.postExclusive(new Runnable() {
                        @Override
                        public void run() {
                            updateMailAddress();
                        }
                    });
                }
            });
            mainLayout.addView(mypageItem);

            // パスワード変更
            MypageItemView modifyPasswordItem = new MypageItemView(getContext());
            modifyPasswordItem.setTitle(getContext().getString(R.string.mypage_modify_password));
            modifyPasswordItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExclusiveHandler.postExclusive(new Runnable() {
                        @Override
                        public void run() {
                            updatePassword();
                        }
                    });
                }
            });
            mainLayout.addView(modifyPasswordItem);
        }

        // プロフィールの確認/編集
        if(isExistProfile()) {
            MypageItemView modifyProfileItem = new MypageItemView(getContext());
            modifyProfileItem.setTitle(getContext().getString(R.string.mypage_modify_profile));
            modifyProfileItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExclusiveHandler.postExclusive(new Runnable() {
                        @Override
                        public void run() {
                            updateProfile();
                        }
                    });
                }
            });
            mainLayout.addView(modifyProfileItem);
        }

        // 退会
        if(isLoggedIn()) {
            MypageItemView unsubscribeItem = new MypageItemView(getContext());
            unsubscribeItem.setTitle(getContext().getString(R.string.mypage_unsubscribe));
            unsubscribeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExclusiveHandler.postExclusive(new Runnable() {
                        @Override
                        public void run() {
                            deleteAccount();
                        }
                    });
                }
            });
            mainLayout.addView(unsubscribeItem);
        }
    }

    /**
     * State checks and actions that each subclass must provide; initView calls the checks while it
     * builds the rows.
     */
    abstract protected boolean isEventosLoggedIn();

    abstract protected boolean isLoggedIn();

    abstract protected boolean isExistProfile();

    abstract protected void updateMailAddress();

    abstract protected void updatePassword();

    abstract protected void updateProfile();

    //アカウント削除
    protected void deleteAccount() {
        // The negative button has no listener and the dialog is cancelable, so cancelling or
        // dismissing it does nothing else.
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.mypage_unsubscribe)
            .setMessage(R.string.mypage_unsubscribe_question)
            .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Portal mode is read from the host at click time and falls back to false when
                    // the host is not a BaseActivity.
                    boolean isPortal = (getActivity() instanceof BaseActivity)? ((BaseActivity) getActivity()).isPortal : false;
                    // The stored login entity supplies the auth method that the unsubscribe
                    // request sends.
                    LoginEntity entity = isPortal ? new PortalLoginWorker().get() : new LoginWorker().get();

                    // The progress overlay covers the screen during the request; the offline and
                    // failure listeners hide it before showing their dialogs.
                    setFullScreenProgressVisible(true);
                    new LoginAccountUnsubscribeApi(LoginAccount.getInstance(getContext(), isPortal), isPortal, entity.getAuthMethod())
                    .setSuccessListener(new ApiV2Manager.SuccessListener() {
                        public void onSuccess(Object model) {
                            // The local account is deleted only after the server reports success.
                            LoginAccount.getInstance(getContext(), isPortal).deleteAccount();
                            displaySimpleDialog("", getContext().getResources().getString(R.string.mypage_unsubscribe_complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // reLogin runs only when the user presses the completion
                                    // dialog's button.
                                    reLogin();
                                }
                            });
                        }
                    })
                    .setOfflineListener(new ApiV2Manager.FailureListener() {
                        // The offline and failure listeners are separate, so a connection problem
                        // shows a different message than a server-side failure.
                        public void onFailure(ApiV2Responce.Error error) {
                            setFullScreenProgressVisible(false);
                            displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle), getContext().getResources().getString(R.string.common_connection_error_message));
                        }
                    })
                    .setFailureListener(new ApiV2Manager.FailureListener() {
                        public void onFailure(ApiV2Responce.Error error) {
                            setFullScreenProgressVisible(false);
                            displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed), getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
                        }
                    }).send();
                }
            })
            .setNegativeButton(R.string.common_cancel, null)
            .setCancelable(true)
            .create()
            .show();
    }
}
