/*
 * ButterKnife binding for SignInDialogFragment. The binding stores the text view and the get-coins
 * view in the fragment and routes debounced clicks on the get-coins view to getCoins. unbind nulls
 * both fields and removes the click listener, and it throws if the bindings were already cleared.
 */
package co.galretra.hongmi.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SignInDialogFragment$$ViewBinder<T extends SignInDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SignInBinding<>(target, finder, source);
  }

  protected static class SignInBinding<T extends SignInDialogFragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the listener from the same view it was set on.
     */
    private View getCoinsView;

    protected SignInBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.get_coins, "field 'mGetConis' and method 'getCoins'");
      target.mGetConis = finder.castView(view, R.id.get_coins, "field 'mGetConis'");
      getCoinsView = view;
      // The debounced listener drops taps that follow right after one another, so a double tap
      // triggers one getCoins call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getCoins();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mText = null;
      target.mGetConis = null;

      getCoinsView.setOnClickListener(null);
      getCoinsView = null;

      this.target = null;
    }
  }
}
