/*
 * Binds the views of one recommendation row onto a RecommendDetailsViewHolder with Butterknife and
 * sends avatar taps to the holder's startMyAccountPage. bind returns an unbinder whose constructor
 * does every lookup at once. Each lookup is required, so a row layout missing any of the ids fails
 * during binding. unbind reverses this: it nulls the eleven view fields, detaches the avatar
 * listener and drops the target, after which another call throws.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class RecommendDetailsViewHolder$$ViewBinder<T extends RecommendDetailsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RecommendDetailsViewHolder$HolderUnbinder<>(target, finder, source);
    }

    protected static class RecommendDetailsViewHolder$HolderUnbinder<T extends RecommendDetailsViewHolder> implements Unbinder {
        protected T target;
        /**
         * Kept only so that unbind can remove the click listener attached here; the holder's own
         * mMasterAvatar field is cleared separately.
         */
        private View masterAvatarView;

        protected RecommendDetailsViewHolder$HolderUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
            target.mMilitaryExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mMilitaryExploits'", TextView.class);
            target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", ImageView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
            target.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
            target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
            target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
            // The avatar is first fetched as a plain View because it needs both a typed field and
            // a click listener. The description names both and is used in the error if the id is
            // absent.
            View view = finder.findRequiredView(source, R.id.master_avatar, "field 'mMasterAvatar' and method 'startMyAccountPage'");
            // castView checks that the found view is a GlideImageView and reports the failure
            // under this field's name if it is not.
            target.mMasterAvatar = (GlideImageView)finder.castView(view, R.id.master_avatar, "field 'mMasterAvatar'");
            this.masterAvatarView = view;
            // Butterknife's debouncing listener passes the tap on to the holder. target is final
            // so that the anonymous class can capture it.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startMyAccountPage();
                }
            });
            target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", RelativeLayout.class);
            target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is set to null at the end of unbind, which is how a repeated unbind is
            // detected.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mUserName = null;
            target.mMilitaryExploits = null;
            target.mLevel = null;
            target.mPrice = null;
            target.mFree = null;
            target.mRecommendReason = null;
            target.mReimburseLab = null;
            target.mRecommendTime = null;
            target.mMasterAvatar = null;
            target.mPriceLayout = null;
            target.mRecommendRecord = null;
            // Removing the listener means the avatar view no longer refers to the holder through
            // the anonymous listener once unbound.
            this.masterAvatarView.setOnClickListener(null);
            this.masterAvatarView = null;
            this.target = null;
        }
    }
}
