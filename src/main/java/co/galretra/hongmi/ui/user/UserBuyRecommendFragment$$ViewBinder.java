/*
 * Looks up the empty-state container and its message text in a UserBuyRecommendFragment's view and
 * stores them in its fields. unbind nulls them and throws if called a second time. No listeners
 * are attached, so the unbinder holds no view references of its own.
 */
package co.galretra.hongmi.ui.user;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class UserBuyRecommendFragment$$ViewBinder<T extends UserBuyRecommendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new UserBuyRecommendFragment$$ViewBinder.UserBuyRecommendUnbinder<>(target, finder, source);
  }

  protected static class UserBuyRecommendUnbinder<T extends UserBuyRecommendFragment> implements Unbinder {
    protected T target;

    protected UserBuyRecommendUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mMsg = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mMsg'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoDataLinear = null;
      target.mMsg = null;

      this.target = null;
    }
  }
}
