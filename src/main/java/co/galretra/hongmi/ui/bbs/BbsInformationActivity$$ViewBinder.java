/*
 * Binds the six views of the forum information screen into the activity's fields by id, checking
 * each view's type, and clears them again on unbind. No click handlers are attached, so the
 * unbinder keeps only the target.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.AdapterConflictsScrollView;

public class BbsInformationActivity$$ViewBinder<T extends BbsInformationActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new BbsInfoViewUnbinder<>(target, finder, source);
    }

    protected static class BbsInfoViewUnbinder<T extends BbsInformationActivity>
            implements Unbinder {

        /**
         * Null after unbind, so a second unbind throws IllegalStateException.
         */
        protected T target;

        protected BbsInfoViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // A missing view, or one of a different type, makes the lookup throw with a message
            // naming the field. A mismatched layout therefore fails at bind time, not at first
            // use.
            target.mScroll =
                    finder.findRequiredViewAsType(
                            source, R.id.info_scroll, "field 'mScroll'", AdapterConflictsScrollView.class);
            target.mContent =
                    finder.findRequiredViewAsType(
                            source, R.id.info_content, "field 'mContent'", TextView.class);
            target.mBbsPhoto =
                    finder.findRequiredViewAsType(
                            source, R.id.bbs_photo, "field 'mBbsPhoto'", GlideImageView.class);
            target.mBbsName =
                    finder.findRequiredViewAsType(
                            source, R.id.bbs_name, "field 'mBbsName'", TextView.class);
            target.mBbsCount =
                    finder.findRequiredViewAsType(
                            source, R.id.bbs_count, "field 'mBbsCount'", TextView.class);
            target.mAppBar =
                    finder.findRequiredViewAsType(
                            source, R.id.appbar_container, "field 'mAppBar'", FrameLayout.class);
        }

        @Override
        public void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mScroll = null;
            target.mContent = null;
            target.mBbsPhoto = null;
            target.mBbsName = null;
            target.mBbsCount = null;
            target.mAppBar = null;

            target = null;
        }
    }
}
