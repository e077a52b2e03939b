/*
 * Connects the six TextView fields of AnalyzeIntegeralViewHolder to views found in a source by
 * resource id, and later disconnects them. bind only creates a Binding. The Binding constructor
 * looks up every view at once and keeps the target. unbind nulls each field and then the target,
 * so unbind can run only once per Binding.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AnalyzeIntegeralViewHolder$$ViewBinder<T extends AnalyzeIntegeralViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new AnalyzeIntegeralViewHolder$$ViewBinder.Binding<>(target, finder, source);
    }


    protected static class Binding<T extends AnalyzeIntegeralViewHolder> implements Unbinder {
        protected T target;

        /**
         * Lookups run in field order, and each must return a TextView for its id. If the finder
         * cannot supply one, the constructor stops there, and the fields after it stay unset.
         */
        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted text names the field that the finder reports when the required view for
            // this id cannot be supplied.
            target.mAnalyzeSchedulName = finder.findRequiredViewAsType(source, R.id.analyze_schedul_name, "field 'mAnalyzeSchedulName'", TextView.class);
            target.mAnalyzeSchedulDate = finder.findRequiredViewAsType(source, R.id.analyze_schedul_date, "field 'mAnalyzeSchedulDate'", TextView.class);
            target.mAnalyzeSchedulWin = finder.findRequiredViewAsType(source, R.id.analyze_schedul_win, "field 'mAnalyzeSchedulWin'", TextView.class);
            target.mHomeName = finder.findRequiredViewAsType(source, R.id.analyze_schedul_home_name, "field 'mHomeName'", TextView.class);
            target.mScoreName = finder.findRequiredViewAsType(source, R.id.analyze_schedul_score_name, "field 'mScoreName'", TextView.class);
            target.mGuestName = finder.findRequiredViewAsType(source, R.id.analyze_schedul_guest_name, "field 'mGuestName'", TextView.class);
        }

        @Override
        public void unbind() {
            // A null target means this Binding was already unbound, so a second call throws
            // instead of doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mAnalyzeSchedulName = null;
            target.mAnalyzeSchedulDate = null;
            target.mAnalyzeSchedulWin = null;
            target.mHomeName = null;
            target.mScoreName = null;
            target.mGuestName = null;

            // Dropping the target lets the holder be collected, and it makes any later unbind call
            // fail at the check above.
            target = null;
        }
    }
}
