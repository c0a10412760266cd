/*
 * Builds a profile entry screen from a list of share-profile settings. For each enabled setting it
 * creates a matching input view, fills it from the saved personal profile with the same entry form
 * key, and stacks the views in one vertical layout, chaining each view to the next. Subclasses
 * supply both lists and do the actual save. When the save button is pressed the views are
 * validated, collected in display order and handed to save(List), and server errors come back
 * through setError, which maps indexed keys onto the same inputViews list. In initial-entry mode
 * the back button is hidden, and both the close button and the back key end the activity through
 * cancel.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.common.util.KeyboardUtil;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.BaseProfileInputView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputAddressView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputAvatarView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputCheckboxView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputDateView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputGenderView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputNameView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputSelectView;
import jp.co.calsazo.eventos.ui.base.view.ProfileInputTextView;
import jp.co.calsazo.eventos.ui.base.view.RoundButton;
import jp.co.calsazo.eventos.ui.base.view.TitleBar;
import jp.co.calsazo.eventos.ui.event.activity.EventLoginActivity;
import jp.co.calsazo.eventos.ui.portal.activity.PortalLoginActivity;

/**
 * 基底のプロフィール編集（登録）フラグメント
 */
public abstract class BaseProfileEditFragment extends ContentsBaseFragment {
    /**
     * Boolean argument read in onCreate. When true the screen runs in initial-entry mode, which
     * changes the title bar, the back key handling, and what cancel and complete do.
     */
    public static final String ARGS_KEY_IS_INIT = "is_init"; // 初回入力モードのキー

    // 公開プロフィールのエンティティ
    private List<ProfileShareEntity> profileShareEntities;
    // 個人プロフィールのエンティティ
    private List<PersonalProfileEntity> personalProfileShareEntities;

    private LinearLayout profileLayout; // プロフィール設定のメインレイアウト
    /**
     * Input views in the order they were added to profileLayout. setError treats the index in a
     * server key as a position in this list, and save collects entities in the same order.
     */
    private List<BaseProfileInputView> inputViews = new ArrayList<>(); // 入力Viewリスト
    /**
     * Last view added, kept only so that addProfileView can link it to the next one. It is reset
     * together with inputViews in initView.
     */
    private BaseProfileInputView beforeInputView; // 一つ前のプロフィールView

    private boolean isInit; // 初回入力モードの場合はtrue
    /**
     * Set on the first save tap and cleared one second later by handler, so taps within that
     * second are ignored.
     */
    private boolean isExecuting = false; // 超高速連打防止
    private Handler handler = new Handler(); // 超高速連打防止で必要

    /**
     * Copied from the host BaseActivity in onAttach, which runs before onCreateView, so it is
     * already set when avatar views are built.
     */
    private boolean isPortal; // ポータルの場合はtrue

