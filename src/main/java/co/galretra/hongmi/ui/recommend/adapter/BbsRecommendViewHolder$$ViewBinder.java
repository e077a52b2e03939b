/*
 * Wires the ten views of a BbsRecommendViewHolder match card and releases them again. bind returns
 * an unbinder that does every lookup in its constructor, so the holder's fields are set as soon as
 * bind returns. unbind nulls each of those fields and then drops its own target. Each lookup names
 * its field in the message string, so a missing or wrongly typed view is reported against the
 * field that needed it.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class BbsRecommendViewHolder$$ViewBinder<T extends BbsRecommendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BbsRecommendViewHolder$$ViewBinder.BbsRecommendViewHolderUnbinder(target, finder, source);
  }

  protected static class BbsRecommendViewHolderUnbinder<T extends BbsRecommendViewHolder> implements Unbinder {
    protected T target;

    protected BbsRecommendViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Here the field name and the view id differ, as they also do for mSource and vs_tv, so a
      // change to a layout id must follow the id, not the field name.
      target.mAgainstBac = finder.findRequiredViewAsType(source, R.id.photo_layout, "field 'mAgainstBac'", RelativeLayout.class);
      target.mHomeSign = finder.findRequiredViewAsType(source, R.id.home_host_sign, "field 'mHomeSign'", GlideImageView.class);
      target.mGuestSign = finder.findRequiredViewAsType(source, R.id.home_guest_sign, "field 'mGuestSign'", GlideImageView.class);
      target.mHomeTeam = finder.findRequiredViewAsType(source, R.id.home_team_name, "field 'mHomeTeam'", TextView.class);
      target.mGuestTeam = finder.findRequiredViewAsType(source, R.id.guest_team_name, "field 'mGuestTeam'", TextView.class);
      target.mVsImg = finder.findRequiredViewAsType(source, R.id.vs_img, "field 'mVsImg'", ImageView.class);
      target.mSource = finder.findRequiredViewAsType(source, R.id.vs_tv, "field 'mSource'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
      target.mWeek = finder.findRequiredViewAsType(source, R.id.week, "field 'mWeek'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference is cleared at the end of unbind, so calling unbind twice fails here
      // instead of silently doing nothing.
      if (target == null)throw new IllegalStateException("Bindings already cleared.");

      target.mAgainstBac = null;
      target.mHomeSign = null;
      target.mGuestSign = null;
      target.mHomeTeam = null;
      target.mGuestTeam = null;
      target.mVsImg = null;
      target.mSource = null;
      target.mPrice = null;
      target.mFree = null;
      target.mWeek = null;

      this.target = null;
    }
  }
}
