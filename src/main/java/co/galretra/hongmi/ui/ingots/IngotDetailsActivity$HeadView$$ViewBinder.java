/*
 * ButterKnife binder for the ingot list header view holder. It looks up the balance and label text
 * views inside the header's item view and stores them in the holder's fields, and unbind nulls
 * them again. Both views are required, so missing ids fail at bind time.
 */
package co.galretra.hongmi.ui.ingots;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class IngotDetailsActivity$HeadView$$ViewBinder<T extends IngotDetailsActivity.HeadView>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HeadViewBinding<>(target, finder, source);
    }

    protected static class HeadViewBinding<T extends IngotDetailsActivity.HeadView> implements Unbinder {
        protected T target;

        protected HeadViewBinding(T target, Finder finder, Object source) {
            this.target = target;

            target.mIngotBalance = finder.findRequiredViewAsType(source, R.id.ingot_balance,
                    "field 'mIngotBalance'", TextView.class);
            target.mName = finder.findRequiredViewAsType(source, R.id.name,
                    "field 'mName'", TextView.class);
        }

        @Override
        public void unbind() {
            // target is nulled at the end of unbind, so calling it a second time finds null here
            // and throws IllegalStateException.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mIngotBalance = null;
            target.mName = null;

            this.target = null;
        }
    }
}
