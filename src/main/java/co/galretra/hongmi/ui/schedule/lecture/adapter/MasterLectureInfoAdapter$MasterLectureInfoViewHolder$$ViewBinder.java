/*
 * Butter Knife binder for MasterLectureInfoViewHolder. bind creates a Binder that finds six views
 * by id and stores them in the holder's package-visible fields. unbind sets the same six fields to
 * null. Each Binder can be unbound once.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class MasterLectureInfoAdapter$MasterLectureInfoViewHolder$$ViewBinder<T extends MasterLectureInfoAdapter.MasterLectureInfoViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new Binder<>(target, finder, source);
    }

    protected static class Binder<T extends MasterLectureInfoAdapter.MasterLectureInfoViewHolder> implements Unbinder {
        protected T target;

        /**
         * Each required lookup fails if the info layout lacks that id or holds another view type
         * there. The quoted field name appears in the error.
         */
        protected Binder(T target, butterknife.internal.Finder finder, Object source) {
            this.target = target;

            target.mAvatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", GlideImageView.class);
            target.mNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
            target.mExplain = finder.findRequiredViewAsType(source, R.id.explain, "field 'mExplain'", TextView.class);
            target.mUnBeginCount = finder.findRequiredViewAsType(source, R.id.un_begin_count, "field 'mUnBeginCount'", TextView.class);
            target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
            target.mMasterLevel = finder.findRequiredViewAsType(source, R.id.master_level, "field 'mMasterLevel'", MasterLevelImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A repeat unbind finds a null target and throws instead of clearing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mAvatar = null;
            target.mNickName = null;
            target.mExplain = null;
            target.mUnBeginCount = null;
            target.mContent = null;
            target.mMasterLevel = null;

            // Nulling the target is what lets the check above detect a second call.
            this.target = null;
        }
    }
}
