/*
 * Lists the selectable languages stored as JSON in preferences, headed by a row naming the current
 * language. Tapping a language posts it with EventLanguageApi while a full-screen progress is
 * shown. On success, the content update timestamps are wiped and the contents database is
 * reloaded; when that completes while the fragment is still attached, the event root activity is
 * started and this activity finished. Any failure only hides the progress.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.Intent;

import com.google.gson.Gson;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.EventLanguageApi;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

/**
 * 言語設定のフラグメント。言語をタップするとサーバーに送って設定し、その言語でコンテンツを読み直す
 */
public class LanguageSettingFragment extends SimpleListFragment {

    /** 選べる言語（サーバーが返す1件） */
    static class Language {
        String code;
        String name;
    }

    public static LanguageSettingFragment newInstance(int contentId) {
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        String json = EVPreference.getSelectableLanguage(getContext());
        addLanguageRows(json, EVLanguage.getLanguageConfigurationWithTray(getContext()).code);
    }

    /**
     * 現在の言語の行と、選べる言語（タップで設定）の行を追加する
     */
    protected void addLanguageRows(String json, String current) {
        // With no stored JSON the array is empty, so only the current row appears, showing the raw
        // code.
        Language[] languages = json == null ? new Language[0] : new Gson().fromJson(json, Language[].class);
        for (Language language : languages) {
            // Replaces the code with its display name when an entry matches. For example, current
            // "en" with an entry whose code is "en" and name is N shows N; with no match, the code
            // itself is shown.
            if (language.code.equals(current)) {
                current = language.name;
            }
        }
        // The current row comes first, then one tappable row per language in JSON order.
        addRow(getString(R.string.screens_language_current, current), null);
        for (final Language language : languages) {
            addRow(language.name, v -> changeLanguage(language.code));
        }
    }

    /**
     * 言語を設定し、その言語でコンテンツを読み直してイベントの画面を開き直す
     */
    protected void changeLanguage(String code) {
        setFullScreenProgressVisible(true);
        new EventLanguageApi(code, new EventLanguageApi.EventLanguageApiListener() {
            @Override
            public void onSuccess() {
                // 更新日時が同じでも読み直す
                ContentsDatabase.getInstance().ContentUpdatedAtDao().deleteAll();
                // The reload starts only after the server accepted the language.
                EventAsyncInitContentsDB.load(new EventAsyncInitContentsDB.OnInitContentsListener() {
                    @Override
                    public void onComplete(boolean updated) {
                        setFullScreenProgressVisible(false);
                        // Guards against the fragment having been detached during the reload, when
                        // getActivity would return null.
                        if (isAdded()) {
                            startActivity(new Intent(getActivity(), EventRootActivity.class));
                            // finish closes the current activity so the new root activity, built
                            // on the reloaded content, takes its place.
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFailed() {
                        setFullScreenProgressVisible(false);
                    }
                });
            }

            @Override
            public void onFailed() {
                setFullScreenProgressVisible(false);
            }
        }).send();
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_LANGUAGE_SETTING;
    }
}
