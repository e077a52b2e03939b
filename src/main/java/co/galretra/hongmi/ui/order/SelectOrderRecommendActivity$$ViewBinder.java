/*
 * Connects SelectOrderRecommendActivity to its layout for ButterKnife. It fills the match count
 * label, bottom bar and delete icon fields, and routes taps on the delete icon to clear and on the
 * sure button to onSure. The unbinder keeps the two clickable views so unbind can detach their
 * listeners as well as null the fields; unbind may run only once.
 */
package co.galretra.hongmi.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SelectOrderRecommendActivity$$ViewBinder<T extends SelectOrderRecommendActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new SelectOrderRecommendActivityUnbinder<>(target, finder, source);
    }

    protected static class SelectOrderRecommendActivityUnbinder<T extends SelectOrderRecommendActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can remove the click listeners set on these views.
         */
        private View deleteView;
        private View sureView;

        protected SelectOrderRecommendActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mMatchCount = finder.findRequiredViewAsType(source, R.id.match_count, "field 'mMatchCount'", TextView.class);
            target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);

            View view;
            view = finder.findRequiredView(source, R.id.add_prediction_cancel, "field 'mDelete' and method 'clear'");
            // One view serves both as the mDelete field and as the clear trigger, so it is found
            // once and then cast to the field's type.
            target.mDelete = finder.castView(view, R.id.add_prediction_cancel, "field 'mDelete'");
            deleteView = view;
            // ButterKnife's debouncing listener ignores further clicks until it re-enables itself,
            // so a quick double tap calls clear once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clear();
                }
            });

            view = finder.findRequiredView(source, R.id.sure, "method 'onSure'");
            sureView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSure();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind, after target was set to null, fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mMatchCount = null;
            target.mBottomLayout = null;
            target.mDelete = null;

            deleteView.setOnClickListener(null);
            deleteView = null;

            sureView.setOnClickListener(null);
            sureView = null;

            this.target = null;
        }

    }

}
