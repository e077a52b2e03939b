/*
 * Connects BbsModuleDetailsFragment's annotated view fields and handlers to its inflated layout.
 * bind creates a DetailsBinder, whose constructor looks up the filter layout, the add button, the
 * filtrate box and the only-recommended view and stores each on the fragment. It also routes
 * clicks on add_bbs and only_rec to addBbs and onlyRecommend, and check changes on filtrate to
 * onFilter. The binder keeps its own references to the three listening views so that unbind can
 * detach their listeners later. unbind must follow bind and can run only once.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BbsModuleDetailsFragment$$ViewBinder<T extends BbsModuleDetailsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new DetailsBinder<>(target, finder, source);
    }

    protected static class DetailsBinder<T extends BbsModuleDetailsFragment> implements Unbinder {
        protected T target;

        /**
         * Held only so that unbind can remove the listener from this same view after the
         * fragment's field has been cleared.
         */
        private View addBbsView;
        private View filtrateView;
        private View onlyRecView;

        protected DetailsBinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mFilterLayout = finder.findRequiredViewAsType(source, R.id.filter, "field 'mFilterLayout'", LinearLayout.class);
            View view = finder.findRequiredView(source, R.id.add_bbs, "field 'mAddBbs' and method 'addBbs'");
            target.mAddBbs = finder.castView(view, R.id.add_bbs, "field 'mAddBbs'");
            addBbsView = view;
            // The binding library's debounced listener ignores a further click that arrives before
            // it re-enables itself on the main thread, so addBbs runs once per burst.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.addBbs(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.filtrate, "field 'mFiltrate' and method 'onFilter'");
            target.mFiltrate = finder.castView(view, R.id.filtrate, "field 'mFiltrate'");
            filtrateView = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton p0, boolean p1) {
                    target.onFilter(p1);
                }
            });
            view = finder.findRequiredView(source, R.id.only_rec, "field 'mOnlyRec' and method 'onlyRecommend'");
            target.mOnlyRec = finder.castView(view, R.id.only_rec, "field 'mOnlyRec'");
            onlyRecView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onlyRecommend(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind fails here instead of running on views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.mFilterLayout = null;
            target.mAddBbs = null;
            target.mFiltrate = null;
            target.mOnlyRec = null;

            // Listeners are removed before the references are dropped, so that these views no
            // longer call into the fragment once it is unbound.
            addBbsView.setOnClickListener(null);
            addBbsView = null;
            ((CompoundButton) filtrateView).setOnCheckedChangeListener(null);
            filtrateView = null;
            onlyRecView.setOnClickListener(null);
            onlyRecView = null;

            this.target = null;
        }
    }
}
