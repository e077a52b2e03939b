/*
 * Binds the eight views of a BoleItemViewHolder and routes taps on its avatar to headClick. The
 * unbinder's constructor looks up each view, keeps the avatar view in headView and attaches a
 * debouncing click listener to it. unbind nulls the fields, detaches that listener and drops the
 * target. Each unbinder can be released once; a second unbind throws.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

public class BoleItemViewHolder$$ViewBinder<T extends BoleItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BoleItemViewHolder$$ViewBinder.BoleItemViewHolderUnbinder(target, finder, source);
  }

  protected static class BoleItemViewHolderUnbinder<T extends BoleItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener it added; the holder's own mHead
     * field is cleared separately.
     */
    private View headView;

    protected BoleItemViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRankingLab = finder.findRequiredViewAsType(source, R.id.ranking_lab, "field 'mRankingLab'", TextView.class);
      target.mRankImg = finder.findRequiredViewAsType(source, R.id.rank_img, "field 'mRankImg'", ImageView.class);
      // The avatar needs both a field and a click handler, so the view is found once, cast to
      // GlideImageView for the field, and reused for the listener.
      View view = finder.findRequiredView(source, R.id.head, "field 'mHead' and method 'headClick'");
      target.mHead = (GlideImageView) finder.castView(view, R.id.head, "field 'mHead'");
      headView = view;
      // The debouncing listener filters out rapid repeated taps, so a quick double tap calls
      // headClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.headClick();
        }
      });
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mEaring = finder.findRequiredViewAsType(source, R.id.earning, "field 'mEaring'", TextView.class);
      target.mRecommendCount = finder.findRequiredViewAsType(source, R.id.recommend_count, "field 'mRecommendCount'", TextView.class);
      target.mMasterRecycler = finder.findRequiredViewAsType(source, R.id.master_list, "field 'mMasterRecycler'", RecyclerView.class);
      target.mCheckBtn = finder.findRequiredViewAsType(source, R.id.check, "field 'mCheckBtn'", CheckedTextWithDescView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null)throw new IllegalStateException("Bindings already cleared.");

      target.mRankingLab = null;
      target.mRankImg = null;
      target.mHead = null;
      target.mUserName = null;
      target.mEaring = null;
      target.mRecommendCount = null;
      target.mMasterRecycler = null;
      target.mCheckBtn = null;

      // Removing the listener drops the anonymous class's reference to target, which would
      // otherwise outlive the unbind.
      headView.setOnClickListener(null);
      headView = null;

      this.target = null;
    }
  }
}
