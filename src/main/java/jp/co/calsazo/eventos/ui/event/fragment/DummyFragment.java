/*
 * Gives content with nothing to list a screen of its own. loadList adds nothing, so the screen
 * holds only what SimpleListFragment itself shows.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import jp.co.calsazo.eventos.common.module.Module;

/**
 * 中身のないコンテンツ（アクセスマップ・新着情報）のフラグメント。タイトルのみ表示
 */
public class DummyFragment extends SimpleListFragment {

    public static DummyFragment newInstance(int contentId) {
        DummyFragment fragment = new DummyFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_DUMMY;
    }
}
