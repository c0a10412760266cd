/*
 * Lets the user choose the portal language. loadList lists the selectable languages saved in
 * preferences and marks the one currently set. Picking a language saves it, clears the stored
 * content update dates and reloads the portal contents. On success it restarts the portal root
 * activity; on failure it shows an error dialog.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.content.Intent;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.portal.PortalAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.ui.event.fragment.LanguageSettingFragment;
import jp.co.calsazo.eventos.ui.portal.activity.PortalRootActivity;

/**
 * ポータルの言語設定のフラグメント。サーバーが返した言語から選ぶと、その言語でポータルのコンテンツを読み込み直す
 */
public class PortalLanguageSettingFragment extends LanguageSettingFragment {

    public static PortalLanguageSettingFragment newInstance(int contentId) {
        PortalLanguageSettingFragment fragment = new PortalLanguageSettingFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void attachTitle() {
        // Uses the portal content's title instead of the event-side title of the parent class.
        attachPortalContentInfoTitle(contentId);
    }

    @Override
    protected void loadList() {
        // The current code is passed so that the row of the language already in use can be marked.
        String current = EVLanguage.getPortalLanguageConfigurationWithTray(getContext()).code;
        addLanguageRows(EVPreference.getPortalSelectableLanguage(getContext()), current);
    }

    /**
     * 言語を設定し、その言語でポータルのコンテンツを読み込み直してポータルを開き直す
     */
    @Override
    protected void changeLanguage(String code) {
        // The overlay stays up until the reload reports back through either callback.
        setFullScreenProgressVisible(true);
        EVLanguage.setPortalLanguageConfigurationWithTray(getContext(), code);
        // 更新日時が同じでも読み込み直す
        PortalDatabase.getInstance().ContentUpdatedAtDao().deleteAll();
        PortalAsyncInitContentsDB.load(new EventAsyncInitContentsDB.OnInitContentsListener() {
            @Override
            public void onComplete(boolean updated) {
                // The updated flag is not used; the portal restarts whether or not anything
                // changed.
                setFullScreenProgressVisible(false);
                // The reload is asynchronous, so the fragment may have left its activity by now,
                // and then there is nothing to start from.
                if (getActivity() == null) return;
                // The new-task and clear-task flags together remove every screen of the old task,
                // so all of them are rebuilt with the new language.
                startActivity(new Intent(getActivity(), PortalRootActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

            @Override
            public void onFailed() {
                setFullScreenProgressVisible(false);
                // Only the overlay is hidden and the dialog shown; the newly saved language and
                // the cleared update dates are kept as they are.
                displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
            }
        });
    }

    @Override
    protected int getModuleId() {
        return PortalModule.MODULE_ID_LANGUAGE_SETTING;
    }
}
