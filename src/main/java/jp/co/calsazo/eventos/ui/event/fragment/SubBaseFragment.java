/*
 * Gives child fragments three displaySimpleDialog overloads that forward to the parent fragment's
 * matching method when the parent is a ContentsBaseFragment. With any other parent, or none,
 * nothing is shown and no listener is ever called.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * フラグメントの基底クラス
 */
public abstract class SubBaseFragment extends BaseFragment {

    /**
     * Title and message only; the request is dropped when the parent is not a
     * ContentsBaseFragment.
     */
    protected void displaySimpleDialog(String title, String message) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContentsBaseFragment) {
            ((ContentsBaseFragment) parentFragment).displaySimpleDialog(title, message);
        }
    }

    /**
     * The listener is handed to the parent's dialog unchanged.
     */
    protected void displaySimpleDialog(String title, String message, DialogInterface.OnClickListener listener) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContentsBaseFragment) {
            ((ContentsBaseFragment) parentFragment).displaySimpleDialog(title, message, listener);
        }
    }

    /**
     * Two listeners are passed through in the same order to the parent's four-argument overload.
     */
    protected void displaySimpleDialog(String title, String message, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContentsBaseFragment) {
            ((ContentsBaseFragment) parentFragment).displaySimpleDialog(title, message, listener, listener2);
        }
    }
}
