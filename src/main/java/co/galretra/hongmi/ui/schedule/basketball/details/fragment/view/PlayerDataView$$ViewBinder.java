/*
 * Looks up the ten views of a PlayerDataView by id and stores them in its fields, then clears them
 * again on unbind. bind only builds a Binding, whose constructor does every lookup at once. The
 * returned Unbinder holds the target until unbind nulls each field and then its own reference.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PlayerDataView$$ViewBinder<T extends PlayerDataView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T t, Object source) {
        // ButterKnife passes a Finder that matches source, which is the inflated PlayerDataView
        // itself when bound by view; the caller keeps the returned Binding to unbind later.
        return new Binding(t, finder, source);
    }

    protected static class Binding<T extends PlayerDataView> implements Unbinder {
        protected T target;

        protected Binding(final T target, Finder f, Object source) {
            this.target = target;

            // Each lookup throws when the id is absent from source or the view has another type,
            // and the quoted field name goes into that message. Fields are assigned in this order,
            // so a failure leaves the earlier ones set.
            target.mTv1 = f.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
            target.mTv2 = f.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
            target.mTv3 = f.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
            target.mTv4 = f.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
            target.mTv5 = f.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
            target.mTv6 = f.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
            target.mTv7 = f.findRequiredViewAsType(source, R.id.tv7, "field 'mTv7'", TextView.class);
            target.mTv8 = f.findRequiredViewAsType(source, R.id.tv8, "field 'mTv8'", TextView.class);
            target.mTime = f.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
            target.mFirstLayout = f.findRequiredViewAsType(source, R.id.first_layout, "field 'mFirstLayout'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws here, because the first one already nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTv1 = null;
            target.mTv2 = null;
            target.mTv3 = null;
            target.mTv4 = null;
            target.mTv5 = null;
            target.mTv6 = null;
            target.mTv7 = null;
            target.mTv8 = null;
            target.mTime = null;
            target.mFirstLayout = null;

            this.target = null;
        }
    }
}
