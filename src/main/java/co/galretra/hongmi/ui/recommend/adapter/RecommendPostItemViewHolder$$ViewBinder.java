/*
 * Connects a RecommendPostItemViewHolder's fields to views found by id under a source, and
 * attaches a debouncing avatar click that calls onPhotoListener. unbind reverses this once. The
 * unbinder holds both the target and the clicked view, so the listener can be detached and the
 * holder released.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class RecommendPostItemViewHolder$$ViewBinder<T extends RecommendPostItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Every bind call builds a new unbinder, and all the lookups happen inside its
        // constructor.
        return new RecommendPostItemUnbinder<>(target, finder, source);
    }

    protected static class RecommendPostItemUnbinder<T extends RecommendPostItemViewHolder> implements Unbinder {
        private View clickView;

        protected T target;

        protected RecommendPostItemUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Fails if master_avatar is absent; the error message names mAvatar and
            // onPhotoListener.
            view = finder.findRequiredView(source, R.id.master_avatar, "field 'mAvatar' and method 'onPhotoListener'");
            target.mAvatar = finder.castView(view, R.id.master_avatar, "field 'mAvatar'");
            clickView = view;
            // Rapid repeat taps are collapsed by the debouncing listener before they reach the
            // holder.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onPhotoListener();

                }
            });
            // The remaining lookups also check each view's type, so a mismatch fails at bind time.
            target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
            target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
            target.mExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mExploits'", TextView.class);
            target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
            target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
            target.mPostInfo = finder.findRequiredViewAsType(source, R.id.post_info, "field 'mPostInfo'", TextView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
            target.mSeries = finder.findRequiredViewAsType(source, R.id.post_series, "field 'mSeries'", TextView.class);
            // mSaleType is bound to reimburse_lab, and mContent below to content_container, so the
            // layout must define those ids with TextView and LinearLayout types.
            target.mSaleType = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mSaleType'", TextView.class);
            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
            target.mContent = finder.findRequiredViewAsType(source, R.id.content_container, "field 'mContent'", LinearLayout.class);
            target.mTop = finder.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, since target is cleared at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fields drops the holder's references to the row's views.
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
            target.mEmptyView = null;
            target.mContent = null;
            target.mTop = null;

            // Detaching the listener matters because its anonymous class captures target.
            clickView.setOnClickListener(null);
            clickView = null;

            this.target = null;
        }
    }
}
