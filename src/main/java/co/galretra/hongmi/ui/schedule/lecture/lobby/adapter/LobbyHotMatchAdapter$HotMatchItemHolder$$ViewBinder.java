/*
 * Fills and clears the nine view fields of a LobbyHotMatchAdapter.HotMatchItemHolder: two
 * GlideImageViews, five TextViews and two LinearLayouts. bind creates a
 * HotMatchItemHolderUnbinder, whose constructor looks up each view by id in source and writes it
 * into the holder. unbind nulls the same nine fields and drops its holder reference. Each lookup
 * is required, so the row layout must contain every one of these ids.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

/**
 * FileName: LobbyHotMatchAdapter$HotMatchItemHolder$$ViewBinder
 **/
public class LobbyHotMatchAdapter$HotMatchItemHolder$$ViewBinder<T extends LobbyHotMatchAdapter.HotMatchItemHolder>
        implements ViewBinder<T> {

    /**
     * The returned unbinder has already filled the fields, so no separate bind step follows.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HotMatchItemHolderUnbinder<>(target, finder, source);
    }

    protected static class HotMatchItemHolderUnbinder<T extends LobbyHotMatchAdapter.HotMatchItemHolder>
            implements Unbinder {

        /**
         * Set once in the constructor and cleared by unbind; a null value marks the bindings as
         * already released.
         */
        protected T target;

        protected HotMatchItemHolderUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // Lookups run in field order. The first missing or mistyped view stops the constructor
            // with an error naming that field, and the fields after it stay unset.
            target.mMatchNameAndTime = finder.findRequiredViewAsType(source, R.id.match_name_and_time,
                    "field 'mMatchNameAndTime'", TextView.class);
            target.mHomeHostSign = finder.findRequiredViewAsType(source, R.id.home_host_sign,
                    "field 'mHomeHostSign'", GlideImageView.class);
            target.mHomeGuestSign = finder.findRequiredViewAsType(source, R.id.home_guest_sign,
                    "field 'mHomeGuestSign'", GlideImageView.class);
            target.mRecommendCount = finder.findRequiredViewAsType(source, R.id.recommen_count,
                    "field 'mRecommendCount'", TextView.class);
            target.mHomeTeamName = finder.findRequiredViewAsType(source, R.id.home_team_name,
                    "field 'mHomeTeamName'", TextView.class);
            target.mGuestTeamName = finder.findRequiredViewAsType(source, R.id.guest_team_name,
                    "field 'mGuestTeamName'", TextView.class);
            target.mWatchingFocus = finder.findRequiredViewAsType(source, R.id.watching_focus,
                    "field 'mWatchingFocus'", TextView.class);
            target.mRecommendLayout = finder.findRequiredViewAsType(source, R.id.recommend_layout,
                    "field 'mRecommendLayout'", LinearLayout.class);
            target.mMasterLayout = finder.findRequiredViewAsType(source, R.id.master_layout,
                    "field 'mMasterLayout'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mMatchNameAndTime = null;
            target.mHomeHostSign = null;
            target.mHomeGuestSign = null;
            target.mRecommendCount = null;
            target.mHomeTeamName = null;
            target.mGuestTeamName = null;
            target.mWatchingFocus = null;
            target.mRecommendLayout = null;
            target.mMasterLayout = null;

            // Once the reference is gone, a second unbind throws IllegalStateException instead of
            // doing nothing.
            this.target = null;
        }
    }
}
