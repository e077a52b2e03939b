/*
 * Binds the toolbar views of an AppBarFragment and later clears them. bind creates a binder whose
 * constructor looks up five required views by id in the given source and assigns each to the
 * fragment's package-private field of the same name. unbind sets those fields to null and drops
 * the target, so each binder can be cleared once.
 */
package co.galretra.hongmi.ui.toolbar;

import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AppBarFragment$$ViewBinder<T extends AppBarFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each bind call returns a new binder that keeps a reference to the target until its
        // unbind is called.
        return new AppBarFragmentBinder<>(target, finder, source);
    }

    protected static class AppBarFragmentBinder<T extends AppBarFragment> implements Unbinder {
        protected T target;

        protected AppBarFragmentBinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when the id is absent from the source or the view is
            // not of the given class; the quoted field text names the field in that error message.
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbar'", Toolbar.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleView'", TextView.class);
            target.mRightCheckBox = finder.findRequiredViewAsType(source, R.id.toolbar_right_checkbox, "field 'mRightCheckBox'", CheckBox.class);
            target.mRightTextView = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mRightTextView'", TextView.class);

            target.mLeftCheckBox = finder.findRequiredViewAsType(source, R.id.toolbar_left_checkbox, "field 'mLeftCheckBox'", CheckBox.class);

        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call throws, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mToolbar = null;
            target.mTitleView = null;
            target.mRightCheckBox = null;
            target.mRightTextView = null;
            target.mLeftCheckBox = null;
            this.target = null;
        }
    }
}
