/*
 * Binds AccountBbsFragment's views. The unbinder's constructor assigns the two LinearLayout fields
 * and attaches a debouncing click listener on publish_btn that calls target.publish(). unbind
 * clears the fields and detaches the listener, and it may run only once.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AccountBbsFragment$$ViewBinder<T extends AccountBbsFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new AccountBbsFragmentUnbinder<>(target, finder, source);
    }

    protected static class AccountBbsFragmentUnbinder<T extends AccountBbsFragment> implements Unbinder {
        protected T   target;
        /**
         * Kept so that unbind can remove the listener it installed, since the fragment has no
         * field for this button.
         */
        private   View publishButton;

        protected AccountBbsFragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.mUnpublishedLayout = finder.findRequiredViewAsType(source, R.id.unpublished_layout, "field 'mUnpublishedLayout'", LinearLayout.class);
            target.mNoData = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoData'", LinearLayout.class);
            publishButton = finder.findRequiredView(source, R.id.publish_btn, "method 'publish'");
            // DebouncingOnClickListener ignores clicks that arrive before the previous click has
            // finished being handled on the main thread, so a quick double tap calls publish once.
            publishButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.publish();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

            target.mUnpublishedLayout = null;
            target.mNoData = null;

            // The anonymous listener captures target, so detaching it frees the button from the
            // fragment before the reference is dropped.
            publishButton.setOnClickListener(null);
            publishButton = null;

            this.target = null;
        }
    }
}
