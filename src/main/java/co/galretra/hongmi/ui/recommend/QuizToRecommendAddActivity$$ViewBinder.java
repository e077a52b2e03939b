/*
 * Connects the views of a QuizToRecommendAddActivity to its fields and later disconnects them.
 * bind hands its arguments straight to the nested unbinder, whose constructor looks up each view
 * by resource id in source and assigns it to the matching target field. unbind then nulls those
 * same ten fields. The unbinder keeps the target it filled, so each bind allows exactly one
 * unbind.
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

public class QuizToRecommendAddActivity$$ViewBinder<T extends QuizToRecommendAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside this constructor, so the Unbinder returned already holds a fully
    // filled target.
    return new QuizRecommendAddUnbinder<>(target, finder, source);
  }

  protected static class QuizRecommendAddUnbinder<T extends QuizToRecommendAddActivity> implements Unbinder {
    protected T target;

    /**
     * ButterKnife's findRequiredViewAsType fails when no view has the id or the view is not of the
     * given class, and the quoted field name goes into that failure message. Because each lookup
     * can fail, the first missing view stops the constructor and leaves later fields unset.
     */
    protected QuizRecommendAddUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mAddRecommendReason = finder.findRequiredViewAsType(source, R.id.add_recommend_reason, "field 'mAddRecommendReason'", EditText.class);
      target.mAddRecommendPrice = finder.findRequiredViewAsType(source, R.id.add_recommend_price, "field 'mAddRecommendPrice'", EditText.class);
      target.mPriceReminder = finder.findRequiredViewAsType(source, R.id.price_reminder, "field 'mPriceReminder'", TextView.class);
      target.mNotRetreat = finder.findRequiredViewAsType(source, R.id.not_retreat, "field 'mNotRetreat'", RadioButton.class);
      target.mFullyRetreat = finder.findRequiredViewAsType(source, R.id.fully_retreat, "field 'mFullyRetreat'", RadioButton.class);
      target.mChargeModel = finder.findRequiredViewAsType(source, R.id.charge_model, "field 'mChargeModel'", RadioGroup.class);
      target.mPredictionsView = finder.findRequiredViewAsType(source, R.id.add_post_predictions, "field 'mPredictionsView'", LinearLayout.class);
      target.mRcommenTitle = finder.findRequiredViewAsType(source, R.id.recommen_title, "field 'mRcommenTitle'", LinearLayout.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.add_recommend_title, "field 'mTitle'", EditText.class);
      // Typed only as ViewGroup, which is all hasCheckedReason needs to walk its children.
      target.mReasonLabKLayout = finder.findRequiredViewAsType(source, R.id.reason_lab, "field 'mReasonLabKLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind without a new bind reaches this throw, because the first call clears
      // target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAddRecommendReason = null;
      target.mAddRecommendPrice = null;
      target.mPriceReminder = null;
      target.mNotRetreat = null;
      target.mFullyRetreat = null;
      target.mChargeModel = null;
      target.mPredictionsView = null;
      target.mRcommenTitle = null;
      target.mTitle = null;
      target.mReasonLabKLayout = null;

      // Clearing the reference lets the activity be released and arms the guard above.
      this.target = null;
    }
  }
}
