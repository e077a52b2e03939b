/*
 * Wires a RecommendItemViewHolder's fields to views found by id under a source, and hooks its
 * avatar click to onPhotoListener. bind returns an unbinder whose constructor does all the
 * lookups. unbind nulls each field, detaches the avatar listener and drops the target; it can run
 * once, and a second call throws.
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

/**
 * ButterKnife's ViewBinder entry point: each call returns a new unbinder that has already finished
 * every view lookup.
 */
public class RecommendItemViewHolder$$ViewBinder<T extends RecommendItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RecommendItemUnbinder<>(target, finder, source);
    }

    protected static class RecommendItemUnbinder<T extends RecommendItemViewHolder> implements Unbinder {
        /**
         * Kept so unbind can clear the avatar's listener; that listener captures target, so
         * leaving it in place would keep the holder reachable from the view.
         */
        private View clickView;

        protected T target;

        protected RecommendItemUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Required lookup: if the layout has no master_avatar, the call fails, and the
            // description string names both the field and the click method in that error.
            view = finder.findRequiredView(source, R.id.master_avatar, "field 'mMasterAvatar' and method 'onPhotoListener'");
            target.mMasterAvatar = finder.castView(view, R.id.master_avatar, "field 'mMasterAvatar'");
            clickView = view;
            // The debouncing listener collapses rapid repeat taps on the avatar before they reach
            // onPhotoListener.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onPhotoListener();

                }
            });
            // Each remaining view is looked up by id and checked against the field's type, so a
            // missing view or a wrong type fails here rather than later in bind.
            target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
            target.mMilitaryExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mMilitaryExploits'", TextView.class);
            target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
            target.mMatchTitle = finder.findRequiredViewAsType(source, R.id.match_title, "field 'mMatchTitle'", TextView.class);
            target.mHomeTeam = finder.findRequiredViewAsType(source, R.id.home_team, "field 'mHomeTeam'", TextView.class);
            target.mGuestTeam = finder.findRequiredViewAsType(source, R.id.guest_team, "field 'mGuestTeam'", TextView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
            target.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
            target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
            target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
            target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
            target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
            target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
            target.mDivider = finder.findRequiredViewAsType(source, R.id.divider, "field 'mDivider'", TextView.class);
            target.mTop = finder.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; this check makes a second call fail loudly
            // instead of touching cleared state.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields lets the row's views be collected even while the holder object
            // lives on.
            target.mMasterAvatar = null;
            target.mUserName = null;
            target.mMilitaryExploits = null;
            target.mLevel = null;
            target.mMatchTitle = null;
            target.mHomeTeam = null;
            target.mGuestTeam = null;
            target.mPrice = null;
            target.mFree = null;
            target.mRecommendReason = null;
            target.mReimburseLab = null;
            target.mRecommendTime = null;
            target.mContent = null;
            target.mEmptyView = null;
            target.mDate = null;
            target.mRecommendRecord = null;
            target.mDivider = null;
            target.mTop = null;

            // Detaches the listener before dropping the reference, breaking the link from the view
            // back to the target.
            clickView.setOnClickListener(null);
            clickView = null;

            this.target = null;
        }
    }
}
