/*
 * Butter Knife binder that assigns the activity's no-data LinearLayout to mNoDataLinear and
 * returns an Unbinder that clears the field again.
 */
package co.galretra.hongmi.ui.user;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class IncomeDetailActivity$$ViewBinder<T extends IncomeDetailActivity>
    implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new BindingsHolder<>(target, finder, source);
    }

    protected static class BindingsHolder<T extends IncomeDetailActivity>
        implements Unbinder {

        protected T target;

        protected BindingsHolder(T target, Finder finder, Object source) {
            this.target = target;

            // A view that is not found in source makes this required lookup fail instead of
            // leaving the field null.
            target.mNoDataLinear = finder.findRequiredViewAsType(
                source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a second unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mNoDataLinear = null;

            this.target = null;
        }
    }
}
