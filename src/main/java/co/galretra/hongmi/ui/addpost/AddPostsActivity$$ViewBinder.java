/*
 * Binds the add-post screen's views into the activity's fields and routes clicks and text edits in
 * the bet field to the activity's methods, then undoes all of it on unbind. bind only creates a
 * BindingUnbinder, whose constructor does the work: it finds each view by id through the Finder,
 * writes it into the target's field, and attaches listeners. The unbinder keeps every view that
 * got a listener, plus the TextWatcher, so unbind can detach exactly those objects. unbind may run
 * only once, because it clears target at the end and a second call throws.
 */
package co.galretra.hongmi.ui.addpost;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.CheckableLinearLayout;

public class AddPostsActivity$$ViewBinder<T extends co.galretra.hongmi.ui.addpost.AddPostsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder is the only handle for releasing these bindings later.
        return new AddPostsActivity$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends co.galretra.hongmi.ui.addpost.AddPostsActivity> implements Unbinder {
        /**
         * Set in the constructor and nulled as the last step of unbind, so null here means the
         * bindings are already released.
         */
        protected T target;

        /**
         * Each of these view fields is kept only so unbind can remove the listener set on that
         * view; bet_miuns, bet_plus and quan_ya have no activity field, so these fields are the
         * only references to them.
         */
        private View viewMoreSeries;

        private View viewSeriesList;

        private View viewBetEdit;

        /**
         * Stored because removeTextChangedListener needs the same watcher instance that was added.
         */
        private TextWatcher betTextWatcher;

        private View viewBetMinus;

        private View viewBetPlus;

        private View viewQuanYa;

        protected BindingUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A required lookup fails when the id is missing or the view has another type; the
            // description string names the field in that error.
            target.mSeriesList = finder.findRequiredViewAsType(source, R.id.series_type, "field 'mSeriesList'", LinearLayout.class);
            target.mOnlyOne = finder.findRequiredViewAsType(source, R.id.only_one, "field 'mOnlyOne'", CheckableLinearLayout.class);
            target.mTowSeriesOne = finder.findRequiredViewAsType(source, R.id.tow_series_one, "field 'mTowSeriesOne'", CheckableLinearLayout.class);
            View view;
            // A single lookup serves both the field and the click handler, so the description
            // names both uses.
            view = finder.findRequiredView(source, R.id.more_series_type, "field 'mMoreSeries' and method 'arrowClick'");
            target.mMoreSeries = finder.castView(view, R.id.more_series_type, "field 'mMoreSeries'");
            viewMoreSeries = view;
            // The click is forwarded through Butter Knife's debouncing listener, which drops rapid
            // repeat clicks instead of calling arrowClick each time.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.arrowClick();
                }
            });
            target.mOtherSeries = finder.findRequiredViewAsType(source, R.id.other_series_type, "field 'mOtherSeries'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.series_list, "field 'mSeriesListTextView' and method 'moreArrowClick'");
            target.mSeriesListTextView = finder.castView(view, R.id.series_list, "field 'mSeriesListTextView'");
            viewSeriesList = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.moreArrowClick();
                }
            });
            target.mCostTextView = finder.findRequiredViewAsType(source, R.id.cost, "field 'mCostTextView'", TextView.class);
            target.mBonusRangeTextView = finder.findRequiredViewAsType(source, R.id.bonus_range, "field 'mBonusRangeTextView'", TextView.class);
            target.mSeriesContent = finder.findRequiredViewAsType(source, R.id.series_content, "field 'mSeriesContent'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.bet_edit, "field 'mBetEdit' and method 'textChanged'");
            target.mBetEdit = finder.castView(view, R.id.bet_edit, "field 'mBetEdit'");
            viewBetEdit = view;
            // Only onTextChanged forwards to textChanged; the before and after callbacks are left
            // empty.
            betTextWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.textChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            ((TextView) view).addTextChangedListener(betTextWatcher);
            target.mBetCount = finder.findRequiredViewAsType(source, R.id.bet_count, "field 'mBetCount'", TextView.class);
            target.mCopperNum = finder.findRequiredViewAsType(source, R.id.copper_num, "field 'mCopperNum'", TextView.class);
            // Button-only views: no field is set, and the view is kept only for unbind.
            view = finder.findRequiredView(source, R.id.bet_miuns, "method 'betMiun'");
            viewBetMinus = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.betMiun();
                }
            });
            view = finder.findRequiredView(source, R.id.bet_plus, "method 'betPlus'");
            viewBetPlus = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.betPlus();
                }
            });
            view = finder.findRequiredView(source, R.id.quan_ya, "method 'quanYa'");
            viewQuanYa = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.quanYa();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, which would otherwise run into the nulled view
            // fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mSeriesList = null;
            target.mOnlyOne = null;
            target.mTowSeriesOne = null;
            target.mMoreSeries = null;
            target.mOtherSeries = null;
            target.mSeriesListTextView = null;
            target.mCostTextView = null;
            target.mBonusRangeTextView = null;
            target.mSeriesContent = null;
            target.mBetEdit = null;
            target.mBetCount = null;
            target.mCopperNum = null;
            // The listeners capture target, so clearing them stops the views from keeping the
            // activity reachable.
            viewMoreSeries.setOnClickListener(null);
            viewMoreSeries = null;
            viewSeriesList.setOnClickListener(null);
            viewSeriesList = null;
            ((TextView) viewBetEdit).removeTextChangedListener(betTextWatcher);
            betTextWatcher = null;
            viewBetEdit = null;
            viewBetMinus.setOnClickListener(null);
            viewBetMinus = null;
            viewBetPlus.setOnClickListener(null);
            viewBetPlus = null;
            viewQuanYa.setOnClickListener(null);
            viewQuanYa = null;
            // Cleared last so the guard above rejects any later unbind.
            this.target = null;
        }
    }
}
