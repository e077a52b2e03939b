/*
 * Connects a FinancialDetailsHeadViewHolder to its views. bind creates a binding object that looks
 * up the avatar, title, description, result layout and chart by id and stores them in the holder's
 * fields. It also routes clicks on the this-term layout and the financial info view to
 * startFinancialPeriodActivity. unbind clears those fields and listeners and can succeed only once
 * per binding.
 */
package co.galretra.hongmi.ui.financial.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.financial.FinancialResultLayout;

import com.github.mikephil.charting.charts.LineChart;

public class FinancialDetailsHeadViewHolder$$ViewBinder<T extends FinancialDetailsHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FinancialDetailsHeadBinding<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views, so unbind can detach exactly the listeners set
   * here.
   */
  protected static class FinancialDetailsHeadBinding<T extends FinancialDetailsHeadViewHolder> implements Unbinder {
    protected T target;

    private View thisTermLayoutView;

    private View financialInfoView;

    protected FinancialDetailsHeadBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required; the quoted text names the field or method it serves in the error
      // raised when the id is absent.
      target.mAvatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", GlideImageView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mDesc = finder.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
      // Looked up once as a plain View, it serves both as the result layout field and as a click
      // source.
      thisTermLayoutView = finder.findRequiredView(source, R.id.this_term_layout, "field 'mFinancialResultLayout' and method 'startFinancialPeriodActivity'");
      target.mFinancialResultLayout = finder.castView(thisTermLayoutView, R.id.this_term_layout, "field 'mFinancialResultLayout'");
      ((View)thisTermLayoutView).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          // Both click sources pass through butterknife's DebouncingOnClickListener before
          // reaching the holder's method.
          target.startFinancialPeriodActivity(v);
        }
      });
      target.mLineChart = finder.findRequiredViewAsType(source, R.id.chart, "field 'mLineChart'", LineChart.class);
      financialInfoView = finder.findRequiredView(source, R.id.financial_info, "method 'startFinancialPeriodActivity'");
      ((View)financialInfoView).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.startFinancialPeriodActivity(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or any unbind after clearing, throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mTitle = null;
      target.mDesc = null;
      target.mFinancialResultLayout = null;
      target.mLineChart = null;

      // Listeners are removed before the references are dropped, so the views no longer reach the
      // target through the anonymous listener classes.
      thisTermLayoutView.setOnClickListener(null);
      thisTermLayoutView = null;
      financialInfoView.setOnClickListener(null);
      financialInfoView = null;

      this.target = null;
    }
  }
}
