/*
 * Wires a RankingItemViewHolder to its layout through ButterKnife. bind returns an unbinder whose
 * constructor looks up each required view by id, stores it into the holder's fields, and routes
 * clicks on the follow view to the holder's follow method. unbind later clears those fields and
 * that click listener. So bind must come before unbind, and each unbinder can unbind only once.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.CheckedImageView;

public class RankingItemViewHolder$$ViewBinder<T extends RankingItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RankingItemUnbinder<>(target, finder, source);
    }

    protected static class RankingItemUnbinder<T extends RankingItemViewHolder> implements Unbinder {
        protected T target;
        private View followView;

        /**
         * Each lookup is required: ButterKnife's required finders throw when the id is absent, and
         * the descriptive string names the field in that error.
         */
        protected RankingItemUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mRankingIcon = finder.findRequiredViewAsType(source, R.id.ranking_icon, "field 'mRankingIcon'", ImageView.class);
            target.mItemMonthWeekAvatar = finder.findRequiredViewAsType(source, R.id.item_month_week_avatar, "field 'mItemMonthWeekAvatar'", GlideImageView.class);
            target.mItemMonthWeekNickname = finder.findRequiredViewAsType(source, R.id.item_month_week_nickname, "field 'mItemMonthWeekNickname'", TextView.class);
            target.mItemMonthWeekEarning = finder.findRequiredViewAsType(source, R.id.item_month_week_earning, "field 'mItemMonthWeekEarning'", TextView.class);
            // The follow view is fetched untyped first. That way the same View can be cast into
            // the holder's field and also kept in followView, so unbind can remove its listener.
            View view = finder.findRequiredView(source, R.id.item_month_week_follow, "field 'mItemMonthWeekFollow' and method 'follow'");
            target.mItemMonthWeekFollow = (CheckedImageView) finder.castView(view, R.id.item_month_week_follow, "field 'mItemMonthWeekFollow'");
            followView = view;
            // A debouncing listener ignores repeated clicks in quick succession, so a fast double
            // tap triggers follow once rather than twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.follow();
                }
            });
            target.mItemMonthWeekRecommend = finder.findRequiredViewAsType(source, R.id.item_month_week_recommend, "field 'mItemMonthWeekRecommend'", TextView.class);
            target.mItemMonthWeekMaxEarning = finder.findRequiredViewAsType(source, R.id.item_month_week_max_earning, "field 'mItemMonthWeekMaxEarning'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, which makes each unbinder
            // single-use.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRankingIcon = null;
            target.mItemMonthWeekAvatar = null;
            target.mItemMonthWeekNickname = null;
            target.mItemMonthWeekEarning = null;
            target.mItemMonthWeekFollow = null;
            target.mItemMonthWeekRecommend = null;
            target.mItemMonthWeekMaxEarning = null;

            followView.setOnClickListener(null);
            followView = null;

            this.target = null;
        }
    }
}
