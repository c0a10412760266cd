/*
 * Placeholder content screen that adds a fixed layout to the base's contentsArea and reports the
 * unknown module id, so content whose module can't be shown still gets a screen.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;

/**
 * 表示できないコンテンツ（不明なモジュール）のフラグメント
 */
public class UnknownFragment extends ContentsBaseFragment {

    public static UnknownFragment newInstance() {
        return new UnknownFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // contentsArea exists only after the super call.
        contentsArea.addView(inflater.inflate(R.layout.content_unknown, null));
        return root;
    }

    @Override
    protected int getModuleId() {
        // Identifies this screen as the unknown module.
        return Module.MODULE_ID_UNKNOWN;
    }
}
