/*
 * Wires the thirteen view fields of HomeHotMacthAdapter.HotMacthItemHolder to their views and
 * releases them again. ButterKnife.bind in the holder's constructor reaches bind here. The
 * unbinder that bind returns looks up nine TextViews, two GlideImageViews and two LinearLayouts,
 * and its unbind nulls those same fields and drops the target.
 */
package co.galretra.hongmi.ui.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class HomeHotMacthAdapter$HotMacthItemHolder$$ViewBinder<T extends HomeHotMacthAdapter.HotMacthItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder, one per bound holder.
    return new HotMacthItemHolderUnbinder<>(target , finder , source);
  }

  protected static class HotMacthItemHolderUnbinder<T extends HomeHotMacthAdapter.HotMacthItemHolder> implements Unbinder {
    protected T target;

    protected HotMacthItemHolderUnbinder(T target,
        Finder finder, Object source) {
      this.target = target;

      // All lookups finish before the constructor returns, so the holder's fields are ready by the
      // time its bind runs. A view that is missing from the row layout, or of the wrong type,
      // makes ButterKnife throw and name the field from the quoted text.
      target.mHostRateLeft = finder.findRequiredViewAsType(source, R.id.home_host_rate_left, "field 'mHostRateLeft'", TextView.class);
      target.mGuestRateRight = finder.findRequiredViewAsType(source, R.id.home_guest_rate_right, "field 'mGuestRateRight'", TextView.class);
      target.mHostRateLeftDate = finder.findRequiredViewAsType(source, R.id.home_host_rate_left_date, "field 'mHostRateLeftDate'", TextView.class);
      target.mGuestRateRightDate = finder.findRequiredViewAsType(source, R.id.home_guest_rate_right_date, "field 'mGuestRateRightDate'", TextView.class);
      target.mMatchNameAndTime = finder.findRequiredViewAsType(source, R.id.match_name_and_time, "field 'mMatchNameAndTime'", TextView.class);
      target.mHomeHostSign = finder.findRequiredViewAsType(source, R.id.home_host_sign, "field 'mHomeHostSign'", GlideImageView.class);
      target.mHomeGuestSign = finder.findRequiredViewAsType(source, R.id.home_guest_sign, "field 'mHomeGuestSign'", GlideImageView.class);
      target.mRecommenCount = finder.findRequiredViewAsType(source, R.id.recommen_count, "field 'mRecommenCount'", TextView.class);
      target.mHomeTeamName = finder.findRequiredViewAsType(source, R.id.home_team_name, "field 'mHomeTeamName'", TextView.class);
      target.mGuestTeamName = finder.findRequiredViewAsType(source, R.id.guest_team_name, "field 'mGuestTeamName'", TextView.class);
      target.mWatchingFocus = finder.findRequiredViewAsType(source, R.id.watching_focus, "field 'mWatchingFocus'", TextView.class);
      target.mRecommendLayout = finder.findRequiredViewAsType(source, R.id.recommend_layout, "field 'mRecommendLayout'", LinearLayout.class);
      target.mMasterLayout = finder.findRequiredViewAsType(source, R.id.master_layout, "field 'mMasterLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference serves as the bound flag: after the first unbind it is null, so
      // another call throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHostRateLeft = null;
      target.mGuestRateRight = null;
      target.mHostRateLeftDate = null;
      target.mGuestRateRightDate = null;
      target.mMatchNameAndTime = null;
      target.mHomeHostSign = null;
      target.mHomeGuestSign = null;
      target.mRecommenCount = null;
      target.mHomeTeamName = null;
      target.mGuestTeamName = null;
      target.mWatchingFocus = null;
      target.mRecommendLayout = null;
      target.mMasterLayout = null;

      // Dropping the target means this unbinder no longer holds a strong reference to the holder.
      this.target = null;
    }
  }
}
