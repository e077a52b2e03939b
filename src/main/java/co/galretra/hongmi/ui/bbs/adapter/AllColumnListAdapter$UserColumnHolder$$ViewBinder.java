/*
 * Binds an AllColumnListAdapter.UserColumnHolder to its views. bind returns an unbinder whose
 * constructor fills six holder fields by view id and attaches a debounced click on sub_layout that
 * calls sub. unbind nulls those fields and removes the click, and it may run only once.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class AllColumnListAdapter$UserColumnHolder$$ViewBinder<T extends AllColumnListAdapter.UserColumnHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All binding happens in the unbinder's constructor, so the returned object already holds
        // everything needed to undo it.
        return new UserColumnHolderUnbinder<>(target, finder, source);
    }

    protected static class UserColumnHolderUnbinder<T extends AllColumnListAdapter.UserColumnHolder> implements Unbinder {
        protected T target;
        /**
         * Kept only so that unbind can remove the click listener; the holder has no field for this
         * view.
         */
        private View subLayout;

        protected UserColumnHolderUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: a missing id or a view of another type fails here, and the
            // quoted text names the field in the error.
            target.mColumnName = finder.findRequiredViewAsType(source, R.id.all_column_name, "field 'mColumnName'", TextView.class);
            target.mColumnItemImg = finder.findRequiredViewAsType(source, R.id.all_column_item_img, "field 'mColumnItemImg'", GlideImageView.class);
            target.mColumnItemTitle = finder.findRequiredViewAsType(source, R.id.all_column_item_title, "field 'mColumnItemTitle'", TextView.class);
            target.mSubText = finder.findRequiredViewAsType(source, R.id.sub_text, "field 'mSubText'", TextView.class);
            target.mSubIcon = finder.findRequiredViewAsType(source, R.id.sub_icon, "field 'mSubIcon'", ImageView.class);
            target.mAllColumnNum = finder.findRequiredViewAsType(source, R.id.all_column_num, "field 'mAllColumnNum'", TextView.class);

            View view = finder.findRequiredView(source, R.id.sub_layout, "method 'sub'");
            this.subLayout = view;
            // DebouncingOnClickListener ignores further clicks until the next main-thread frame,
            // so a fast double tap reaches sub once.
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View doClick) {
                    target.sub();
                }
            });
        }

        @Override
        public void unbind() {
            // target is nulled at the end of unbind, so a second call finds null and throws.
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.mColumnName = null;
            t.mColumnItemImg = null;
            t.mColumnItemTitle = null;
            t.mSubText = null;
            t.mSubIcon = null;
            t.mAllColumnNum = null;

            this.subLayout.setOnClickListener(null);
            this.subLayout = null;

            this.target = null;
        }
    }
}
