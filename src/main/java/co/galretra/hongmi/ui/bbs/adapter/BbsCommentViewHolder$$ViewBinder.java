/*
 * Connects a comment row's views to a holder's fields and click handlers through ButterKnife's
 * Finder, and later disconnects them. bind returns an unbinder whose constructor looks up each
 * required view by resource id and assigns it to the matching field on the target. The avatar and
 * delete views also get debounced click listeners that call the holder's handlers. unbind nulls
 * every field and removes both listeners, and it can run only once per unbinder.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;

public class BbsCommentViewHolder$$ViewBinder<T extends BbsCommentViewHolder> implements ViewBinder<T> {

  /**
   * Each call builds a new unbinder, so lookups and listener wiring happen on every call; the
   * caller must keep the returned Unbinder to release the bindings later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new CommentUnbinder<>(target, finder, source);
  }

  protected static class CommentUnbinder<T extends BbsCommentViewHolder> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable views apart from the target's fields, so unbind can still reach them to
     * remove listeners after those fields are nulled.
     */
    private View avatarView;

    private View deleteView;

    protected CommentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is a reused temporary; assigning it inside the castView call captures the found view
      // for the listener wiring on the following lines.
      View view;
      // findRequiredView throws if the id is absent from source, using the description string in
      // its message; castView then casts to the field's declared type.
      target.mItemCommentAvatar = finder.castView(view = finder.findRequiredView(source, R.id.item_comment_avatar, "field 'mItemCommentAvatar' and method 'goAccountPsersonal'"), R.id.item_comment_avatar, "field 'mItemCommentAvatar'");
      avatarView = view;
      // The debouncing listener collapses rapid repeated taps into a single handler call, so a
      // double tap does not open the profile twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goAccountPsersonal();
        }
      });
      // Views with no click handler use findRequiredViewAsType, which finds and casts in one step.
      target.mItemCommentNickname = finder.findRequiredViewAsType(source, R.id.item_comment_nickname, "field 'mItemCommentNickname'", TextView.class);
      target.mItemCommentDate = finder.findRequiredViewAsType(source, R.id.item_comment_date, "field 'mItemCommentDate'", TextView.class);
      target.mDelete = finder.castView(view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'delete'"), R.id.delete, "field 'mDelete'");
      deleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.delete();
        }
      });
      target.mItemCommentContent = finder.findRequiredViewAsType(source, R.id.item_comment_content, "field 'mItemCommentContent'", TextView.class);
      // mLine is declared as a plain View, so no cast is needed.
      target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
      target.mCommentView = finder.findRequiredViewAsType(source, R.id.comment_view, "field 'mCommentView'", LinearLayout.class);
      target.mMasterLevelImageView = finder.findRequiredViewAsType(source, R.id.my_grade, "field 'mMasterLevelImageView'", MasterLevelImageView.class);
      target.mEdit = finder.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", GlideImageView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.task_level, "field 'mLevel'", TaskLevelImageView.class);
      target.mReplyRecycle = finder.findRequiredViewAsType(source, R.id.reply_recycle, "field 'mReplyRecycle'", RecyclerView.class);
      target.mRlEmptyView = finder.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
      target.mVipIcon = finder.findRequiredViewAsType(source, R.id.vip_icon, "field 'mVipIcon'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails loudly rather than passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mItemCommentAvatar = null;
      target.mItemCommentNickname = null;
      target.mItemCommentDate = null;
      target.mDelete = null;
      target.mItemCommentContent = null;
      target.mLine = null;
      target.mCommentView = null;
      target.mMasterLevelImageView = null;
      target.mEdit = null;
      target.mLevel = null;
      target.mReplyRecycle = null;
      target.mRlEmptyView = null;
      target.mVipIcon = null;

      // Listeners are removed through the stored views because the target's fields were nulled
      // just above.
      avatarView.setOnClickListener(null);
      avatarView = null;
      deleteView.setOnClickListener(null);
      deleteView = null;

      // Clearing target last marks this unbinder as spent for the check at the top.
      this.target = null;
    }
  }
}
