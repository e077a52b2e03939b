/*
 * Finds the two RecyclerViews of MasterAttestationOneActivity's layout and sends clicks on the
 * submit view to next; unbind clears the fields and removes the listener. Both field lookups are
 * required, so a missing id fails during bind. A second unbind throws, because target is nulled at
 * the end of the first.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterAttestationOneActivity$$ViewBinder<T extends MasterAttestationOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends MasterAttestationOneActivity> implements Unbinder {
    protected T target;

    private View submitView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFamousMatch = finder.findRequiredViewAsType(source, R.id.famous_match, "field 'mFamousMatch'", RecyclerView.class);
      target.mConsultGist = finder.findRequiredViewAsType(source, R.id.consult_gist, "field 'mConsultGist'", RecyclerView.class);
      // The submit view gets only a listener and no field, since the activity keeps no reference
      // to it.
      view = finder.findRequiredView(source, R.id.submit, "method 'next'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.next();
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFamousMatch = null;
      target.mConsultGist = null;

      // The listener captured target, so removing it stops the view from holding on to the
      // activity.
      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
