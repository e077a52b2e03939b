/*
 * Connects a post-detail header's views to a holder's fields and attaches debounced click
 * handlers, then disconnects them on unbind. The unbinder's constructor finds each required view
 * by id and casts it to the field's type. Five views also get click listeners: the circle banner,
 * the author avatar, the author name, follow and praise. The avatar and the name both route to the
 * same profile handler. unbind nulls all fields, removes the five listeners through references
 * kept separately, and throws if called a second time.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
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

public class BbsDetailHeadViewHolder$$ViewBinder<T extends BbsDetailHeadViewHolder> implements ViewBinder<T> {

  /**
   * A new unbinder is built per call; the caller keeps it so it can release the bindings.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new DetailUnbinder<>(target, finder, source);
  }

  protected static class DetailUnbinder<T extends BbsDetailHeadViewHolder> implements Unbinder {
    protected T target;

    /**
     * This and the next four fields keep the clickable views so unbind can detach their listeners
     * after the target's fields are nulled.
     */
    private View circleView;

    private View userHeadView;

    private View userNameView;

    private View followView;

    private View praiseView;

    /**
     * Lookups run in field order; if a required id is missing, the exception is thrown mid-way and
     * the fields assigned before it stay set.
     */
    protected DetailUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is a temporary reused for each clickable view, captured inside the castView call for
      // the listener wiring that follows.
      View view;
      // castView casts the found view to the field's declared type, LinearLayout here, so a layout
      // with a different view type fails at this point.
      target.mCircle = finder.castView(view = finder.findRequiredView(source, R.id.circle, "field 'mCircle' and method 'circleListener'"), R.id.circle, "field 'mCircle'");
      circleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.circleListener();
        }
      });
      // Views with no handler are found and cast in one step.
      target.mCircleIcon = finder.findRequiredViewAsType(source, R.id.circle_icon, "field 'mCircleIcon'", GlideImageView.class);
      target.mCircleTitle = finder.findRequiredViewAsType(source, R.id.circle_title, "field 'mCircleTitle'", TextView.class);
      target.mCircleCount = finder.findRequiredViewAsType(source, R.id.circle_count, "field 'mCircleCount'", TextView.class);
      // The avatar and, below, the nickname call the same handler, so tapping either opens the
      // author's page.
      target.mUserHead = finder.castView(view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead' and method 'goAccountPersonal'"), R.id.user_head, "field 'mUserHead'");
      userHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goAccountPersonal();
        }
      });
      target.mUserName = finder.castView(view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'goAccountPersonal'"), R.id.user_name, "field 'mUserName'");
      userNameView = view;
      // The nickname gets its own listener instance even though it calls the same method as the
      // avatar.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goAccountPersonal();
        }
      });
      target.mMasterLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mMasterLevel'", MasterLevelImageView.class);
      target.mEdit = finder.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", GlideImageView.class);
      target.mQuizTime = finder.findRequiredViewAsType(source, R.id.quiz_time, "field 'mQuizTime'", TextView.class);
      // Follow taps go to onClick, which either follows at once or asks before unfollowing.
      target.mFollow = finder.castView(view = finder.findRequiredView(source, R.id.follow, "field 'mFollow' and method 'onClick'"), R.id.follow, "field 'mFollow'");
      followView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mRichText = finder.findRequiredViewAsType(source, R.id.rich_text, "field 'mRichText'", RichTextView.class);
      target.mPraise = finder.castView(view = finder.findRequiredView(source, R.id.praise, "field 'mPraise' and method 'onPraise'"), R.id.praise, "field 'mPraise'");
      praiseView = view;
      // Debouncing collapses rapid repeat taps, so one burst of taps reaches onPraise only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onPraise();
        }
      });
      target.mPraiseText = finder.findRequiredViewAsType(source, R.id.praise_text, "field 'mPraiseText'", TextView.class);
      target.mTaskLevel = finder.findRequiredViewAsType(source, R.id.task_level, "field 'mTaskLevel'", TaskLevelImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a double unbind is reported
      // rather than ignored.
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
      target.mPraise = null;
      target.mPraiseText = null;
      target.mTaskLevel = null;

      // The kept view references are needed here because the target's fields were nulled above.
      circleView.setOnClickListener(null);
      circleView = null;
      userHeadView.setOnClickListener(null);
      userHeadView = null;
      userNameView.setOnClickListener(null);
      userNameView = null;
      followView.setOnClickListener(null);
      followView = null;
      praiseView.setOnClickListener(null);
      praiseView = null;

      // Clearing target last makes any later unbind call hit the check at the top.
      this.target = null;
    }
  }
}
