/*
 * Binds BasketballLiveFragment's sixteen annotated view fields to views in an inflated layout
 * through ButterKnife, and clears them again. bind passes target, finder and source to
 * LiveFragmentUnbinder, whose constructor looks up each id in source and writes the typed view
 * straight into the fragment's package-visible field. Its unbind later nulls those same fields.
 * Each binding can be unbound only once, because unbind clears its own target and a second call
 * throws.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class BasketballLiveFragment$$ViewBinder<T extends BasketballLiveFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LiveFragmentUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment between binding and unbinding; a null target means the bindings were
   * already released.
   */
  protected static class LiveFragmentUnbinder<T extends BasketballLiveFragment> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType call resolves one id against source and casts the view to the
     * given class. The quoted field text is what ButterKnife reports if the view is missing or of
     * another type, so a layout that drops any of these ids fails here, at bind time, rather than
     * later.
     */
    protected LiveFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mFragmentContent = finder.findRequiredViewAsType(source, R.id.fragment_content, "field 'mFragmentContent'", ViewPager.class);
      target.mScoreDetailLayout = finder.findRequiredViewAsType(source, R.id.score_detail_layout, "field 'mScoreDetailLayout'", LinearLayout.class);
      target.mStatisticsLayout = finder.findRequiredViewAsType(source, R.id.statistics_layout, "field 'mStatisticsLayout'", LinearLayout.class);
      target.mScrollLive = finder.findRequiredViewAsType(source, R.id.scroll_live, "field 'mScrollLive'", NestedScrollView.class);
      target.mHostCheckLay = finder.findRequiredViewAsType(source, R.id.host_btn, "field 'mHostCheckLay'", LinearLayout.class);
      target.mGuestCheckLay = finder.findRequiredViewAsType(source, R.id.guest_btn, "field 'mGuestCheckLay'", LinearLayout.class);
      target.mHostImg = finder.findRequiredViewAsType(source, R.id.host_img, "field 'mHostImg'", GlideImageView.class);
      target.mHostNname = finder.findRequiredViewAsType(source, R.id.host_name, "field 'mHostNname'", TextView.class);
      target.mGuestImg = finder.findRequiredViewAsType(source, R.id.guest_img, "field 'mGuestImg'", GlideImageView.class);
      target.mGuestName = finder.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
      target.mHostCheckBtn = finder.findRequiredViewAsType(source, R.id.host_check_btn, "field 'mHostCheckBtn'", ImageView.class);
      target.mGuestCheckBtn = finder.findRequiredViewAsType(source, R.id.guest_check_btn, "field 'mGuestCheckBtn'", ImageView.class);
      target.mStatisticsGuestImg = finder.findRequiredViewAsType(source, R.id.statistics_guest_img, "field 'mStatisticsGuestImg'", GlideImageView.class);
      target.mStatisticsGuestName = finder.findRequiredViewAsType(source, R.id.statistics_guest_name, "field 'mStatisticsGuestName'", TextView.class);
      target.mStatisticsHostName = finder.findRequiredViewAsType(source, R.id.statistics_host_name, "field 'mStatisticsHostName'", TextView.class);
      target.mStatisticsHostImg = finder.findRequiredViewAsType(source, R.id.statistics_host_img, "field 'mStatisticsHostImg'", GlideImageView.class);
    }

    @Override
    public void unbind() {
      // Copying to a local and testing it makes a second unbind call throw IllegalStateException
      // instead of silently doing nothing.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFragmentContent = null;
      target.mScoreDetailLayout = null;
      target.mStatisticsLayout = null;
      target.mScrollLive = null;
      target.mHostCheckLay = null;
      target.mGuestCheckLay = null;
      target.mHostImg = null;
      target.mHostNname = null;
      target.mGuestImg = null;
      target.mGuestName = null;
      target.mHostCheckBtn = null;
      target.mGuestCheckBtn = null;
      target.mStatisticsGuestImg = null;
      target.mStatisticsGuestName = null;
      target.mStatisticsHostName = null;
      target.mStatisticsHostImg = null;

      // Dropping the reference releases the fragment and arms the already-cleared check above.
      this.target = null;
    }
  }
}
