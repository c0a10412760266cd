/*
 * Receives the result map a BaseFragment passes to sendFragmentData.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import java.util.Map;

/**
 * フラグメントから呼び出し元へデータを返すリスナー
 */
public interface BaseFragmentDataListener {
    void fragmentResultData(Map<String, ?> map);
}
