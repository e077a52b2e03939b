/*
 * Fills and clears the view fields of a FinancialLobbyAdapter.FinancialLobbyHolder. bind creates a
 * FinancialLobbyHolderUnbinder, whose constructor looks up ten views by resource id in source and
 * stores each one in the matching holder field. unbind later sets those same fields back to null.
 * The unbinder keeps the holder only until unbind runs, so unbind works once and a second call
 * throws.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

/**
 * FileName: FinancialLobbyAdapter$FinancialLobbyHolder$$ViewBinder
 **/
public class FinancialLobbyAdapter$FinancialLobbyHolder$$ViewBinder<T extends FinancialLobbyAdapter.FinancialLobbyHolder>
        implements ViewBinder<T> {

    /**
     * Binding and creating the unbinder are one step: the returned object already holds a holder
     * whose fields are filled, and the Finder decides how each id is resolved against source.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FinancialLobbyHolderUnbinder<>(target, finder, source);
    }

    protected static class FinancialLobbyHolderUnbinder<T extends FinancialLobbyAdapter.FinancialLobbyHolder>
            implements Unbinder {
        /**
         * Holder whose fields this unbinder fills and clears; it becomes null after unbind, which
         * is how a repeated unbind is detected.
         */
        protected T target;

        protected FinancialLobbyHolderUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup is required and typed: findRequiredViewAsType fails when the id is
            // missing or the view is of another class, and the quoted text names the field in that
            // error.
            target.mAvatar = finder.findRequiredViewAsType(source, R.id.master_avatar,
                    "field 'mAvatar'", GlideImageView.class);
            target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name,
                    "field 'mUserName'", TextView.class);
            target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'",
                    MasterLevelImageView.class);
            target.mExploits = finder.findRequiredViewAsType(source, R.id.military_exploits,
                    "field 'mExploits'", TextView.class);
            target.mCreateTime = finder.findRequiredViewAsType(source, R.id.recommend_time,
                    "field 'mCreateTime'", TextView.class);
            target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'",
                    TextView.class);
            target.mMatchName = finder.findRequiredViewAsType(source, R.id.match_name, "field " +
                    "'mMatchName'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'",
                    TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'",
                    TextView.class);
            target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record,
                    "field 'mRecommendRecord'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mAvatar = null;
            target.mUserName = null;
            target.mLevel = null;
            target.mExploits = null;
            target.mCreateTime = null;
            target.mDate = null;
            target.mMatchName = null;
            target.mHome = null;
            target.mGuest = null;
            target.mRecommendRecord = null;

            // With the reference dropped, the next unbind call reaches the IllegalStateException
            // above.
            this.target = null;
        }
    }
}
