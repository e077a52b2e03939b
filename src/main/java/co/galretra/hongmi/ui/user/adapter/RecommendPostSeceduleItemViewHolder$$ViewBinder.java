/*
 * Binds a RecommendPostSeceduleItemViewHolder's fields to views found by id in source, using
 * Butter Knife. The unbinder's constructor fills every field and hooks the avatar's clicks to
 * startMyAccountPage. unbind clears the same fields, including mTop, and removes the listener. It
 * expects exactly one unbind per binding.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class RecommendPostSeceduleItemViewHolder$$ViewBinder<T extends RecommendPostSeceduleItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RecommendPostSeceduleItemUnbinder<>(target, finder, source);
  }

  protected static class RecommendPostSeceduleItemUnbinder<T extends RecommendPostSeceduleItemViewHolder> implements Unbinder {
    protected T target;

    private View rootView;

    protected RecommendPostSeceduleItemUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup throws if the layout lacks master_avatar; the message text identifies
      // mAvatar and startMyAccountPage as the dependents.
      View view = finder.findRequiredView(source, R.id.master_avatar, "field 'mAvatar' and method 'startMyAccountPage'");
      target.mAvatar = finder.castView(view, R.id.master_avatar, "field 'mAvatar'");
      // Retained so unbind can reach the view carrying the listener once the target fields are
      // already null.
      rootView = view;
      // Debounced so repeated clicks arriving before the main thread re-enables the listener
      // trigger startMyAccountPage only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startMyAccountPage();
        }
      });
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
      target.mExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mExploits'", TextView.class);
      target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
      target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
      target.mPostInfo = finder.findRequiredViewAsType(source, R.id.post_info, "field 'mPostInfo'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
      target.mSeries = finder.findRequiredViewAsType(source, R.id.post_series, "field 'mSeries'", TextView.class);
      target.mSaleType = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mSaleType'", TextView.class);
      target.mTop = finder.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mUserName = null;
      target.mLevel = null;
      target.mExploits = null;
      target.mRecommendTime = null;
      target.mRecommendRecord = null;
      target.mPostInfo = null;
      target.mPrice = null;
      target.mFree = null;
      target.mSeries = null;
      target.mSaleType = null;
      target.mTop = null;

      // The listener holds the final target captured above; clearing it releases the holder from
      // the avatar view.
      rootView.setOnClickListener(null);
      rootView = null;

      this.target = null;
    }
  }
}
