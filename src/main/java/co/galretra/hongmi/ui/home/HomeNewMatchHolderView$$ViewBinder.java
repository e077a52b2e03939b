/*
 * Wires the views of one inflated match card into a HomeNewMatchHolderView and clears them again.
 * bind wraps the target in a ViewBinding, whose constructor looks up each id in source and assigns
 * the typed view to the matching holder field; unbind sets those fields back to null. The holder
 * fields are package-private, so this class can set them directly.
 */
package co.galretra.hongmi.ui.home;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class HomeNewMatchHolderView$$ViewBinder<T extends HomeNewMatchHolderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends HomeNewMatchHolderView> implements Unbinder {
    protected T target;

    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: if an id is missing from source or has a different view type,
      // the finder throws and names the field using the text passed here. A layout that lacks any
      // of these ids therefore cannot be bound.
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
    }

    @Override
    public void unbind() {
      // The target is copied to a local and this.target is cleared at the end, so a second unbind
      // throws IllegalStateException instead of silently doing nothing.
      T target = this.target;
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

      // Dropping the reference also releases the holder from this binding object.
      this.target = null;
    }
  }
}
