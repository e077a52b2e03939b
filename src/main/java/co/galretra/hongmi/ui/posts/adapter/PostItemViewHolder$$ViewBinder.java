/*
 * Wires a PostItemViewHolder to its views. bind creates a PostItemBinding, whose constructor looks
 * up each required view by id from the source, casts it and stores it in the holder's fields. It
 * also attaches click listeners to the avatar and the follow button that call onHeadListener and
 * follow. The binding keeps those two views so unbind can detach the listeners, then clears every
 * field it set and drops the target. A second unbind on the same binding throws.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.MasterLevelImageView;

public class PostItemViewHolder$$ViewBinder<T extends PostItemViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PostItemBinding<T>(target, finder, source);
  }

  protected static class PostItemBinding<T extends PostItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View headView;
    private View followView;

    protected PostItemBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView fails with an error naming the quoted field when the id is not in the
      // source, so every id used below must exist in quiz_post_item.
      target.mUserView = finder.findRequiredView(source, R.id.user, "field \'mUserView\'");
      View userHeadView;
      userHeadView = finder.findRequiredView(source, R.id.user_head, "field \'mUserHead\' and method \'onHeadListener\'");
      target.mUserHead = finder.castView(userHeadView, R.id.user_head, "field \'mUserHead\'");
      headView = userHeadView;
      // DebouncingOnClickListener ignores a click that arrives while a previous one is still
      // pending, so a quick double tap runs onHeadListener once.
      userHeadView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHeadListener();
        }
      });
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field \'mUserName\'", TextView.class);
      View followView;
      followView = finder.findRequiredView(source, R.id.follow, "field \'mFollow\' and method \'follow\'");
      target.mFollow = finder.castView(followView, R.id.follow, "field \'mFollow\'");
      this.followView = followView;
      // Same debouncing as the avatar, so one double tap cannot follow and then immediately open
      // the unfollow dialog.
      followView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.follow();
        }
      });
      // findRequiredViewAsType combines lookup and cast, so a view of a different class fails here
      // at bind time rather than later in bind(PredictionPostInfo).
      target.mMasterLevel = finder.findRequiredViewAsType(source, R.id.master_level, "field \'mMasterLevel\'", MasterLevelImageView.class);
      target.mQuizTime = finder.findRequiredViewAsType(source, R.id.quiz_time, "field \'mQuizTime\'", TextView.class);
      target.mQuizOdd = finder.findRequiredViewAsType(source, R.id.quiz_odd, "field \'mQuizOdd\'", TextView.class);
      target.mQuizBet = finder.findRequiredViewAsType(source, R.id.quiz_bet, "field \'mQuizBet\'", TextView.class);
      target.mQuizPlayType = finder.findRequiredViewAsType(source, R.id.quiz_play_type, "field \'mQuizPlayType\'", TextView.class);
      target.mQuizCost = finder.findRequiredViewAsType(source, R.id.quiz_cost, "field \'mQuizCost\'", TextView.class);
      target.mQuizBound = finder.findRequiredViewAsType(source, R.id.quiz_bound, "field \'mQuizBound\'", TextView.class);
      target.mBoundLab = finder.findRequiredViewAsType(source, R.id.bound_lab, "field \'mBoundLab\'", TextView.class);
      target.mEaringsTV = finder.findRequiredViewAsType(source, R.id.earnings, "field \'mEaringsTV\'", TextView.class);
      target.mLines = finder.findRequiredView(source, R.id.line, "field \'mLines\'");
      target.mPostLayout = finder.findRequiredView(source, R.id.quiz_post_layout, "field \'mPostLayout\'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; by then headView and followView are null too, so
      // the cleanup below could not run again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.mUserView = null;
      target.mUserHead = null;
      target.mUserName = null;
      target.mFollow = null;
      target.mMasterLevel = null;
      target.mQuizTime = null;
      target.mQuizOdd = null;
      target.mQuizBet = null;
      target.mQuizPlayType = null;
      target.mQuizCost = null;
      target.mQuizBound = null;
      target.mBoundLab = null;
      target.mEaringsTV = null;
      target.mLines = null;
      target.mPostLayout = null;
      // Detaching the listeners stops these views from holding the click callbacks, which
      // reference the holder whose fields were just cleared.
      headView.setOnClickListener(null);
      headView = null;
      followView.setOnClickListener(null);
      followView = null;

      this.target = null;
    }
  }
}
