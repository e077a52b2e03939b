/*
 * Binds RecommendSelectActivity's match list and routes clicks on the sure button to onClick, then
 * undoes both on unbind. The sure view has no field on the target, so it is held here only so its
 * listener can be removed.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.stickys.ExpandableStickyListHeadersListView;

public class RecommendSelectActivity$$ViewBinder<T extends RecommendSelectActivity>
        implements ViewBinder<T> {

    @Override public Unbinder bind(final Finder finder, T target, Object source) {
        return new RecommendSelectBindings<>(target, finder, source);
    }

    protected static class RecommendSelectBindings<T extends RecommendSelectActivity>
            implements Unbinder {
        protected T target;

        private View sureView;

        protected RecommendSelectBindings(final T target,
                Finder finder, Object source) {
            this.target = target;

            // Throws if match_list is missing or is not an ExpandableStickyListHeadersListView.
            target.mMatchList = finder.findRequiredViewAsType(source, R.id.match_list, "field 'mMatchList'",
                    ExpandableStickyListHeadersListView.class);
            View view = finder.findRequiredView(source, R.id.sure, "method 'onClick'");
            sureView = view;
            // The listener captures target, so unbind clears it to stop calls into the activity
            // after unbinding.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mMatchList = null;

            sureView.setOnClickListener(null);
            sureView = null;

            this.target = null;
        }
    }
}
