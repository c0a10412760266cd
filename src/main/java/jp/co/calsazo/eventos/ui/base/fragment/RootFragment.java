/*
 * Keeps a stack of child screens in the container fragmentAreaResourceId. addFragment hides the
 * current child and adds the new one to the back stack, popFragment removes the top child unless
 * it is the last, and onHiddenChanged forwards visibility to the top child. Every child lookup
 * uses fragmentAreaResourceId, so subclasses set it before adding screens.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 子フラグメントの画面スタックを持つルートフラグメント
 */
public class RootFragment extends BaseFragment {

    /** 子フラグメントを表示するエリアのID */
    protected int fragmentAreaResourceId;

    /**
     * フラグメントを持つルートフラグメント（フラグメント自身も含めて親をたどる。なければnull）
     */
    public static RootFragment of(Fragment fragment) {
        // Walks up through the parents and returns the given fragment itself if it is already a
        // RootFragment.
        Fragment f = fragment;
        while (f != null) {
            if (f instanceof RootFragment) return (RootFragment) f;
            f = f.getParentFragment();
        }
        return null;
    }

    /**
     * 画面を積む（表示中の画面は状態を保ったまま隠す）
     */
    @Override
    public void addFragment(Fragment fragment, boolean animate) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (animate) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        Fragment current = fm.findFragmentById(fragmentAreaResourceId);
        if (current != null) {
            // Hidden rather than removed, so its views and input survive and popping the stack
            // shows it again.
            ft.hide(current);
        }
        // The class name serves as both the tag and the back-stack name.
        ft.add(fragmentAreaResourceId, fragment, fragment.getClass().getName()).addToBackStack(fragment.getClass().getName()).commit();
    }

    /**
     * 表示状態を表示中の画面（スタックの先頭）に渡す
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the top child is told; children hidden below it stay hidden.
        Fragment current = getChildFragmentManager().findFragmentById(fragmentAreaResourceId);
        if (current != null) {
            current.onHiddenChanged(hidden);
        }
    }

    /**
     * 一つ前の画面に戻る。先頭の画面なら何もしない
     *
     * @return 戻れた場合true
     */
    public boolean popFragment() {
        FragmentManager fm = getChildFragmentManager();
        // Keeps at least one entry: when only the first screen is on the stack, nothing is popped
        // and the caller gets false.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
            return true;
        }
        return false;
    }
}
