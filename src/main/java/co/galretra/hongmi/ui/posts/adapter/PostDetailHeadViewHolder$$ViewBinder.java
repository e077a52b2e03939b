/*
 * Wires a PostDetailHeadViewHolder's header views and click handlers. The avatar and the nickname
 * both call photoClick, and the back view calls startQuizHome. Each handler is a
 * DebouncingOnClickListener, which drops clicks that arrive too soon after an earlier one. The
 * unbinder keeps its own references to the three clickable views, so unbind can remove their
 * listeners after nulling the holder's seven fields. Once it has cleared its target, a second
 * unbind throws.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class PostDetailHeadViewHolder$$ViewBinder<T extends PostDetailHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PostDetailHeadUnbinder<>(target, finder, source);
  }

  protected static class PostDetailHeadUnbinder<T extends PostDetailHeadViewHolder> implements Unbinder {
    protected T target;

    /**
     * These three fields are kept only so unbind can detach their listeners; they are separate
     * from the holder's typed fields.
     */
    private View nicknameView;

    private View avatarView;

    private View backQuizHomeView;

    protected PostDetailHeadUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view is found once, then used for two things: castView gives the typed mAvatar field,
      // and the same view receives the click listener.
      view = finder.findRequiredView(source, R.id.post_detail_avatar, "field 'mAvatar' and method 'photoClick'");
      target.mAvatar = finder.castView(view, R.id.post_detail_avatar, "field 'mAvatar'");
      avatarView = view;
      // The listener reads target from the constructor parameter, not this.target, so it does not
      // see unbind clearing that field; unbind removes the listener itself instead.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.photoClick();
        }
      });
      // Tapping the nickname runs the same photoClick as tapping the avatar.
      view = finder.findRequiredView(source, R.id.post_detail_nickname, "field 'mNickName' and method 'photoClick'");
      target.mNickName = finder.castView(view, R.id.post_detail_nickname, "field 'mNickName'");
      nicknameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.photoClick();
        }
      });
      target.mContent = finder.findRequiredViewAsType(source, R.id.post_detail_content, "field 'mContent'", TextView.class);
      target.mPredictions = finder.findRequiredViewAsType(source, R.id.post_detail_predictions, "field 'mPredictions'", ViewGroup.class);
      target.mMyGrade = finder.findRequiredViewAsType(source, R.id.my_grade, "field 'mMyGrade'", MasterLevelImageView.class);
      // mQuizBound is bound to the follow_btn id as a Button.
      target.mQuizBound = finder.findRequiredViewAsType(source, R.id.follow_btn, "field 'mQuizBound'", Button.class);
      // Binds mBackQuizHome and routes its clicks to startQuizHome, following the same pattern as
      // the avatar.
      view = finder.findRequiredView(source, R.id.back_quiz_home, "field 'mBackQuizHome' and method 'startQuizHome'");
      target.mBackQuizHome = finder.castView(view, R.id.back_quiz_home, "field 'mBackQuizHome'");
      backQuizHomeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startQuizHome();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mNickName = null;
      target.mContent = null;
      target.mPredictions = null;
      target.mMyGrade = null;
      target.mQuizBound = null;
      target.mBackQuizHome = null;

      // Listeners are detached before the references are dropped. This needs the views found in
      // the constructor, so it must follow a successful construction.
      avatarView.setOnClickListener(null);
      avatarView = null;
      nicknameView.setOnClickListener(null);
      nicknameView = null;
      backQuizHomeView.setOnClickListener(null);
      backQuizHomeView = null;

      this.target = null;
    }
  }
}
