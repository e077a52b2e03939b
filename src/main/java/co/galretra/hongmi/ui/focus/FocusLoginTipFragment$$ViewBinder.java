/*
 * Butter Knife binder for FocusLoginTipFragment. bind creates a FocusLoginTipBinding that fills
 * the fragment's mScoll field and routes taps on the register and login views to the fragment's
 * onClick. unbind undoes both, clearing the field and both listeners so the views no longer reach
 * the fragment.
 */
package co.galretra.hongmi.ui.focus;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class FocusLoginTipFragment$$ViewBinder<T extends FocusLoginTipFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FocusLoginTipBinding<>(target, finder, source);
    }

    protected static class FocusLoginTipBinding<T extends FocusLoginTipFragment> implements Unbinder {
        protected T target;

        /**
         * This view is kept so that unbind can detach the listener set on it.
         */
        private View registerView;

        private View loginView;

        protected FocusLoginTipBinding(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when R.id.scroll is missing or is not a ScrollView, and
            // the quoted text names the field in that error.
            target.mScoll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScoll'", ScrollView.class);
            View view;
            view = finder.findRequiredView(source, R.id.login_tip_register, "method 'onClick'");
            registerView = view;
            // DebouncingOnClickListener drops further taps until the main thread has handled the
            // first one, so a quick double tap opens only one screen.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.login_tip_login, "method 'onClick'");
            loginView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target null and throws, so each binding can be undone only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mScoll = null;

            registerView.setOnClickListener(null);
            registerView = null;
            loginView.setOnClickListener(null);
            loginView = null;

            this.target = null;
        }
    }
}
