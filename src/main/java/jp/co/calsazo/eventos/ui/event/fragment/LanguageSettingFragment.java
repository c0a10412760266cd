package jp.co.calsazo.eventos.ui.event.fragment;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.EventLanguageApi;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.Module;

/**
 * 言語設定のフラグメント。言語をタップするとサーバーに送って設定する
 */
public class LanguageSettingFragment extends SimpleListFragment {

    public static LanguageSettingFragment newInstance(int contentId) {
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        addRow(getString(R.string.screens_language_current, EVLanguage.getLanguageConfigurationWithTray(getContext()).code), null);
        for (final String code : getResources().getStringArray(R.array.screens_language_codes)) {
            addRow(code, v -> changeLanguage(code));
        }
    }

    /**
     * 言語を設定して表示を更新
     */
    private void changeLanguage(String code) {
        setFullScreenProgressVisible(true);
        new EventLanguageApi(code, new EventLanguageApi.EventLanguageApiListener() {
            @Override
            public void onSuccess() {
                setFullScreenProgressVisible(false);
                if (isAdded()) {
                    listArea.removeAllViews();
                    loadList();
                }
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
