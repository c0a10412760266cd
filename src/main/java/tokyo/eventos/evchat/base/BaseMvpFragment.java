package tokyo.eventos.evchat.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A BaseFragment whose presenter is made once, before its views exist.
 */
public abstract class BaseMvpFragment<P> extends BaseFragment {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
    }
}
