/*
 * Binds SelectOrderRecommendFragment's empty-state layout for ButterKnife and makes the sure
 * button call goRecommend. bind builds the unbinder, whose constructor does the lookups and fails
 * if a required view is missing. unbind nulls the field, removes the click listener through the
 * remembered sureView, drops the target, and throws if called again.
 */
package co.galretra.hongmi.ui.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SelectOrderRecommendFragment$$ViewBinder<T extends SelectOrderRecommendFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new SelectOrderRecommendFragmentUnbinder<>(target, finder, source);
    }

    protected static class SelectOrderRecommendFragmentUnbinder<T extends SelectOrderRecommendFragment> implements Unbinder {
        protected T target;

        private View sureView;

        protected SelectOrderRecommendFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);

            View view;
            view = finder.findRequiredView(source, R.id.sure, "method 'goRecommend'");
            sureView = view;
            // Debounced, so a second tap before the listener re-enables itself does not call
            // goRecommend twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.goRecommend();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mEmptyView = null;

            sureView.setOnClickListener(null);
            sureView = null;

            this.target = null;
        }
    }
}
