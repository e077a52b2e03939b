/*
 * Binds the toolbar, segment tab layout, right checkbox and right text view of an
 * AppBarWithSegmentTabFragment, and clears them again. The binder's constructor looks up each
 * required view by id in the source and stores it in the fragment's field of the same name. unbind
 * nulls those four fields and drops the target, so each binder is cleared once.
 */
package co.galretra.hongmi.ui.toolbar;

import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

public class AppBarWithSegmentTabFragment$$ViewBinder<T extends AppBarWithSegmentTabFragment> implements  ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new SegmentTabFragmentBinder<>(target, finder, source);
    }

    protected static class SegmentTabFragmentBinder<T extends AppBarWithSegmentTabFragment> implements Unbinder {
        protected T target;

        protected SegmentTabFragmentBinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbar'", Toolbar.class);
            // Fails if main_tab is missing or is not a FixSegmentTabLayout; the quoted text names
            // the field in the error.
            target.mTabLayout = finder.findRequiredViewAsType(source, R.id.main_tab, "field 'mTabLayout'", FixSegmentTabLayout.class);
            target.mRightCheckBox = finder.findRequiredViewAsType(source, R.id.toolbar_right_checkbox, "field 'mRightCheckBox'", CheckBox.class);
            target.mRightTextView = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mRightTextView'", TextView.class);

        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mToolbar = null;
            target.mTabLayout = null;
            target.mRightCheckBox = null;
            target.mRightTextView = null;
            this.target = null;
        }
    }
}
