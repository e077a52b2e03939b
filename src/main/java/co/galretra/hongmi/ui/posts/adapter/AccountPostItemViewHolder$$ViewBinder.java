/*
 * Wires an AccountPostItemViewHolder to its row layout, then releases it. bind creates an unbinder
 * whose constructor looks up all nine views by resource id, casts each to its field type and
 * stores it on the holder. unbind later nulls those same nine fields and drops the holder. Every
 * lookup is a required one, so the quoted field name identifies the missing view in the finder's
 * error. Because the unbinder clears its own target, it can be used once only.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AccountPostItemViewHolder$$ViewBinder<T extends AccountPostItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The views are all assigned inside the unbinder's constructor, so the holder's fields are
    // filled by the time this returns.
    return new AccountPostItemUnbinder<>(target, finder, source);
  }

  protected static class AccountPostItemUnbinder<T extends AccountPostItemViewHolder> implements Unbinder {
    protected T target;

    protected AccountPostItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mQuizTime = finder.findRequiredViewAsType(source, R.id.quiz_time, "field 'mQuizTime'", TextView.class);
      target.mQuizOdd = finder.findRequiredViewAsType(source, R.id.quiz_odd, "field 'mQuizOdd'", TextView.class);
      target.mQuizBet = finder.findRequiredViewAsType(source, R.id.quiz_bet, "field 'mQuizBet'", TextView.class);
      target.mQuizPlayType = finder.findRequiredViewAsType(source, R.id.quiz_play_type, "field 'mQuizPlayType'", TextView.class);
      target.mQuizCost = finder.findRequiredViewAsType(source, R.id.quiz_cost, "field 'mQuizCost'", TextView.class);
      target.mQuizBound = finder.findRequiredViewAsType(source, R.id.quiz_bound, "field 'mQuizBound'", TextView.class);
      target.mBoundLab = finder.findRequiredViewAsType(source, R.id.bound_lab, "field 'mBoundLab'", TextView.class);
      target.mEaringsTV = finder.findRequiredViewAsType(source, R.id.earnings, "field 'mEaringsTV'", TextView.class);
      // The fields are independent of each other, so the lookup order carries no meaning; note
      // that mEaringsTV is bound to the earnings id.
      target.mEarningLayout = finder.findRequiredViewAsType(source, R.id.earning_layout, "field 'mEarningLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; throwing here keeps a second call from passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mQuizTime = null;
      target.mQuizOdd = null;
      target.mQuizBet = null;
      target.mQuizPlayType = null;
      target.mQuizCost = null;
      target.mQuizBound = null;
      target.mBoundLab = null;
      target.mEaringsTV = null;
      target.mEarningLayout = null;

      // Dropping the target lets the holder and its views be collected even while this unbinder
      // stays referenced.
      this.target = null;
    }
  }
}
