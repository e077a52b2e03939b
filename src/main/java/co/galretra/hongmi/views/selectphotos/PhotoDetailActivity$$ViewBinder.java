/*
 * Wires a PhotoDetailActivity to its layout: bind creates an unbinder whose constructor looks up
 * the pager and the background layout into activity fields and routes clicks on three buttons to
 * exit, delete and photoBtnEnter. unbind clears both fields, detaches all three listeners and
 * drops the target.
 */
package co.galretra.hongmi.views.selectphotos;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PhotoDetailActivity$$ViewBinder<T extends PhotoDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PhotoDetailUnbinder<>(target, finder, source);
    }

    protected static class PhotoDetailUnbinder<T extends PhotoDetailActivity> implements Unbinder {
        protected T target;
        private View exitView;
        private View deleteView;
        private View enterView;

        protected PhotoDetailUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
            target.mPhotoRelativeLayout = finder.findRequiredViewAsType(source, R.id.photo_relativeLayout, "field 'mPhotoRelativeLayout'", RelativeLayout.class);
            // The three button views have no field in the activity; they are kept here only so
            // unbind can remove their listeners.
            exitView = finder.findRequiredView(source, R.id.photo_bt_exit, "method 'exit'");
            // Each listener debounces repeated taps before calling the activity method.
            exitView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.exit();
                }
            });
            deleteView = finder.findRequiredView(source, R.id.photo_bt_del, "method 'delete'");
            deleteView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.delete();
                }
            });
            enterView = finder.findRequiredView(source, R.id.photo_bt_enter, "method 'photoBtnEnter'");
            enterView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.photoBtnEnter();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Bindings can be cleared once; a second call finds target null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mViewpager = null;
            target.mPhotoRelativeLayout = null;

            exitView.setOnClickListener(null);
            exitView = null;
            deleteView.setOnClickListener(null);
            deleteView = null;
            enterView.setOnClickListener(null);
            enterView = null;

            this.target = null;
        }
    }
}
