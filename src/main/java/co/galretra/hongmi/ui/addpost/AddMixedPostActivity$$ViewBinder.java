/*
 * Binder for AddMixedPostActivity. bind creates an unbinder that finds the post-count text view
 * and the sticky-header list and assigns them to the activity's fields. It also wires the cancel
 * and confirm views to the activity's cancel and confirm methods through debouncing click
 * listeners. The unbinder keeps those two views so that unbind can detach their listeners and null
 * the activity fields. A second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.stickys.ExpandableStickyListHeadersListView;

/**
 * "Activity_add_prediction"
 */
public class AddMixedPostActivity$$ViewBinder<T extends AddMixedPostActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AddMixedPostUnbinder<>(target, finder, source);
    }

    protected static class AddMixedPostUnbinder<T extends AddMixedPostActivity> implements Unbinder {

        protected T target;
        private View cancelView;
        private View confirmView;

        protected AddMixedPostUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails when the id is missing or the view has another type.
            // The quoted text names the field in that error.
            target.mShowPostNum = finder.findRequiredViewAsType(source, R.id.show_post_num, "field 'mShowPostNum'", TextView.class);
            target.mMixedPostListView = finder.findRequiredViewAsType(source, R.id.fragment_mixed_post_listview, "field 'mMixedPostListView'", ExpandableStickyListHeadersListView.class);

            View view;
            view = finder.findRequiredView(source, R.id.add_prediction_cancel, "method 'cancel'");
            this.cancelView = view;
            // ButterKnife's debouncing listener ignores further clicks on bound views until its
            // re-enable step has run on the main thread.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This goes through the constructor's target parameter, which unbind cannot
                    // null. Removing the listener in unbind is what stops these calls.
                    target.cancel();
                }
            });

            view = finder.findRequiredView(source, R.id.add_prediction_confirm, "method 'confirm'");
            this.confirmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.confirm();
                }
            });
        }

        @Override
        public void unbind() {
            // Reads the field once into a local, so the check and the clearing use the same value.
            T target = this.target;

            if (target == null) {
                // A second unbind, after target has been set to null, fails here.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mShowPostNum = null;
                target.mMixedPostListView = null;

                // The listener is detached before the reference is dropped, so the view no longer
                // holds a callback into the activity.
                this.cancelView.setOnClickListener(null);
                this.cancelView = null;

                this.confirmView.setOnClickListener(null);
                this.confirmView = null;

                this.target = null;
            }
        }
    }
}