    /**
     * Dialog text shown by complete outside initial-entry mode. initView sets it to either the
     * change message or the registration message.
     */
    private String completeMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments or a missing key leave isInit false, so the screen opens in normal
            // edit mode.
            isInit = args.getBoolean(ARGS_KEY_IS_INIT, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the shared frame and sets contentsArea and the title bar, and
        // both must exist before the profile layout is inflated into contentsArea.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        inflater.inflate(R.layout.content_profile, contentsArea);
        getTitleBar().setTitle(getString(R.string.profile_title));
        if (isInit) {
            getTitleBar().setBackButtonVisible(false);
            getTitleBar().setTitleBarListener(new TitleBar.IDTTitleBarListener() {
                // Nothing to do here, since the back button is hidden in this mode.
                @Override
                public void onClickBackButton() {
                }

                @Override
                public void onClickCloseButton() {
                    BaseProfileEditFragment.this.cancel();
                }
            }); // 戻るボタンを非表示にするのでリスナーを使ってfinishする必要あり。
        }
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume in initial-entry mode, so the hardware back key goes through
        // cancel, which finishes the activity with RESULT_OK.
        if (this.isInit) {
            setBackkeyListener(new BaseActivity.BackKeyListener() {
                @Override
                public void onBackKeyPressed() {
                    BaseProfileEditFragment.this.cancel();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves isPortal false.
        if (context instanceof BaseActivity) {
            isPortal = ((BaseActivity) context).isPortal;
        }
    }

    //
    // 初期化メイン
    //

    /**
     * 初期化
     *
     * @param view Viewのインスタンス
     */
    private void initView(View view) {
        // themeColor was set by the base onCreate, which runs before this.
        view.setBackgroundColor(themeColor.window.base);
        // メインレイアウトの取得
        profileLayout = (LinearLayout) view.findViewById(R.id.profile_root_layout);
        // Cleared so that a repeated onCreateView does not keep views from the old layout or chain
        // the first new view to a stale one.
        inputViews.clear();
        beforeInputView = null;
        profileLayout.setSoundEffectsEnabled(false); // 余計な音が鳴らないように音を非表示に
        // Tapping empty space in the layout only hides the soft keyboard.
        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hide(((BaseActivity) BaseProfileEditFragment.this.getActivity()));
            }
        });
        // 公開プロフィールと個人プロフィールの取得
        profileShareEntities = loadUserDataShareProfile();
        personalProfileShareEntities = loadPersonalShareProfile();
        // 有効な公開プロフィールだけ
        for (ProfileShareEntity shareEntity : profileShareEntities) {
            // Disabled settings get no view, so they take no index in inputViews.
            if (shareEntity.is_enabled) {
                // 入力値を取得
                BaseProfileInputView inputView = getInputView(shareEntity);
                // getInputView returns null for answer methods it does not handle, and those
                // settings are skipped.
                if (inputView != null) {
                    inputView.setThemeColor(this.themeColor);
                    // The order here is theme, then setup from the setting, then the saved value.
                    // The saved value is applied only when an entity with the same entry form key
                    // exists.
                    inputView.setup(shareEntity);
                    // 入力項目に紐づくPersonalProfileEntityがあれば設定する
                    PersonalProfileEntity personalProfileEntity = getPersonalProfileShareEntity(shareEntity.entry_form_key);
                    if (personalProfileEntity != null) {
                        inputView.setPersonalProfileEntity(personalProfileEntity);
                    }
                    addProfileView(inputView);
                }
            }
        }
        // The button label and the completion message depend only on whether any personal profile
        // exists, not on which fields it covers.
        String btnText;
        if (personalProfileShareEntities.size() > 0) { // 既に設定済みの場合は更新と表示
            btnText = getString(R.string.profile_change);
            completeMessage = getString(R.string.profile_change_message);
        } else { // 初回入力時
            btnText = getString(R.string.profile_registration);
            completeMessage = getString(R.string.profile_register_message);
        }
        FrameLayout btnBaseLayout = (FrameLayout) view.findViewById(R.id.profile_save_button_base);
        btnBaseLayout.setBackgroundColor(this.themeColor.background.base);
        RoundButton saveBtn = (RoundButton) view.findViewById(R.id.profile_save_button);
        saveBtn.setThemeColor(this.themeColor);
        saveBtn.setText(btnText);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * 個人プロフィール設定を取得
     *
     * @param entryFormKey 入力キー
     * @return PersonalProfileEntityのインスタンス
     */
    private PersonalProfileEntity getPersonalProfileShareEntity(String entryFormKey) {
        // Linear scan that returns the first entity whose key equals entryFormKey, or null if none
        // does. For example, an empty saved list always yields null.
        for (PersonalProfileEntity personalProfileEntity : personalProfileShareEntities) {
            if (personalProfileEntity.entry_form_key.equals(entryFormKey)) {
                return personalProfileEntity;
            }
        }
        return null;
    }

    /**
     * ProfileShareEntityの情報をもとに、BaseProfileInputViewを返す
     *
     * @param shareEntity ProfileShareEntityのインスタンス
     * @return 対応する回答方法のBaseProfileInputView
     */
    private BaseProfileInputView getInputView(ProfileShareEntity shareEntity) {
        BaseProfileInputView baseProfileInputView = null;
        // Maps each answer method to its view class. TEL, SINGLETEXT and TEXT share
        // ProfileInputTextView and differ only in text type. Any method not listed leaves the
        // result null.
        switch (shareEntity.getAnswerMethod()) {
            case NAME:
                baseProfileInputView = new ProfileInputNameView(getContext());
                break;
            case ADDRESS:
                baseProfileInputView = new ProfileInputAddressView(getContext());
                break;
            case TEL:
                baseProfileInputView = new ProfileInputTextView(getContext());
                ((ProfileInputTextView) baseProfileInputView).setType(ProfileInputTextView.ProfileTextType.PHONE);
                break;
            case GENDER:
                baseProfileInputView = new ProfileInputGenderView(getContext());
                break;
            case DATE:
                baseProfileInputView = new ProfileInputDateView(getContext());
                break;
            case SINGLETEXT:
                baseProfileInputView = new ProfileInputTextView(getContext());
                ((ProfileInputTextView) baseProfileInputView).setType(ProfileInputTextView.ProfileTextType.SINGLE_LINE);
                break;
            case TEXT:
                baseProfileInputView = new ProfileInputTextView(getContext());
                ((ProfileInputTextView) baseProfileInputView).setType(ProfileInputTextView.ProfileTextType.MULTI_LINE);
                break;
            case SELECT:
                baseProfileInputView = new ProfileInputSelectView(getContext());
                break;
            case CHECKBOX:
                baseProfileInputView = new ProfileInputCheckboxView(getContext());
                break;
            case AVATAR:
                // Avatar views receive this fragment and the portal flag. isPortal already holds
                // its value here because onAttach has run.
                baseProfileInputView = new ProfileInputAvatarView(getContext());
                ((ProfileInputAvatarView) baseProfileInputView).setFragment(this);
                ((ProfileInputAvatarView) baseProfileInputView).setIsPortal(isPortal);
                break;
        }
        return baseProfileInputView;
    }

    /**
     * プロフィールViewの追加
     *
     * @param inputView 入力View
     */
    private void addProfileView(BaseProfileInputView inputView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every view gets the same top margin from resources, including the first.
        params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.profile_margin_size);
        profileLayout.addView(inputView, params);
        if (beforeInputView != null) {
            // Links the previous view to this one, so each view knows its successor. The last view
            // never has a next view set.
            beforeInputView.setNextView(inputView);
        }
        beforeInputView = inputView;
        inputViews.add(inputView);
    }

    /**
     * 保存ボタンが押された時の処理.
     */
    private void save() {
        // 超高速処理の防止
        if (isExecuting) {
            return;
        }
        // The delayed task releases the lock after 1000 ms whatever the outcome, so a tap that
        // fails validation also blocks further taps for that second.
        isExecuting = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isExecuting = false;
            }
        }, 1000);

        // バリデーション
        if (!validation()) {
            // Invalid input stops here, and validation has already shown its dialog.
            return;
        }

        List<PersonalProfileEntity> personalProfileEntities = new ArrayList<>();
        // One entity per input view in display order, including views whose values were never
        // changed.
        for (BaseProfileInputView inputView : inputViews) {
            personalProfileEntities.add(inputView.getPersonalProfileEntity());
        }
        // Calls the abstract overload that the subclass implements.
        save(personalProfileEntities);
    }

    /**
     * 入力バリデーション
     *
     * @return バリデーションOKの場合はtrue、NGの場合はfalse
     */
    private boolean validation() {
        boolean result = true;
        // Every view is validated without stopping at the first failure, and a single dialog is
        // then shown for all of them.
        for (BaseProfileInputView inputView : inputViews) {
            if (!inputView.validation()) {
                result = false;
            }
        }

        if (!result) {
            displaySimpleDialog("", getContext().getResources().getString(R.string.profile_input_error_message));
        }
        return result;
    }

    /**
     * エラーをViewに反映させる
     *
     * @param error エラーレスポンス
     */
    protected void setError(ApiV2Responce.Error error) {
        boolean isInput = false;
        for (ApiV2Responce.Item item : error.items) {
            // Only the first message of each item is used.
            String errorMessage = item.messages == null ? null : item.messages.get(0);
            if (item.key == null || errorMessage == null) {
                continue;
            }
            // A key is used only if it splits on dots into exactly two parts and the second part
            // is an index into inputViews. For example, "a.2" marks the third input view, while
            // "a.b.2" is skipped, and so is "a.9" when there are fewer than ten views.
            String[] keys = item.key.split("\\.");
            if (keys.length != 2) {
                continue;
            }
            try {
                // A non-numeric part throws NumberFormatException, and a negative index makes get
                // throw. Both are caught and the item is skipped.
                int profileIdx = Integer.parseInt(keys[1]);
                if (inputViews.size() > profileIdx) {
                    inputViews.get(profileIdx).setErrorText(errorMessage);
                    isInput = true;
                }
            } catch (Exception e) {
                continue;
            }
        }

        // If at least one item landed on an input view, the input-error dialog is shown. Otherwise
        // the error is reported as a general data failure.
        if (isInput) {
            displaySimpleDialog("", getContext().getResources().getString(R.string.profile_input_error_message));
        } else {
            displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed),
                    getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
        }
    }

    /**
     * プロフィール入力中止ボタンが押された時の処理.
     */
    protected void cancel() {
        // Outside initial-entry mode this does nothing. In that mode cancelling finishes with
        // RESULT_OK, the same code that complete uses.
        if (isInit) { // 初回入力モードの場合
            finish(Activity.RESULT_OK);
        }
    }

    /**
     * プロフィール登録完了.
     */
    protected void complete() {
        // In initial-entry mode, completion ends the activity and may launch the next screen.
        // Otherwise the user stays here and sees completeMessage.
        if (isInit) {
            finish(Activity.RESULT_OK);
        } else {
            // 完了メッセージ表示
            displaySimpleDialog("", completeMessage);
        }
    }

    /**
     * プロフィール後に起動するIntentを取得
     *
     * @return Intentのインスタンス（起動できるIntentが無い場合はnull）
     */
    protected Intent getNextIntent() {
        // Only the two login activities carry a next intent. Any other host, or a detached
        // fragment with no activity, yields null.
        FragmentActivity activity = getActivity();
        if (activity instanceof PortalLoginActivity) {
            return ((PortalLoginActivity) activity).nextIntent;
        } else if (activity instanceof EventLoginActivity) {
            return ((EventLoginActivity) activity).nextIntent;
        }
        return null;
    }

    /**
     * アクティビティ終了
     *
     * @param resultCode Resultコード
     */
    protected void finish(final int resultCode) {
        Intent nextIntent;
        // With no next intent, the result code is passed back to the caller. With one, the next
        // activity is started with the login-pass flag and resultCode is not set.
        if ((nextIntent = getNextIntent()) == null) {
            getActivity().setResult(resultCode);
        } else { // プロフィール設定後に起動するActivityがある場合
            nextIntent.putExtra("INTENT_KEY_LOGIN_PASS", true);
            getActivity().startActivity(nextIntent);
        }
        // The current activity is finished in both cases.
        getActivity().finish();
    }

    /**
     * プロフィールを保存
     * @param personalProfileEntities 保存する個人プロフィール
     */
    protected abstract void save(final List<PersonalProfileEntity> personalProfileEntities);

    /**
     * 公開プロフィール設定をロード
     *
     * @return ProfileShareEntityのコレクション
     */
    protected abstract List<ProfileShareEntity> loadUserDataShareProfile();

    /**
     * 個人プロフィールをロード
     *
     * @return PersonalProfileEntityのコレクション
     */
    protected abstract List<PersonalProfileEntity> loadPersonalShareProfile();
}
