/*
 * Binds a BaseFragment's toolbar title and its left and right action buttons to views in the
 * inflated layout, and clears those three fields again on unbind.
 */
package tokyo.eventos.evchat.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tokyo.eventos.evchat.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or holds a view of another
    // type, so any layout bound through this class must contain all three toolbar views.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.btnActionLeft = Utils.findRequiredViewAsType(source, R.id.btn_action_left, "field 'btnActionLeft'", ImageView.class);
    target.btnActionRight = Utils.findRequiredViewAsType(source, R.id.btn_action_right, "field 'btnActionRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.btnActionLeft = null;
    target.btnActionRight = null;
  }
}
