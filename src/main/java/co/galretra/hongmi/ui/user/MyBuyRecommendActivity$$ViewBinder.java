/*
 * Binds the ImageView for R.id.buy_lottery into mBuyLottery on a MyBuyRecommendActivity and
 * forwards its clicks, debounced, to target.buyLottery with the clicked view. unbind() nulls the
 * field, removes the listener through the kept view and drops the target. A second unbind()
 * therefore throws IllegalStateException.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

public class MyBuyRecommendActivity$$ViewBinder<T extends MyBuyRecommendActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new MyBuyRecommendActivityUnbinder<>(target, finder, source);
  }

  protected static class MyBuyRecommendActivityUnbinder<T extends MyBuyRecommendActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind() can remove the click listener from the same view.
     */
    private View buyLotteryView;

    protected MyBuyRecommendActivityUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.buy_lottery, "field 'mBuyLottery' and method 'buyLottery'");
      target.mBuyLottery = finder.castView(view, R.id.buy_lottery, "field 'mBuyLottery'");
      buyLotteryView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.buyLottery(view);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBuyLottery = null;

      buyLotteryView.setOnClickListener(null);
      buyLotteryView = null;

      this.target = null;
    }
  }
}
