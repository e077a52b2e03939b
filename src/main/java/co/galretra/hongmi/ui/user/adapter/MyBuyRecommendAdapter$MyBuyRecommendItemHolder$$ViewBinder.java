/*
 * Connects a MyBuyRecommendItemHolder to the views of its row through ButterKnife. bind() returns
 * an ItemHolderUnbinder, and its constructor does all the work: it finds each view by id, stores
 * it in the matching holder field, and points the avatar's click at startMyAccountPage(). The same
 * object later reverses this in unbind(), which may run only once per binding.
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

/**
 * T can be any subclass of the holder. The fields written here have no access modifier in the
 * holder, so this class has to be in the same package.
 */
public class MyBuyRecommendAdapter$MyBuyRecommendItemHolder$$ViewBinder<T extends MyBuyRecommendAdapter.MyBuyRecommendItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All binding happens in the constructor, so the returned Unbinder is already active when
        // bind() returns.
        return new ItemHolderUnbinder<>(target, finder, source);
    }

    protected static class ItemHolderUnbinder<T extends MyBuyRecommendAdapter.MyBuyRecommendItemHolder> implements Unbinder {
        /**
         * Non-null while the binding is active. unbind() sets it to null and checks it to detect a
         * second call.
         */
        protected T target;

        /**
         * Kept apart from target.mMasterAvatar so the click listener can still be removed after
         * that holder field is nulled.
         */
        private View masterAvatarView;
        protected ItemHolderUnbinder(T target,Finder finder, Object source) {
            this.target = target;

            // Each lookup throws if source has no view with that id or the view has another type.
            // The quoted text names the field in that error.
            target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
            target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
            // The avatar backs both a field and a click handler, so it is fetched untyped first.
            // castView then produces the typed field from the same view.
            View view = finder.findRequiredView(source, R.id.master_avatar, "field 'mMasterAvatar' and method 'startMyAccountPage'");
            target.mMasterAvatar = (GlideImageView) finder.castView(view, R.id.master_avatar, "field 'mMasterAvatar'");
            masterAvatarView = view;
            // ButterKnife's DebouncingOnClickListener ignores clicks that come in quick
            // succession, so a fast double tap calls startMyAccountPage() once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.startMyAccountPage();
                }
            });
            target.mMilitaryExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mMilitaryExploits'", TextView.class);
            target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", ImageView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
            target.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
            target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
            target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
            target.mMatchTitle = finder.findRequiredViewAsType(source, R.id.match_title, "field 'mMatchTitle'", TextView.class);
            target.mHomeTeam = finder.findRequiredViewAsType(source, R.id.home_team, "field 'mHomeTeam'", TextView.class);
            target.mGuestTeam = finder.findRequiredViewAsType(source, R.id.guest_team, "field 'mGuestTeam'", TextView.class);
            target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
            target.mReimburseLab2 = finder.findRequiredViewAsType(source, R.id.reimburse_lab2, "field 'mReimburseLab2'", TextView.class);
            target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
            target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target=this.target;
            // A second call to unbind() fails here instead of clearing the fields again.
            if (target==null) throw new IllegalStateException("Bindings already cleared.");

            target.mContent = null;
            target.mUserName = null;
            target.mMasterAvatar = null;
            target.mMilitaryExploits = null;
            target.mLevel = null;
            target.mPrice = null;
            target.mFree = null;
            target.mRecommendReason = null;
            target.mReimburseLab = null;
            target.mRecommendTime = null;
            target.mMatchTitle = null;
            target.mHomeTeam = null;
            target.mGuestTeam = null;
            target.mDate = null;
            target.mEmptyView = null;
            target.mReimburseLab2 = null;
            target.mRecommendRecord = null;
            target.mStatus = null;
            // The anonymous listener captures target. Removing it means the view no longer keeps
            // the holder reachable through its click handler.
            masterAvatarView.setOnClickListener(null);
            masterAvatarView = null;

            // Marks the binding as cleared for the check at the top of unbind().
            this.target=null;
        }
    }
}
