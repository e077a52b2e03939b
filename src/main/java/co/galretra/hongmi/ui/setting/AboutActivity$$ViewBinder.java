/*
 * Connects AboutActivity to its layout. It finds the version TextView and the website view. Clicks
 * on the website view reach goWebView through a debouncing listener. On unbind it clears both
 * fields and removes that listener.
 */
package co.galretra.hongmi.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AboutActivityBinding<T>(target, finder, source);
    }

    protected static class AboutActivityBinding<T extends AboutActivity> implements Unbinder {
        protected T target;

        /**
         * Kept apart from target.mWebsiteView so unbind can remove the click listener from the
         * same view it was set on, even after the activity field is nulled.
         */
        private View websiteView;

        protected AboutActivityBinding(final T target, Finder finder, Object source) {
            this.target = target;

            target.mVersionNumView = finder.findRequiredViewAsType(source, R.id.version_num, "field 'mVersionNumView'", TextView.class);
            View view;
            // One lookup serves both the field and the click handler. castView then converts the
            // result to the field's TextView type.
            view = finder.findRequiredView(source, R.id.website, "field 'mWebsiteView' and method 'goWebView'");
            target.mWebsiteView = finder.castView(view, R.id.website, "field 'mWebsiteView'");
            websiteView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.goWebView();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of the first unbind, so a repeated call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mVersionNumView = null;
            target.mWebsiteView = null;

            websiteView.setOnClickListener(null);
            websiteView = null;

            this.target = null;
        }
    }
}
