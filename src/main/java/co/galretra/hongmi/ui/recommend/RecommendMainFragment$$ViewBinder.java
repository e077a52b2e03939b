/*
 * ButterKnife binding for RecommendMainFragment. bind creates an unbinder whose constructor finds
 * the required add_recommend view, stores it in mAddRecommend and sends its debounced clicks to
 * addRecommend. unbind undoes all of this.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import co.galretra.hongmi.R;

public class RecommendMainFragment$$ViewBinder<T extends RecommendMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RecommendMainFragment$$ViewBinder.RecommendMainUnbinder<>(target, finder, source);
  }

  protected static class RecommendMainUnbinder<T extends RecommendMainFragment> implements Unbinder {
    protected T target;

    private View rootView;

    protected RecommendMainUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.add_recommend, "field 'mAddRecommend' and method 'addRecommend'");
      target.mAddRecommend = finder.castView(view, R.id.add_recommend, "field 'mAddRecommend'");
      // The same view is kept as rootView so that unbind can remove its click listener.
      rootView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.addRecommend(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAddRecommend = null;

      rootView.setOnClickListener(null);
      rootView = null;
      this.target = null;
    }
  }
}
