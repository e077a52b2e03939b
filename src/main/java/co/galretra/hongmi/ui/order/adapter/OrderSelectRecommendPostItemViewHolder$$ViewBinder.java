/*
 * Fills the view fields of an order-select post row by resource id and attaches click handlers
 * that forward to the holder's masterInfoClick and recommendDetail. It matches the match-row
 * binder, except that it binds the post title and series text views instead of the team, option
 * and divider views. PostViewUnbinder's constructor does all the work. unbind nulls each bound
 * field, detaches both listeners and clears the target, and a second call throws.
 */
package co.galretra.hongmi.ui.order.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class OrderSelectRecommendPostItemViewHolder$$ViewBinder<T extends co.galretra.hongmi.ui.order.adapter.OrderSelectRecommendPostItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A fresh unbinder per call; the caller keeps it to release the bindings.
    return new PostViewUnbinder<>(target, finder, source);
  }

  protected static class PostViewUnbinder<T extends co.galretra.hongmi.ui.order.adapter.OrderSelectRecommendPostItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * Stored only so unbind can detach the listener on this view.
     */
    private View masterInfoView;

    private View matchInfoView;

    protected PostViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id or wrong view class makes the lookup fail during binding, with the quoted
      // field name in the message.
      target.mMasterAvatar = finder.findRequiredViewAsType(source, R.id.master_avatar, "field 'mMasterAvatar'", GlideImageView.class);
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
      target.mMilitaryExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mMilitaryExploits'", TextView.class);
      target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
      target.mChecked = finder.findRequiredViewAsType(source, R.id.check, "field 'mChecked'", CheckedTextView.class);
      target.mPostInfo = finder.findRequiredViewAsType(source, R.id.post_info, "field 'mPostInfo'", TextView.class);
      target.mSeries = finder.findRequiredViewAsType(source, R.id.post_series, "field 'mSeries'", TextView.class);
      view = finder.findRequiredView(source, R.id.master_info, "method 'masterInfoClick'");
      masterInfoView = view;
      // The debouncing listener ignores quick repeat taps, so one tap opens one screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.masterInfoClick();
        }
      });
      view = finder.findRequiredView(source, R.id.match_info, "method 'recommendDetail'");
      matchInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.recommendDetail();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and this check turns a repeat call into a clear
      // error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMasterAvatar = null;
      target.mUserName = null;
      target.mLevel = null;
      target.mMilitaryExploits = null;
      target.mRecommendTime = null;
      target.mChecked = null;
      target.mPostInfo = null;
      target.mSeries = null;

      // Removing the listener drops the view's hold on the captured holder before the reference is
      // cleared.
      masterInfoView.setOnClickListener(null);
      masterInfoView = null;
      matchInfoView.setOnClickListener(null);
      matchInfoView = null;

      this.target = null;
    }
  }
}
