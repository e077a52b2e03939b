/*
 * Binds OrderMethodFragment's predictions container for ButterKnife and clears it again. bind
 * builds an unbinder whose constructor looks up add_post_predictions in the source and stores it
 * on the fragment, failing if the view is absent. unbind nulls that field and the target, so a
 * second unbind throws.
 */
package co.galretra.hongmi.ui.order;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class OrderMethodFragment$$ViewBinder<T extends OrderMethodFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new OrderMethodViewUnbinder<>(target, finder, source);
    }

    protected static class OrderMethodViewUnbinder<T extends OrderMethodFragment> implements Unbinder {
        protected T target;

        protected OrderMethodViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mPredictionsView = finder.findRequiredViewAsType(source, R.id.add_post_predictions, "field 'mPredictionsView'", ViewGroup.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mPredictionsView = null;

            this.target = null;
        }
    }
}
