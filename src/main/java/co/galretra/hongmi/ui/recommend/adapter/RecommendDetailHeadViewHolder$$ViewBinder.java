/*
 * Connects RecommendDetailHeadViewHolder to its layout through ButterKnife. bind creates an
 * unbinder whose constructor looks up every required view by id in source, stores it in the
 * holder's fields, and attaches click listeners to head, follow and against_view that call back
 * into the holder. The unbinder keeps the target and those three clickable views so that unbind
 * can null every holder field, detach the listeners and then drop the target. Binding is one-shot:
 * a second unbind call throws.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class RecommendDetailHeadViewHolder$$ViewBinder<T extends RecommendDetailHeadViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups run right away in the unbinder's constructor, so a layout that lacks a
        // required id fails at bind time rather than at first use.
        return new ViewHolderUnbinder<>(target, finder, source);
    }

    /**
     * Owns the binding for one target. The lookups are made against source, and the returned
     * Unbinder is the only way to release the views.
     */
    protected static class ViewHolderUnbinder<T extends RecommendDetailHeadViewHolder> implements Unbinder {
        /**
         * Set to null by unbind. The null check on it is what marks the bindings as already
         * cleared.
         */
        protected T target;
        /**
         * These three references are kept only so that unbind can remove the click listeners it
         * attached.
         */
        private View head;
        private View follow;
        private View against_view;


        protected ViewHolderUnbinder(final T target, final Finder finder, Object source) {
            this.target = target;

            View view;
            // The description names both the field and the click method, so the error for a
            // missing view says what depended on it.
            view = finder.findRequiredView(source, R.id.head, "field 'mHead' and method 'head'");
            target.mHead = finder.castView(view, R.id.head, "field 'mHead'");
            head = view;
            // Clicks go through ButterKnife's DebouncingOnClickListener, which drops taps that
            // arrive too close together. This keeps a double tap from opening the profile twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.head();
                }
            });
            // findRequiredViewAsType also checks the view's class, so a layout change that swaps
            // the widget type fails here with the field name in the message.
            target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
            target.mMasterLevel = finder.findRequiredViewAsType(source, R.id.master_level, "field 'mMasterLevel'", MasterLevelImageView.class);
            target.mCreateTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
            target.mHomeTeamIcon = finder.findRequiredViewAsType(source, R.id.home_team_icon, "field 'mHomeTeamIcon'", GlideImageView.class);
            target.mHomeTeamName = finder.findRequiredViewAsType(source, R.id.home_team_name, "field 'mHomeTeamName'", TextView.class);
            target.mMatchType = finder.findRequiredViewAsType(source, R.id.match_type, "field 'mMatchType'", TextView.class);
            target.mMatchScore = finder.findRequiredViewAsType(source, R.id.match_score, "field 'mMatchScore'", TextView.class);
            target.mMatchState = finder.findRequiredViewAsType(source, R.id.match_state, "field 'mMatchState'", TextView.class);
            target.mGuestTeamIcon = finder.findRequiredViewAsType(source, R.id.guest_team_icon, "field 'mGuestTeamIcon'", GlideImageView.class);
            target.mGuestTeamName = finder.findRequiredViewAsType(source, R.id.guest_team_name, "field 'mGuestTeamName'", TextView.class);
            target.mLetBall = finder.findRequiredViewAsType(source, R.id.let_ball, "field 'mLetBall'", TextView.class);
            target.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
            // Same pattern as head. The follow view fills the holder's mFollow field and routes
            // taps to its onClick toggle.
            view = finder.findRequiredView(source, R.id.follow, "field 'mFollow' and method 'onClick'");
            target.mFollow = finder.castView(view, R.id.follow, "field 'mFollow'");
            follow = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick();
                }
            });
            target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
            target.mHour = finder.findRequiredViewAsType(source, R.id.hour, "field 'mHour'", TextView.class);
            target.mMinute = finder.findRequiredViewAsType(source, R.id.minute, "field 'mMinute'", TextView.class);
            target.mSecond = finder.findRequiredViewAsType(source, R.id.second, "field 'mSecond'", TextView.class);
            target.mUnBuyLayout = finder.findRequiredViewAsType(source, R.id.un_buy_layout, "field 'mUnBuyLayout'", LinearLayout.class);
            target.mCommentLabel = finder.findRequiredViewAsType(source, R.id.comment_label, "field 'mCommentLabel'", TextView.class);
            // The ingot_price view gets no listener here, because the holder's constructor
            // attaches the click listener passed in by its creator.
            target.mBuyView = finder.findRequiredViewAsType(source, R.id.ingot_price, "field 'mBuyView'", TextView.class);
            // against_view is bound only for its click method, so no holder field is assigned and
            // unbind has only a listener to remove.
            view = finder.findRequiredView(source, R.id.against_view, "method 'goMatchDetail'");
            against_view = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.goMatchDetail();
                }
            });
            // Every list is built in win, draw, lose order. The holder indexes these lists with
            // resultIndex, which maps "v3", "v1" and "v0" to 0, 1 and 2, so changing the order
            // would light up the wrong outcome.
            target.mMatchResults = Utils.listOf(finder.findRequiredViewAsType(source, R.id.match_win, "field 'mMatchResults'", TextView.class), finder.findRequiredViewAsType(source, R.id.match_draw, "field 'mMatchResults'", TextView.class), finder.findRequiredViewAsType(source, R.id.match_lose, "field 'mMatchResults'", TextView.class));
            target.mMatchResultsStatus = Utils.listOf(finder.findRequiredViewAsType(source, R.id.match_win_status, "field 'mMatchResultsStatus'", ImageView.class), finder.findRequiredViewAsType(source, R.id.match_draw_status, "field 'mMatchResultsStatus'", ImageView.class), finder.findRequiredViewAsType(source, R.id.match_lose_status, "field 'mMatchResultsStatus'", ImageView.class));
            target.mLotteryViews = Utils.listOf(finder.findRequiredViewAsType(source, R.id.win_lottery, "field 'mLotteryViews'", ImageView.class), finder.findRequiredViewAsType(source, R.id.draw_lottery, "field 'mLotteryViews'", ImageView.class), finder.findRequiredViewAsType(source, R.id.lose_lottery, "field 'mLotteryViews'", ImageView.class));
            target.mRecommendMainViews = Utils.listOf(finder.findRequiredViewAsType(source, R.id.win_main, "field 'mRecommendMainViews'", ImageView.class), finder.findRequiredViewAsType(source, R.id.draw_main, "field 'mRecommendMainViews'", ImageView.class), finder.findRequiredViewAsType(source, R.id.lose_main, "field 'mRecommendMainViews'", ImageView.class));
        }

        @Override
        public void unbind() {
            // A local copy lets the method check for a prior unbind and then clear the fields
            // through one reference.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every bound field lets the views be released even if the holder outlives
            // this layout.
            target.mHead = null;
            target.mUserName = null;
            target.mMasterLevel = null;
            target.mCreateTime = null;
            target.mHomeTeamIcon = null;
            target.mHomeTeamName = null;
            target.mMatchType = null;
            target.mMatchScore = null;
            target.mMatchState = null;
            target.mGuestTeamIcon = null;
            target.mGuestTeamName = null;
            target.mLetBall = null;
            target.mRecommendReason = null;
            target.mFollow = null;
            target.mReimburseLab = null;
            target.mPrice = null;
            target.mFree = null;
            target.mHour = null;
            target.mMinute = null;
            target.mSecond = null;
            target.mUnBuyLayout = null;
            target.mCommentLabel = null;
            target.mBuyView = null;
            target.mMatchResults = null;
            target.mMatchResultsStatus = null;
            target.mLotteryViews = null;
            target.mRecommendMainViews = null;

            // Listeners are detached from the kept views, because their anonymous classes hold a
            // reference to the target.
            head.setOnClickListener(null);
            head = null;
            follow.setOnClickListener(null);
            follow = null;
            against_view.setOnClickListener(null);
            against_view = null;

            // Cleared last, so any second call reaches the IllegalStateException above.
            this.target = null;
        }
    }
}
