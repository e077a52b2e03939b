/*
 * Connects NewQuizFragment to its add-post view. The Binding constructor looks up the required
 * R.id.add_post view in source, stores it cast into target.mAddPost and sends its debounced clicks
 * to target.addPost(). unbind reverses each step and drops the target.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class NewQuizFragment$$ViewBinder<T extends NewQuizFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends NewQuizFragment> implements Unbinder {
    protected T target;

    private View addPostView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.add_post, "field 'mAddPost' and method 'addPost'");
      target.mAddPost = finder.castView(view, R.id.add_post, "field 'mAddPost'");
      // Kept apart from the target so that unbind can still clear the click listener after
      // mAddPost has been set to null.
      addPostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addPost();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each Binding can be unbound only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAddPost = null;

      addPostView.setOnClickListener(null);
      addPostView = null;

      this.target = null;
    }
  }
}
