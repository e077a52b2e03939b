/*
 * Binds eight of QuizDetailActivity's view fields by id and wires four of those views to click
 * methods on the activity. The avatar and the nickname both call photoClick, follow calls
 * followOnClik, and the back view calls startQuizHome. The clickable views are kept in fields so
 * that unbind can strip their listeners after nulling the activity's fields. unbind works only
 * once.
 */
package co.galretra.hongmi.ui.posts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.MasterLevelImageView;

public class QuizDetailActivity$$ViewBinder<T extends QuizDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends QuizDetailActivity> implements Unbinder {
    protected T target;
    /**
     * These hold the four clickable views only so unbind can remove their listeners, because the
     * activity's own fields are nulled first and can't be used for that.
     */
    private View avatarView;
    private View nickNameView;
    private View followView;
    private View backQuizHomeView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView followed by castView splits the lookup, so the same view can be both
      // stored in a field and given a click listener.
      view = finder.findRequiredView(source, R.id.post_detail_avatar, "field 'mAvatar' and method 'photoClick'");
      target.mAvatar = finder.castView(view, R.id.post_detail_avatar, "field 'mAvatar'");
      avatarView = view;
      // The debouncing listener ignores further clicks until the main thread has run its re-enable
      // step, so a quick double tap calls photoClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.photoClick();
        }
      });
      // The nickname is a second tap target for the same photoClick action as the avatar.
      view = finder.findRequiredView(source, R.id.post_detail_nickname, "field 'mNickName' and method 'photoClick'");
      target.mNickName = finder.castView(view, R.id.post_detail_nickname, "field 'mNickName'");
      nickNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.photoClick();
        }
      });
      target.mContent = finder.findRequiredViewAsType(source, R.id.post_detail_content, "field 'mContent'", TextView.class);
      target.mPredictions = finder.findRequiredViewAsType(source, R.id.post_detail_predictions, "field 'mPredictions'", ViewGroup.class);
      target.mMyGrade = finder.findRequiredViewAsType(source, R.id.my_grade, "field 'mMyGrade'", MasterLevelImageView.class);
      view = finder.findRequiredView(source, R.id.follow, "field 'mFollow' and method 'followOnClik'");
      target.mFollow = finder.castView(view, R.id.follow, "field 'mFollow'");
      followView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.followOnClik();
        }
      });
      view = finder.findRequiredView(source, R.id.back_quiz_home, "field 'mBackQuizHome' and method 'startQuizHome'");
      target.mBackQuizHome = finder.castView(view, R.id.back_quiz_home, "field 'mBackQuizHome'");
      backQuizHomeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startQuizHome();
        }
      });
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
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
      target.mFollow = null;
      target.mBackQuizHome = null;
      target.mTimeTv = null;

      // Removing the listeners drops the references to the activity that the views held through
      // their click callbacks.
      avatarView.setOnClickListener(null);
      avatarView = null;

      nickNameView.setOnClickListener(null);
      nickNameView = null;

      followView.setOnClickListener(null);
      followView = null;

      backQuizHomeView.setOnClickListener(null);
      backQuizHomeView = null;

      this.target = null;
    }
  }
}
