/*
 * Binds the three prediction views of a QuizRecommendDetailsContentFragment by id and releases
 * them later. bind creates a FieldUnbinder that assigns mPredictions, mPredictionsLayout and
 * mTitle in its constructor. unbind sets them to null and forgets the target, so a second unbind
 * is rejected.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class QuizRecommendDetailsContentFragment$$ViewBinder<T extends co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new FieldUnbinder<>(target, finder, source);
  }

  protected static class FieldUnbinder<T extends co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentFragment> implements Unbinder {
    protected T target;

    protected FieldUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // mPredictions is typed only as ViewGroup; the other two need LinearLayout and TextView. A
      // missing id or wrong type makes the lookup fail, with the quoted field name in the error.
      target.mPredictions = finder.findRequiredViewAsType(source, R.id.post_detail_predictions, "field 'mPredictions'", ViewGroup.class);
      target.mPredictionsLayout = finder.findRequiredViewAsType(source, R.id.predictions_layout, "field 'mPredictionsLayout'", LinearLayout.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The guard relies on target being nulled at the end of the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPredictions = null;
      target.mPredictionsLayout = null;
      target.mTitle = null;

      this.target = null;
    }
  }
}
