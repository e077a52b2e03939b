/*
 * Binds PlayerDataFragment's mContent LinearLayout to R.id.content through ButterKnife and nulls
 * it on unbind. unbind works once; a repeat throws IllegalStateException because target is
 * cleared.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PlayerDataFragment$$ViewBinder<T extends PlayerDataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PlayerDataUnbinder<>(target, finder, source);
  }

  protected static class PlayerDataUnbinder<T extends PlayerDataFragment> implements Unbinder {
    protected T target;

    protected PlayerDataUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Binding fails if the layout has no R.id.content or if that view is not a LinearLayout.
      target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContent = null;

      this.target = null;
    }
  }
}
