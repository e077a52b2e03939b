/*
 * Binds CouponsFragment's empty-state views: bind returns a ViewUnbinder whose constructor looks
 * up four required views by id, checks each against its expected type and stores it in the
 * fragment's field. No listeners are attached, so unbind only nulls those fields and its own
 * target, and a second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.user;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class CouponsFragment$$ViewBinder<T extends CouponsFragment> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends CouponsFragment> implements Unbinder
    {
        protected T target;

        protected ViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            // findRequiredViewAsType fails with a message naming the field when the view is
            // missing or not of the given class.
            target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'",
                    LinearLayout.class);
            target.mMsg = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsg'", TextView.class);
            target.mNoDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'mNoDataImg'", ImageView.class);
            target.mLink = finder.findRequiredViewAsType(source, R.id.link, "field 'mLink'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so the call is rejected rather than ignored.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mNoDataLinear = null;
            target.mMsg = null;
            target.mNoDataImg = null;
            target.mLink = null;
            this.target = null;
        }
    }
}
