/*
 * Binds the add-post view of NewQuizActivity: it stores the view in mAddPost and sends its
 * debounced taps to addPost. unbind clears the field and detaches the listener. The lookup throws
 * if the layout has no add_post view.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

@SuppressWarnings("unchecked")
public class NewQuizActivity$$ViewBinder<T extends NewQuizActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new NewQuizUnbinder<>(target, finder, source);
  }

  protected static class NewQuizUnbinder<T extends NewQuizActivity> implements Unbinder {
    protected T target;

    private View addPostView;

    protected NewQuizUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.add_post, "field 'mAddPost' and method 'addPost'");
      target.mAddPost = (TextView)finder.castView(view, R.id.add_post, "field 'mAddPost'");
      // Held so unbind can detach the listener after mAddPost has been set to null. unbind throws
      // if it is called a second time.
      addPostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addPost(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAddPost = null;

      addPostView.setOnClickListener(null);
      addPostView = null;

      this.target = null;
    }
  }
}
