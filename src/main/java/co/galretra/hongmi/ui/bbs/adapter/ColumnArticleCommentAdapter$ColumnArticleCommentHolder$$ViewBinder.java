/*
 * Connects a ColumnArticleCommentHolder to the views of one comment row and later disconnects it.
 * bind returns an unbinder whose constructor does all the work: it looks up each required view by
 * id in source, casts it to the holder field's type and stores it there. It also attaches
 * debounced click listeners to the avatar and delete views, which call the holder's
 * startAccountPersonalPageActivity and delete. The unbinder keeps those two clickable views so
 * unbind can detach their listeners. unbind then nulls every field and its own target, so it works
 * only once.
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

public class ColumnArticleCommentAdapter$ColumnArticleCommentHolder$$ViewBinder<T extends ColumnArticleCommentAdapter.ColumnArticleCommentHolder> implements ViewBinder<T> {
  /**
   * All lookups run while the unbinder is constructed, so a layout missing any required id fails
   * here, when the row is bound, rather than on first use of the field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new ColumnArticleCommentHolderUnbinder<>(target, finder, source);
  }

  protected static class ColumnArticleCommentHolderUnbinder<T extends ColumnArticleCommentAdapter.ColumnArticleCommentHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the avatar listener after the holder's own field has been
     * nulled.
     */
    private View avatarView;

    private View deleteView;

    protected ColumnArticleCommentHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method, and it appears in the error
      // raised if the id is absent.
      view = finder.findRequiredView(source, R.id.item_comment_avatar, "field 'mItemCommentAvatar' and method 'startAccountPersonalPageActivity'");
      target.mItemCommentAvatar = finder.castView(view, R.id.item_comment_avatar, "field 'mItemCommentAvatar'");
      avatarView = view;
      // The debounced listener ignores taps that arrive before the previous one has been
      // processed, so a quick double tap opens the page once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.startAccountPersonalPageActivity();
        }
      });
      target.mItemCommentNickname = finder.findRequiredViewAsType(source, R.id.item_comment_nickname, "field 'mItemCommentNickname'", TextView.class);
      target.mItemCommentDate = finder.findRequiredViewAsType(source, R.id.item_comment_date, "field 'mItemCommentDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'delete'");
      target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
      deleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.delete();
        }
      });
      target.mItemCommentContent = finder.findRequiredViewAsType(source, R.id.item_comment_content, "field 'mItemCommentContent'", TextView.class);
      target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
      target.mCommentView = finder.findRequiredViewAsType(source, R.id.comment_view, "field 'mCommentView'", LinearLayout.class);
      target.mReplyRecycle = finder.findRequiredViewAsType(source, R.id.reply_recycle, "field 'mReplyRecycle'", RecyclerView.class);
      target.mRlEmptyView = finder.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
      target.mMasterLv = finder.findRequiredViewAsType(source, R.id.level, "field 'mMasterLv'", MasterLevelImageView.class);
      target.mEdiMan = finder.findRequiredViewAsType(source, R.id.edit, "field 'mEdiMan'", ImageView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.task_level, "field 'mLevel'", TaskLevelImageView.class);
      target.mVipIcon = finder.findRequiredViewAsType(source, R.id.vip_icon, "field 'mVipIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end, so a second call fails here instead of touching a released
      // holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mItemCommentAvatar = null;
      target.mItemCommentNickname = null;
      target.mItemCommentDate = null;
      target.mDelete = null;
      target.mItemCommentContent = null;
      target.mLine = null;
      target.mCommentView = null;
      target.mReplyRecycle = null;
      target.mRlEmptyView = null;
      target.mMasterLv = null;
      target.mEdiMan = null;
      target.mLevel = null;
      target.mVipIcon = null;

      // The listeners are anonymous classes that hold target, so they are removed before the view
      // references are dropped.
      avatarView.setOnClickListener(null);
      avatarView = null;
      deleteView.setOnClickListener(null);
      deleteView = null;

      this.target = null;
    }
  }
}
