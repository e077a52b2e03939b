/*
 * Binds the pager and the sliding tab layout of the recommend-item fragment into its fields by id.
 * unbind() clears both fields and throws if the binding was already cleared.
 */
package co.galretra.hongmi.ui.user;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSlidingTabLayout;

public class UserRecommendItemFragment$$ViewBinder<T extends UserRecommendItemFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RecommendItemBinding<>(target, finder, source);
  }

  protected static class RecommendItemBinding<T extends UserRecommendItemFragment> implements Unbinder {
    protected T target;

    protected RecommendItemBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required: a missing id or a wrong view type fails binding with the quoted
      // field name in the message.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.user_buy_container, "field 'mViewPager'", ViewPager.class);
      target.mTab = finder.findRequiredViewAsType(source, R.id.buy_tab, "field 'mTab'", FixSlidingTabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.mTab = null;

      // Clearing target is what makes a repeat unbind() throw at the check above.
      this.target = null;
    }
  }
}
