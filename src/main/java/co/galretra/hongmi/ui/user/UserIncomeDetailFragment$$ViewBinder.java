/*
 * Binds the income-detail fragment's views. The constructor looks up six required views by id and
 * stores them in the fragment's fields. It also attaches debounced click listeners to the withdraw
 * and record views, and these call back into the fragment. unbind() reverses this by clearing the
 * fields and both listeners, and it may run only once per binding.
 */
package co.galretra.hongmi.ui.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;

public class UserIncomeDetailFragment$$ViewBinder<T extends UserIncomeDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new IncomeDetailBinding<>(target, finder, source);
  }

  protected static class IncomeDetailBinding<T extends UserIncomeDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can detach the click listener from the withdraw view.
     */
    private View withdrawMoneyView;

    private View moneyRecordView;

    protected IncomeDetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an exception naming the quoted field when the id is
      // missing or the view has the wrong type, so the layout must contain every id bound here.
      target.mRecommMoney = finder.findRequiredViewAsType(source, R.id.my_recomm_money, "field 'mRecommMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.withdraw_money, "field 'mWithdrawMoney' and method 'startWithdrawActivity'");
      target.mWithdrawMoney = (TextView) finder.castView(view, R.id.withdraw_money, "field 'mWithdrawMoney'");
      withdrawMoneyView = view;
      // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
      // one, so a quick double tap reaches startWithdrawActivity once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startWithdrawActivity(p0);
        }
      });
      target.mHistoryMoney = finder.findRequiredViewAsType(source, R.id.history_money, "field 'mHistoryMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.money_record, "field 'mMoneyRecord' and method 'startWithdrawalRecord'");
      target.mMoneyRecord = (TextView) finder.castView(view, R.id.money_record, "field 'mMoneyRecord'");
      moneyRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startWithdrawalRecord(p0);
        }
      });
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", CommonTabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.change_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() call finds target already null and throws instead of touching the
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecommMoney = null;
      target.mWithdrawMoney = null;
      target.mHistoryMoney = null;
      target.mMoneyRecord = null;
      target.mTabLayout = null;
      target.mViewPager = null;

      // Dropping the listeners releases the anonymous classes that capture the fragment, so the
      // views no longer keep it reachable.
      withdrawMoneyView.setOnClickListener(null);
      withdrawMoneyView = null;
      moneyRecordView.setOnClickListener(null);
      moneyRecordView = null;

      this.target = null;
    }
  }
}
