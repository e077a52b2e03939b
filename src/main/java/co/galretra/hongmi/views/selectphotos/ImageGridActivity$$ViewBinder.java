/*
 * Wires an ImageGridActivity to its layout: bind creates an unbinder whose constructor looks up
 * the grid and the button by id, stores them in the activity's fields and sends button clicks to
 * the activity's onClick. unbind clears those fields and the listener.
 */
package co.galretra.hongmi.views.selectphotos;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ImageGridActivity$$ViewBinder<T extends ImageGridActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ImageGridUnbinder<>(target, finder, source);
    }

    protected static class ImageGridUnbinder<T extends ImageGridActivity> implements Unbinder {
        protected T target;
        private View clickView;

        protected ImageGridUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.mGridView = finder.findRequiredViewAsType(source, R.id.photo_list, "field 'mGridView'", GridView.class);
            // One lookup serves both the mButton field and the click listener; the view is kept in
            // clickView so unbind can detach the listener.
            View view = finder.findRequiredView(source, R.id.bt, "field 'mButton' and method 'onClick'");
            target.mButton = finder.castView(view, R.id.bt, "field 'mButton'");
            clickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Bindings can be cleared once; a second call finds target null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mGridView = null;
            target.mButton = null;

            clickView.setOnClickListener(null);
            clickView = null;

            this.target = null;
        }
    }
}
