/*
 * Connects a post-detail head holder's fields to the views in source and sends taps on four of
 * them to the holder's handlers. bind hands all the work to a HeadBinding, whose constructor looks
 * up each required view by id, stores it in the matching holder field, and attaches click
 * listeners to the circle, user head, user name and follow views. Those four views are also kept
 * in private fields so that unbind can detach the listeners. unbind nulls every holder field,
 * clears the listeners and drops the target, and a second call throws IllegalStateException.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.bbs.richedit.RichTextView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;

public class BbsDetailNewHeadViewHolder$$ViewBinder<T extends BbsDetailNewHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the HeadBinding constructor, so the views must already exist under
    // source when bind is called.
    return new HeadBinding<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so unbind can undo exactly what the constructor
   * set up.
   */
  protected static class HeadBinding<T extends BbsDetailNewHeadViewHolder> implements Unbinder {
    protected T target;

    private View circleView;

    private View userHeadView;

    private View userNameView;

    private View followView;

    protected HeadBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent, and the description string names the field
      // and method in that failure message.
      view = finder.findRequiredView(source, R.id.circle, "field 'mCircle' and method 'circleListener'");
      target.mCircle = finder.castView(view, R.id.circle, "field 'mCircle'");
      circleView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the
      // circle reaches circleListener only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.circleListener();
        }
      });
      target.mCircleIcon = finder.findRequiredViewAsType(source, R.id.circle_icon, "field 'mCircleIcon'", GlideImageView.class);
      target.mCircleTitle = finder.findRequiredViewAsType(source, R.id.circle_title, "field 'mCircleTitle'", TextView.class);
      target.mCircleCount = finder.findRequiredViewAsType(source, R.id.circle_count, "field 'mCircleCount'", TextView.class);
      // The head view and the name view both route to goAccountPersonal, so a tap on either one
      // opens the same profile.
      view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead' and method 'goAccountPersonal'");
      target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
      userHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goAccountPersonal();
        }
      });
      view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'goAccountPersonal'");
      target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
      userNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goAccountPersonal();
        }
      });
      target.mMasterLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mMasterLevel'", MasterLevelImageView.class);
      target.mEdit = finder.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", GlideImageView.class);
      target.mQuizTime = finder.findRequiredViewAsType(source, R.id.quiz_time, "field 'mQuizTime'", TextView.class);
      // The follow view goes to the holder's onClick, which decides between following and asking
      // to unfollow.
      view = finder.findRequiredView(source, R.id.follow, "field 'mFollow' and method 'onClick'");
      target.mFollow = finder.castView(view, R.id.follow, "field 'mFollow'");
      followView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mRichText = finder.findRequiredViewAsType(source, R.id.rich_text, "field 'mRichText'", RichTextView.class);
      target.mTaskLevel = finder.findRequiredViewAsType(source, R.id.task_level, "field 'mTaskLevel'", TaskLevelImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target also serves as the bound flag: it is null only after an earlier unbind, so a second
      // unbind throws instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCircle = null;
      target.mCircleIcon = null;
      target.mCircleTitle = null;
      target.mCircleCount = null;
      target.mUserHead = null;
      target.mUserName = null;
      target.mMasterLevel = null;
      target.mEdit = null;
      target.mQuizTime = null;
      target.mFollow = null;
      target.mTitle = null;
      target.mRichText = null;
      target.mTaskLevel = null;

      // Listeners are removed before the references are dropped, so these views stop calling back
      // into a released holder.
      circleView.setOnClickListener(null);
      circleView = null;
      userHeadView.setOnClickListener(null);
      userHeadView = null;
      userNameView.setOnClickListener(null);
      userNameView = null;
      followView.setOnClickListener(null);
      followView = null;

      this.target = null;
    }
  }
}
