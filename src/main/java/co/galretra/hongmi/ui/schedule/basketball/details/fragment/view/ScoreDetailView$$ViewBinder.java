/*
 * Looks up the nine views of a ScoreDetailView by id when bound, and nulls them all on unbind. The
 * Binding returned by bind keeps the target until that happens.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class ScoreDetailView$$ViewBinder<T extends ScoreDetailView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder f, final T t, Object source) {
        // The Binding does every lookup in its constructor, so all fields are set before bind
        // returns.
        return new Binding(t, f, source);
    }

    protected static class Binding<T extends ScoreDetailView> implements Unbinder {
        protected T target;

        protected Binding(final T target, Finder f, Object source) {
            this.target = target;

            // findRequiredViewAsType throws when the id is absent or the view has another type,
            // naming the field in the message. This means the layout must hold a GlideImageView
            // under this id.
            target.mPhoto = f.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", GlideImageView.class);
            target.mName = f.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
            target.mJie1 = f.findRequiredViewAsType(source, R.id.jie1, "field 'mJie1'", TextView.class);
            target.mJie2 = f.findRequiredViewAsType(source, R.id.jie2, "field 'mJie2'", TextView.class);
            target.mJie3 = f.findRequiredViewAsType(source, R.id.jie3, "field 'mJie3'", TextView.class);
            target.mJie4 = f.findRequiredViewAsType(source, R.id.jie4, "field 'mJie4'", TextView.class);
            target.mOverTime = f.findRequiredViewAsType(source, R.id.overtime, "field 'mOverTime'", TextView.class);
            target.mTotal = f.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
            // line is looked up without a type check, because the field is a plain View.
            target.line = f.findRequiredView(source, R.id.line, "field 'line'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // This guards against a second unbind, since the first one cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mPhoto = null;
            target.mName = null;
            target.mJie1 = null;
            target.mJie2 = null;
            target.mJie3 = null;
            target.mJie4 = null;
            target.mOverTime = null;
            target.mTotal = null;
            target.line = null;

            this.target = null;
        }
    }
}
