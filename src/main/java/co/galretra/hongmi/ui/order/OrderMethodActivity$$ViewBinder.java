/*
 * Connects OrderMethodActivity's annotated fields and handler methods to its layout. bind creates
 * a BindingUnbinder, whose constructor looks up each required view by id and assigns it to the
 * activity field. It also attaches listeners that forward clicks and text changes to the
 * activity's methods. The unbinder keeps its own reference to every view that got a listener, so
 * unbind can detach those listeners before it nulls the activity fields. unbind may run once; a
 * second call throws IllegalStateException.
 */
package co.galretra.hongmi.ui.order;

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

public class OrderMethodActivity$$ViewBinder<T extends OrderMethodActivity> implements ViewBinder<T> {
  /**
   * source is the root handed to the Finder for every lookup. The returned Unbinder is the only
   * handle that can later release the views and listeners.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OrderMethodActivity$$ViewBinder.BindingUnbinder<>(target, finder, source);
  }

  protected static class BindingUnbinder<T extends OrderMethodActivity> implements Unbinder {
    /**
     * Nulled by unbind and then used as the "already cleared" flag.
     */
    protected T target;

    /**
     * The View fields hold only the views that received listeners, so unbind can detach them
     * without going through the activity.
     */
    private View seriesPlayView;

    private View moreSeriesView;

    private View betEditView;

    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher betEditTextWatcher;

    private View betMiunsView;

    private View betPlusView;

    protected BindingUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method that need this id and is used when the
      // required view cannot be found.
      view = finder.findRequiredView(source, R.id.series_play, "field 'mSeriesPlay' and method 'moreArrowClick'");
      target.mSeriesPlay = finder.castView(view, R.id.series_play, "field 'mSeriesPlay'");
      seriesPlayView = view;
      // The debouncing listener filters out repeated clicks that arrive in quick succession before
      // forwarding to moreArrowClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.moreArrowClick();
        }
      });
      target.mSeriesList = finder.findRequiredViewAsType(source, R.id.series_type, "field 'mSeriesList'", LinearLayout.class);
      target.mOnlyOne = finder.findRequiredViewAsType(source, R.id.only_one, "field 'mOnlyOne'", CheckableLinearLayout.class);
      target.mTowSeriesOne = finder.findRequiredViewAsType(source, R.id.tow_series_one, "field 'mTowSeriesOne'", CheckableLinearLayout.class);
      view = finder.findRequiredView(source, R.id.more_series_type, "field 'mMoreSeries' and method 'arrowClick'");
      target.mMoreSeries = finder.castView(view, R.id.more_series_type, "field 'mMoreSeries'");
      moreSeriesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.arrowClick();
        }
      });
      target.mOtherSeries = finder.findRequiredViewAsType(source, R.id.other_series_type, "field 'mOtherSeries'", LinearLayout.class);
      target.mSeriesListTextView = finder.findRequiredViewAsType(source, R.id.series_list, "field 'mSeriesListTextView'", TextView.class);
      target.mCostTextView = finder.findRequiredViewAsType(source, R.id.cost, "field 'mCostTextView'", TextView.class);
      target.mBonusRangeTextView = finder.findRequiredViewAsType(source, R.id.bonus_range, "field 'mBonusRangeTextView'", TextView.class);
      target.mSeriesContent = finder.findRequiredViewAsType(source, R.id.series_content, "field 'mSeriesContent'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bet_edit, "field 'mBetEdit' and method 'textChanged'");
      target.mBetEdit = finder.castView(view, R.id.bet_edit, "field 'mBetEdit'");
      betEditView = view;
      // Only onTextChanged forwards to the activity; the before and after callbacks are left empty
      // on purpose.
      betEditTextWatcher = new TextWatcher() {
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.textChanged(p0, p1, p2, p3);
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(betEditTextWatcher);
      target.mBetCount = finder.findRequiredViewAsType(source, R.id.bet_count, "field 'mBetCount'", TextView.class);
      // bet_miuns and bet_plus are bound only to methods and have no activity field, so the
      // unbinder's references are the only way to reach them.
      view = finder.findRequiredView(source, R.id.bet_miuns, "method 'betMiun'");
      betMiunsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.betMiun();
        }
      });
      view = finder.findRequiredView(source, R.id.bet_plus, "method 'betPlus'");
      betPlusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.betPlus();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // This guard makes unbind single-use, because every step below dereferences fields that are
      // nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping the field references stops the activity from holding views after unbinding.
      target.mSeriesPlay = null;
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

      // Each listener is detached before its view reference is cleared, because once the reference
      // is null the listener could no longer be removed.
      seriesPlayView.setOnClickListener(null);
      seriesPlayView = null;
      moreSeriesView.setOnClickListener(null);
      moreSeriesView = null;
      ((TextView) betEditView).removeTextChangedListener(betEditTextWatcher);
      betEditTextWatcher = null;
      betEditView = null;
      betMiunsView.setOnClickListener(null);
      betMiunsView = null;
      betPlusView.setOnClickListener(null);
      betPlusView = null;

      // Setting target to null arms the guard at the top of unbind.
      this.target = null;
    }
  }
}
