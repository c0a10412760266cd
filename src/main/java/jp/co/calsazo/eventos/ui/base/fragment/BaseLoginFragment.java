/*
 * Builds the shared login screen for both portal and event modes, picking every data source by the
 * isPortal flag copied from the hosting BaseActivity when the fragment attaches. onCreateView
 * loads the login entity from the matching worker, then initView themes the layout, loads the
 * optional background image and wires the OK, cancel and register views through
 * addExclusiveClickableView. Those views all send clicks to this fragment's onClick, which lets
 * one click through per second across all of them before calling the stored listener. Subclasses
 * fill in the empty click hooks and use needProfile, finish and visibleTitleBar to complete the
 * login.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.PortalFileLoader;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.common.util.KeyboardUtil;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.db.event.worker.LoginWorker;
import jp.co.calsazo.eventos.db.event.worker.PersonalProfileWorker;
import jp.co.calsazo.eventos.db.event.worker.ProfileShareWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalContentModulesWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalLoginWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalProfileWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalProfileShareWorker;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.LinkButton;
import jp.co.calsazo.eventos.ui.base.view.RoundButton;
import jp.co.calsazo.eventos.ui.event.activity.EventLoginActivity;
import jp.co.calsazo.eventos.ui.portal.activity.PortalLoginActivity;

public class BaseLoginFragment extends ContentsBaseFragment implements View.OnClickListener {

    protected ImageView backgroundImageView;
    protected FrameLayout mainLayout;

    protected LoginEntity entity;

    protected RoundButton okButton;
    protected LinkButton cancelButton;
    protected TextView registerTextView;

    /**
     * Stays false unless the host is a BaseActivity; it must be set in onAttach before
     * onCreateView, because getModuleId, the worker choice and the file loader all read it.
     */
    protected boolean isPortal = false;

    /**
     * One lock shared by every registered view, so a tap on any of them blocks taps on all the
     * others until the delayed reset runs.
     */
    private boolean isExecuting = false;
    private Handler handler = new Handler();
    /**
     * Maps each registered view to the listener that onClick forwards to; the view's own listener
     * is this fragment.
     */
    private HashMap<View, View.OnClickListener> onClickListenerHashMap = new HashMap<View, View.OnClickListener>();

    @Override
    protected int getModuleId() {
        // Before attach, isPortal is still false, so this returns the event module id.
        return isPortal ? PortalModule.MODULE_ID_LOGIN : Module.MODULE_ID_LOGIN;
    }

    /**
     * Both onAttach overloads copy the flag, so it is set whichever one the platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof BaseActivity){
            isPortal = ((BaseActivity)activity).isPortal;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof BaseActivity){
            isPortal = ((BaseActivity)context).isPortal;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated into contentsArea, which super.onCreateView creates, so super has to run first;
        // the title bar starts hidden and only visibleTitleBar shows it again.
        inflater.inflate(R.layout.content_login_base, contentsArea);
        getTitleBar().setVisibility(View.GONE);

        if(isPortal){
            // The entity must be loaded before initView, which reads entity.base.image.
            entity = new PortalLoginWorker().get();
        }
        else{
            entity = new LoginWorker().get();
        }

        initView(view);
        return view;
    }

    private void initView(View view) {

        // 画面のざっくりとした色を設定
        View loginBaseLayout = view.findViewById(R.id.login_base_layout);
        loginBaseLayout.setBackgroundColor(themeColor.background.base);
        loginBaseLayout.setSoundEffectsEnabled(false);
        // Tapping empty background hides the keyboard; sound effects were turned off above so
        // these taps make no click sound.
        loginBaseLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hide((BaseActivity) getActivity());
            }
        });


        // 背景画像の設定
        mainLayout = (FrameLayout) view.findViewById(R.id.login_main_layout);
        backgroundImageView = (ImageView) view.findViewById(R.id.login_background_image_view);
        FileLoader fileLoader = isPortal ? new PortalFileLoader() : new EventFileLoader();
        // The image is optional; when it is null, nothing is loaded and the view keeps its layout
        // default.
        if(entity.base.image != null){
            fileLoader.loadServiceImage(entity.base.image.file, backgroundImageView);
        }

        // ログインボタンの設定
        okButton = (RoundButton) view.findViewById(R.id.login_ok_button);
        okButton.setThemeColor(themeColor);
        // Registered through the exclusive path, so repeated taps within the one-second lock do
        // not call onOkClick twice.
        addExclusiveClickableView(okButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClick();
            }
        });

        // 戻るボタンの設定
        cancelButton = (LinkButton) view.findViewById(R.id.login_cancel_button);
        cancelButton.setThemeColor(themeColor);
        addExclusiveClickableView(cancelButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });

        registerTextView = (TextView)view.findViewById(R.id.login_register_text_view);
        String message = getString(R.string.login_register_message);
        // Masking with 0xFFFFFF drops the alpha byte so the colour fits an HTML hex code, e.g.
        // 0xFF3366CC becomes "#3366CC".
        String replaceMessage = String.format("#%06X", (0xFFFFFF & themeColor.main.base));
        String registryMessage = getString(R.string.login_new_registration).toLowerCase();
        // Only text that exactly matches the lowercased registration label is wrapped in the font
        // tag; if the message has no such match, it shows unchanged with no highlight.
        message = message.replace(registryMessage, "<font color="+replaceMessage+">"+registryMessage+"</font>");
        // Html.fromHtml turns the font tag into a coloured span, while the rest of the text takes
        // the colour set on the next line.
        registerTextView.setText(Html.fromHtml(message));
        registerTextView.setTextColor(themeColor.background.text);
        registerTextView.setBackgroundColor(getResources().getColor(R.color.login_register_background));
        addExclusiveClickableView(registerTextView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterClick();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any tap made while the lock is held is dropped, not queued.
        if(isExecuting){
            return;
        }
        isExecuting = true;
        // The lock is released 1000 ms after the tap, however long the forwarded listener takes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isExecuting = false;
            }
        }, 1000);
        // A view whose map entry was removed still reaches this method and takes the lock, but
        // nothing is forwarded.
        if(onClickListenerHashMap.containsKey(v)){
            onClickListenerHashMap.get(v).onClick(v);
        }
    }

    /**
     * クリック時に排他処理されるViewリストに追加
     * @param view
     * @param onClickListener
     */
    public void addExclusiveClickableView(View view, OnClickListener onClickListener) {
        // Calling this again for the same view overwrites its map entry, so only the last listener
        // is used.
        view.setOnClickListener(this);
        onClickListenerHashMap.put(view, onClickListener);
    }

    /**
     * クリック時に排他処理されるViewリストから削除
     * @param view
     */
    public void removeExclusiveClickableView(View view) {
        // Only the map entry is removed; the view keeps this fragment as its click listener.
        if(onClickListenerHashMap.containsKey(view)){
            onClickListenerHashMap.remove(view);
        }
    }

    /**
     * Empty hooks for subclasses, called from the exclusive click listeners set up in initView.
     */
    protected void onOkClick() {
    }

    protected void onCancelClick() {
    }

    protected void onRegisterClick() {
    }

    /**
     * プロフィール登録が必要かどうか
     * @return
     */
    protected boolean needProfile(){
        // True only when module 22 (portal) or 49 (event) exists, profile sharing exists and no
        // personal profile exists for isExist(true); every other case falls through to false.
        if(isPortal) {
            if(new PortalContentModulesWorker().isExistModule(22) && new PortalProfileShareWorker().isExist()){
                PortalPersonalProfileWorker personalProfileWorker = new PortalPersonalProfileWorker();
                return !personalProfileWorker.isExist(true);
            }
        }
        else {
            if(new ContentModulesWorker().isExistModule(49) && new ProfileShareWorker().isExist()){
                PersonalProfileWorker personalProfileWorker = new PersonalProfileWorker();
                return !personalProfileWorker.isExist(true);
            }
        }
        return false;
    }

    /**
     * 次に遷移するIntentを取得
     * @return
     */
    protected Intent getNextIntent(){
        // Stays null when the host is neither login activity or when that activity's nextIntent is
        // null.
        Intent nextIntent = null;
        FragmentActivity activity = getActivity();
        if(activity instanceof PortalLoginActivity){
            nextIntent = ((PortalLoginActivity) activity).nextIntent;
        }
        else if(activity instanceof EventLoginActivity){
            nextIntent = ((EventLoginActivity) activity).nextIntent;
        }
        return nextIntent;
    }

    /**
     * ログインを完了する
     * @param resultCode
     */
    protected void finish(int resultCode){
        Intent nextIntent = getNextIntent();
        // With no next screen, the result code goes back to the caller that started this activity.
        if(nextIntent == null){
            getActivity().setResult(resultCode);
        }
        else{
            // The next screen starts only on RESULT_OK or when the entity allows skipping at
            // startup; otherwise the activity closes without starting anything or setting a
            // result.
            if(resultCode == Activity.RESULT_OK || entity.base.is_enabled_skip_at_startup){
                nextIntent.putExtra("INTENT_KEY_LOGIN_PASS", true);
                getActivity().startActivity(nextIntent);
            }
        }
        // Runs on every path, so the login activity always closes.
        getActivity().finish();
    }

    /**
     * タイトルバーを表示して、指定のタイトルを適用する
     * @param title
     */
    protected void visibleTitleBar(String title) {
        // With one or zero login method types, the title bar stays hidden.
        if(entity.base.getMethodTypes().size() > 1) {
            getTitleBar().setVisibility(View.VISIBLE);
            getTitleBar().setTitle(title);
            getTitleBar().setCloseButtonVisible(false);
        }
    }
}
