/*
 * ButterKnife binder for the lecture summary header view holder: bind creates an unbinder that
 * looks up the count TextView and stores it on the holder, and unbind later clears that reference.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterLectureAccountHeadViewHolder$$ViewBinder<T extends MasterLectureAccountHeadViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HeadViewHolderUnbinder<>(target, finder, source);
    }

    protected static class HeadViewHolderUnbinder<T extends MasterLectureAccountHeadViewHolder> implements Unbinder {

        protected T target;

        /**
         * findRequiredViewAsType throws when the view is missing or of another type; the quoted
         * field name is what appears in that error.
         */
        protected HeadViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mCount = finder.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;

            // A second unbind call throws because the first one cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mCount = null;

            this.target = null;
        }
    }
}
