/*
 * Binds and releases the views of a RecommendAddActivity. bind creates the nested unbinder, whose
 * constructor looks up eight views by id in source and stores them in the target's fields, and
 * unbind sets those fields back to null. It covers the same ids as the quiz variant except
 * recommen_title and add_recommend_title, which RecommendAddActivity does not declare.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendAddActivity$$ViewBinder<T extends RecommendAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RecommendAddUnbinder<>(target, finder, source);
  }

  protected static class RecommendAddUnbinder<T extends RecommendAddActivity> implements Unbinder {
    protected T target;

    protected RecommendAddUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Any id missing from the inflated layout, or bound to a view of another class, makes the
      // constructor fail before the later fields are set.
      target.mAddRecommendReason = finder.findRequiredViewAsType(source, R.id.add_recommend_reason, "field 'mAddRecommendReason'", EditText.class);
      target.mAddRecommendPrice = finder.findRequiredViewAsType(source, R.id.add_recommend_price, "field 'mAddRecommendPrice'", EditText.class);
      target.mPriceReminder = finder.findRequiredViewAsType(source, R.id.price_reminder, "field 'mPriceReminder'", TextView.class);
      target.mNotRetreat = finder.findRequiredViewAsType(source, R.id.not_retreat, "field 'mNotRetreat'", RadioButton.class);
      target.mFullyRetreat = finder.findRequiredViewAsType(source, R.id.fully_retreat, "field 'mFullyRetreat'", RadioButton.class);
      target.mChargeModel = finder.findRequiredViewAsType(source, R.id.charge_model, "field 'mChargeModel'", RadioGroup.class);
      target.mPredictionsView = finder.findRequiredViewAsType(source, R.id.add_post_predictions, "field 'mPredictionsView'", LinearLayout.class);
      target.mReasonLabKLayout = finder.findRequiredViewAsType(source, R.id.reason_lab, "field 'mReasonLabKLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because the first one clears target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAddRecommendReason = null;
      target.mAddRecommendPrice = null;
      target.mPriceReminder = null;
      target.mNotRetreat = null;
      target.mFullyRetreat = null;
      target.mChargeModel = null;
      target.mPredictionsView = null;
      target.mReasonLabKLayout = null;

      // Clearing this last arms the guard above and drops the hold on the activity.
      this.target = null;
    }
  }
}
