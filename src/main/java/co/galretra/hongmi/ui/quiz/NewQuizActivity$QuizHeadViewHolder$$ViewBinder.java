/*
 * Wires the quiz header layout into QuizHeadViewHolder: six views become fields, and five views
 * get debounced click handlers for the holder's account, recharge, discovery, history and prize
 * actions. The head and recharge views are both fields and click targets. The discovery,
 * history_ranking and prize views only carry handlers and are referenced only inside the unbinder.
 * unbind nulls the six fields, detaches all five listeners and then refuses a second call.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

@SuppressWarnings("unchecked")
public class NewQuizActivity$QuizHeadViewHolder$$ViewBinder<T extends NewQuizActivity.QuizHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new QuizHeadViewHolderUnbinder<>(target, finder, source);
  }

  protected static class QuizHeadViewHolderUnbinder<T extends NewQuizActivity.QuizHeadViewHolder> implements Unbinder {
    protected T target;

    /**
     * These five view references let unbind remove listeners from views that either have no field
     * on the holder or whose field it has already cleared.
     */
    private View headView;

    private View rechargeView;

    private View discoveryView;

    private View historyRankingView;

    private View prizeView;

    protected QuizHeadViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mUserInfoLayout = finder.findRequiredViewAsType(source, R.id.user_info, "field 'mUserInfoLayout'", LinearLayout.class);
      target.mUserRank = finder.findRequiredViewAsType(source, R.id.user_rank, "field 'mUserRank'", TextView.class);
      target.mTotalEarning = finder.findRequiredViewAsType(source, R.id.total_earning, "field 'mTotalEarning'", TextView.class);
      // findRequiredView throws for any missing id, quoting the field or method name in the
      // message. The layout must therefore define every view looked up here.
      view = finder.findRequiredView(source, R.id.head, "field 'mHead' and method 'goAccount'");
      target.mHead = (GlideImageView)finder.castView(view, R.id.head, "field 'mHead'");
      headView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // goAccount takes no view argument, so the clicked view is dropped here, unlike in the
          // other four handlers.
          target.goAccount();
        }
      });
      target.mBalance = finder.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
      view = finder.findRequiredView(source, R.id.recharge, "field 'mRecharge' and method 'recharge'");
      target.mRecharge = (TextView)finder.castView(view, R.id.recharge, "field 'mRecharge'");
      rechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.recharge(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.discovery, "method 'wonderfulQuiz'");
      discoveryView = view;
      // The holder's own clickFilter adds a second check inside wonderfulQuiz, history, prize and
      // recharge on top of this debouncing.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.wonderfulQuiz(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.history_ranking, "method 'history'");
      historyRankingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.history(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.prize, "method 'prize'");
      prizeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.prize(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of the first unbind, so a repeat call fails here instead
      // of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mUserInfoLayout = null;
      target.mUserRank = null;
      target.mTotalEarning = null;
      target.mHead = null;
      target.mBalance = null;
      target.mRecharge = null;

      headView.setOnClickListener(null);
      headView = null;
      rechargeView.setOnClickListener(null);
      rechargeView = null;
      discoveryView.setOnClickListener(null);
      discoveryView = null;
      historyRankingView.setOnClickListener(null);
      historyRankingView = null;
      prizeView.setOnClickListener(null);
      prizeView = null;

      this.target = null;
    }
  }
}
