/*
 * ButterKnife binding for BasketballOddsDetailsViewHolder. bind creates a ViewHolderUnbinder whose
 * constructor looks up seven TextViews by id in source and assigns them to the holder's fields.
 * unbind sets the same seven fields back to null, and each unbinder can be unbound only once.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BasketballOddsDetailsViewHolder$$ViewBinder<T extends BasketballOddsDetailsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends BasketballOddsDetailsViewHolder> implements Unbinder {
    /**
     * This holds the holder only between binding and unbinding; unbind clears it, and a later
     * unbind uses that to detect the repeat.
     */
    protected T target;

    /**
     * Each lookup fails at once if the id is missing from source or the view is not a TextView, so
     * the row layout must contain all seven ids.
     */
    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field text appears only in the failure message of a lookup.
      target.mLinesDetailsCompany = finder.findRequiredViewAsType(source, R.id.lines_details_company, "field 'mLinesDetailsCompany'", TextView.class);
      target.mOriginShengTv = finder.findRequiredViewAsType(source, R.id.origin_sheng_tv, "field 'mOriginShengTv'", TextView.class);
      target.mOriginPingTv = finder.findRequiredViewAsType(source, R.id.origin_ping_tv, "field 'mOriginPingTv'", TextView.class);
      target.mOriginFuTv = finder.findRequiredViewAsType(source, R.id.origin_fu_tv, "field 'mOriginFuTv'", TextView.class);
      target.mCurrentShengTv = finder.findRequiredViewAsType(source, R.id.current_sheng_tv, "field 'mCurrentShengTv'", TextView.class);
      target.mCurrentPingTv = finder.findRequiredViewAsType(source, R.id.current_ping_tv, "field 'mCurrentPingTv'", TextView.class);
      target.mCurrentFuTv = finder.findRequiredViewAsType(source, R.id.current_fu_tv, "field 'mCurrentFuTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLinesDetailsCompany = null;
      target.mOriginShengTv = null;
      target.mOriginPingTv = null;
      target.mOriginFuTv = null;
      target.mCurrentShengTv = null;
      target.mCurrentPingTv = null;
      target.mCurrentFuTv = null;

      // Dropping the reference releases the holder and marks this unbinder as used.
      this.target = null;
    }
  }
}
