/*
 * Binds PhotoListActivity's grid by id into mPhotoList when bind is called, and clears that field
 * again on unbind; bindings can be cleared only once, as a second unbind finds target null and
 * throws.
 */
package co.galretra.hongmi.views.selectphotos;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PhotoListActivity$$ViewBinder<T extends PhotoListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PhotoListUnbinder<>(target, finder, source);
    }

    protected static class PhotoListUnbinder<T extends PhotoListActivity> implements Unbinder {
        protected T target;

        protected PhotoListUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mPhotoList = finder.findRequiredViewAsType(source, R.id.photo_list, "field 'mPhotoList'", GridView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mPhotoList = null;

            this.target = null;
        }
    }
}
