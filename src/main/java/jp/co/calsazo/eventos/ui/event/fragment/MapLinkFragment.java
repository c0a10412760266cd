/*
 * Plugs the map link module into abstractContentDivisionTopFragment. getDivisionPage returns a
 * MapLinkDivisionFragment built from the content id and division id it is given, and getModuleId
 * reports the map link module.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import androidx.fragment.app.Fragment;

import jp.co.calsazo.eventos.common.module.Module;

/**
 * マップリンク（会場マップ）のフラグメント。区分ごとのページにマップリンクのボタンを並べる
 */
public class MapLinkFragment extends abstractContentDivisionTopFragment {

    public static MapLinkFragment newInstance(int contentId) {
        MapLinkFragment fragment = new MapLinkFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    Fragment getDivisionPage(int contentId, int divisionId) {
        return MapLinkDivisionFragment.newInstance(contentId, divisionId);
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_MAP_LINK;
    }
}
