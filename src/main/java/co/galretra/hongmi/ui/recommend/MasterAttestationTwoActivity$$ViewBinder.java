/*
 * Binds the views and click handlers of a MasterAttestationTwoActivity through ButterKnife's
 * Finder, and releases them later. bind returns an AttestationUnbinder, whose constructor looks up
 * each required view, assigns it to the target's fields and attaches debouncing click listeners
 * that call back into the activity. The clicked views are kept in the unbinder so that unbind can
 * detach their listeners. unbind works once; a second call throws.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterAttestationTwoActivity$$ViewBinder<T extends MasterAttestationTwoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AttestationUnbinder<>(target, finder, source);
    }

    protected static class AttestationUnbinder<T extends MasterAttestationTwoActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so that unbind can remove this view's click listener. The target has no field
         * for the help and add-image views.
         */
        private View viewSubmit;

        private View viewAuthHelp;

        private View viewAddImage;

        protected AttestationUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.mPersonIntroduce = finder.findRequiredViewAsType(source, R.id.person_introduce, "field 'mPersonIntroduce'", EditText.class);
            // A single lookup serves both the mSubmit field and the goNext click, so the
            // description names both.
            view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'goNext'");
            target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
            viewSubmit = view;
            // DebouncingOnClickListener is ButterKnife's guard against rapid repeat clicks, so a
            // fast double tap should not call goNext twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
					target.goNext();
                }
            });
            target.mImageRecycle = finder.findRequiredViewAsType(source, R.id.image_list, "field 'mImageRecycle'", RecyclerView.class);
            view = finder.findRequiredView(source, R.id.auth_help, "method 'authHelper'");
            viewAuthHelp = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
					target.authHelper();
                }
            });
            view = finder.findRequiredView(source, R.id.add_image, "method 'addImage'");
            viewAddImage = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(
                        View p0
                ) {
                    target.addImage(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails here instead of
            // dereferencing the cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mPersonIntroduce = null;
            target.mSubmit = null;
            target.mImageRecycle = null;

            viewSubmit.setOnClickListener(null);
            viewSubmit = null;
            viewAuthHelp.setOnClickListener(null);
            viewAuthHelp = null;
            viewAddImage.setOnClickListener(null);
            viewAddImage = null;

            // Clearing the target releases the activity and arms the already-cleared check above.
            this.target = null;
        }
    }
}
