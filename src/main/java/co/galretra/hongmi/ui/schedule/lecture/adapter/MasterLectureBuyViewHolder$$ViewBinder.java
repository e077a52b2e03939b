/*
 * Butter Knife binder for MasterLectureBuyViewHolder. bind creates a Binder whose constructor
 * looks up the holder's twelve views by id and assigns them to its fields. unbind clears every one
 * of them again. The two calls must pair: a Binder can be unbound once, and a second unbind
 * throws.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class MasterLectureBuyViewHolder$$ViewBinder<T extends MasterLectureBuyViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new Binder<>(target, finder, source);
    }

    /**
     * Keeps the holder it filled so that unbind can clear the same fields later.
     */
    protected static class Binder<T extends MasterLectureBuyViewHolder> implements Unbinder {
        protected T target;

        protected Binder(T target, butterknife.internal.Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if a view is missing from the layout or has a different
            // type. The quoted field name is used in that error message.
            target.mAvatar = finder.findRequiredViewAsType(source, R.id.master_avatar, "field 'mAvatar'", GlideImageView.class);
            target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
            target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
            target.mExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mExploits'", TextView.class);
            target.mCreateTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mCreateTime'", TextView.class);
            target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
            target.mMatchName = finder.findRequiredViewAsType(source, R.id.match_name, "field 'mMatchName'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
            target.mMatchTime = finder.findRequiredViewAsType(source, R.id.match_time, "field 'mMatchTime'", TextView.class);
            target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
            target.mSource = finder.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws
            // IllegalStateException instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fields releases the row's views from the holder.
            target.mAvatar = null;
            target.mUserName = null;
            target.mLevel = null;
            target.mExploits = null;
            target.mCreateTime = null;
            target.mDate = null;
            target.mMatchName = null;
            target.mHome = null;
            target.mGuest = null;
            target.mMatchTime = null;
            target.mRecommendRecord = null;
            target.mSource = null;

            // Dropping the target marks this Binder as used, which the check above depends on.
            this.target = null;
        }
    }
}
