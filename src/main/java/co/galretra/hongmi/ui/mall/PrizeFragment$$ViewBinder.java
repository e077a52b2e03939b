/*
 * ButterKnife binder for PrizeFragment. It binds four views into the fragment's fields and
 * attaches debounced click handlers to prize_history and add, which call goPrizeHistory and goAdd.
 * ViewBinding keeps the clicked views so unbind can detach their listeners and drop every
 * reference. unbind throws if called a second time.
 */
package co.galretra.hongmi.ui.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class PrizeFragment$$ViewBinder<T extends PrizeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends PrizeFragment> implements Unbinder {
    protected T target;

    /**
     * These two fields hold the clicked views only so unbind can remove their listeners, since the
     * fragment has no fields for them.
     */
    private View historyButton;

    private View addButton;

    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.mIngot = finder.findRequiredViewAsType(source, R.id.ingot, "field 'mIngot'", TextView.class);
      target.mCoins = finder.findRequiredViewAsType(source, R.id.coins, "field 'mCoins'", TextView.class);
      target.mPeriodTime = finder.findRequiredViewAsType(source, R.id.period_time, "field 'mPeriodTime'", TextView.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", GlideImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.prize_history, "method 'goPrizeHistory'");
      historyButton = view;
      // DebouncingOnClickListener ignores clicks until a reset it posts to the main thread has
      // run, so a fast double tap calls doClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goPrizeHistory();
        }
      });
      view = finder.findRequiredView(source, R.id.add, "method 'goAdd'");
      addButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goAdd();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIngot = null;
      target.mCoins = null;
      target.mPeriodTime = null;
      target.mBanner = null;

      // Listeners are removed before the references are dropped, so the views stop calling into
      // the fragment after unbinding.
      historyButton.setOnClickListener(null);
      historyButton = null;
      addButton.setOnClickListener(null);
      addButton = null;

      this.target = null;
    }
  }
}
