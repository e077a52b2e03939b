/*
 * Binds the three EditText fields and the submit TextView of MasterAttestationThreeActivity, and
 * routes submit clicks to onNext with the clicked view. The Unbinder that bind returns must be
 * kept and unbound once, because a second call throws. Every lookup is required, so a missing id
 * fails during bind.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterAttestationThreeActivity$$ViewBinder<T extends MasterAttestationThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends MasterAttestationThreeActivity> implements Unbinder {
    protected T target;

    private View submitView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mPersonName = finder.findRequiredViewAsType(source, R.id.person_name, "field 'mPersonName'", EditText.class);
      target.mPersonId = finder.findRequiredViewAsType(source, R.id.person_id, "field 'mPersonId'", EditText.class);
      target.mWeChatNumber = finder.findRequiredViewAsType(source, R.id.we_chat_number, "field 'mWeChatNumber'", EditText.class);
      // The same view serves as the mSubmit field and as the click source, so it is looked up once
      // and then cast.
      view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onNext'");
      target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // onNext receives the clicked view, which can only be the submit view, since no other
          // view is given this listener.
          target.onNext(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPersonName = null;
      target.mPersonId = null;
      target.mWeChatNumber = null;
      target.mSubmit = null;

      // The listener captured target, so removing it stops the submit view from keeping the
      // activity reachable.
      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
