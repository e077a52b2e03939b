/*
 * Wires a MyBuyRecommendItemHolder's view fields to the views found under a source by resource id,
 * and makes a tap on the avatar call the holder's startMyAccountPage. bind returns a
 * BuyHolderUnbinder whose constructor does every lookup at once. Its unbind later nulls the same
 * fields, detaches the click listener and marks itself cleared, so it can run only once per bind.
 */
package co.galretra.hongmi.ui.user.adapter;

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

public class MyBuyRecommendItemHolder$$ViewBinder<T extends MyBuyRecommendItemHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new BuyHolderUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound holder and the clicked avatar view so that unbind can undo exactly what the
     * constructor attached.
     */
    protected static class BuyHolderUnbinder<T extends MyBuyRecommendItemHolder> implements Unbinder {
        protected T holder;

        /**
         * Kept only so that unbind can remove the listener from the avatar view.
         */
        private View clickedView;

        protected BuyHolderUnbinder(final T holder, Finder finder, Object source) {
            this.holder = holder;

            // findRequiredViewAsType fails when the id is absent or the view has another type, and
            // the quoted field name appears in that failure message.
            holder.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
            holder.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
            View view;
            // The avatar is fetched as a plain View first because the same view serves as a field
            // and as a click target, and castView then checks that it is a GlideImageView.
            view = finder.findRequiredView(source, R.id.master_avatar, "field 'mMasterAvatar' and method 'startMyAccountPage'");
            holder.mMasterAvatar = (GlideImageView) finder.castView(view, R.id.master_avatar, "field 'mMasterAvatar'");
            clickedView = view;
            // The debouncing listener filters rapid repeated taps, so a double tap does not open
            // the user page twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    holder.startMyAccountPage();
                }
            });
            holder.mMilitaryExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mMilitaryExploits'", TextView.class);
            holder.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", ImageView.class);
            holder.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            holder.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
            holder.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
            holder.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
            holder.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
            holder.mMatchTitle = finder.findRequiredViewAsType(source, R.id.match_title, "field 'mMatchTitle'", TextView.class);
            holder.mHomeTeam = finder.findRequiredViewAsType(source, R.id.home_team, "field 'mHomeTeam'", TextView.class);
            holder.mGuestTeam = finder.findRequiredViewAsType(source, R.id.guest_team, "field 'mGuestTeam'", TextView.class);
            holder.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
            holder.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
            holder.mReimburseLab2 = finder.findRequiredViewAsType(source, R.id.reimburse_lab2, "field 'mReimburseLab2'", TextView.class);
            holder.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
            holder.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", ImageView.class);
        }

        /**
         * A null holder means unbind already ran, so a second call throws instead of silently
         * doing nothing.
         */
        @Override public void unbind() {
            T holder = this.holder;
            if (holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            holder.mContent = null;
            holder.mUserName = null;
            holder.mMasterAvatar = null;
            holder.mMilitaryExploits = null;
            holder.mLevel = null;
            holder.mPrice = null;
            holder.mFree = null;
            holder.mRecommendReason = null;
            holder.mReimburseLab = null;
            holder.mRecommendTime = null;
            holder.mMatchTitle = null;
            holder.mHomeTeam = null;
            holder.mGuestTeam = null;
            holder.mDate = null;
            holder.mEmptyView = null;
            holder.mReimburseLab2 = null;
            holder.mRecommendRecord = null;
            holder.mStatus = null;

            // Removing the listener drops the anonymous class's reference to the holder, so the
            // avatar view no longer keeps the holder reachable.
            clickedView.setOnClickListener(null);
            clickedView = null;

            // Clearing this field is what makes a later unbind throw.
            this.holder = null;
        }
    }
}
