/*
 * Binds SchedulesMainTabFragment's views from a view source: the main_tab layout, the quiz image
 * that calls startNewQuiz and the filter image that calls showFilter. bind returns a
 * MainTabBinding that keeps the clicked views, so unbind can remove their listeners, null the
 * fragment's fields and drop the target. A second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.schedule;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

public class SchedulesMainTabFragment$$ViewBinder<T extends SchedulesMainTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MainTabBinding<>(target, finder, source);
  }

  protected static class MainTabBinding<T extends SchedulesMainTabFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear the click listeners; the fragment itself holds only the cast
     * ImageViews.
     */
    private View quizView;
    private View filterImgView;

    protected MainTabBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTabAnalyzeDetails =
          finder.findRequiredViewAsType(source, R.id.main_tab, "field 'mTabAnalyzeDetails'",
              FixSegmentTabLayout.class);
      // findRequiredView fails when the id is missing, and the description string names the field
      // and method in that failure.
      View view = finder.findRequiredView(source, R.id.quiz, "field 'mQuiz' and method 'startNewQuiz'");
      target.mQuiz = finder.castView(view, R.id.quiz, "field 'mQuiz'");
      quizView = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so rapid taps start one quiz.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startNewQuiz();
        }
      });
      view = finder.findRequiredView(source, R.id.filter_img, "field 'mFilter' and method 'showFilter'");
      target.mFilter = finder.castView(view, R.id.filter_img, "field 'mFilter'");
      filterImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.showFilter();
          }
        });
    }

    @Override
    public void unbind() {
      // target doubles as the bound flag: null means unbind already ran.
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.mTabAnalyzeDetails = null;
      target.mQuiz = null;
      target.mFilter = null;

      quizView.setOnClickListener(null);
      quizView = null;
      filterImgView.setOnClickListener(null);
      filterImgView = null;
      this.target = null;
    }
  }
}
