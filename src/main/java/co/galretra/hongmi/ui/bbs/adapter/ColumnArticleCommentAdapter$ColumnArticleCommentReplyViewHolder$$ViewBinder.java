/*
 * Binds the single reply text view of a ColumnArticleCommentReplyViewHolder and clears it again.
 * The returned unbinder's constructor looks up reply_item_text in source as a TextView and stores
 * it on the holder. unbind nulls that field and its own target, so a second call throws.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ColumnArticleCommentAdapter$ColumnArticleCommentReplyViewHolder$$ViewBinder<T extends ColumnArticleCommentAdapter.ColumnArticleCommentReplyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ColumnArticleCommentReplyUnbinder<>(target, finder, source);
  }

  protected static class ColumnArticleCommentReplyUnbinder<T extends ColumnArticleCommentAdapter.ColumnArticleCommentReplyViewHolder> implements Unbinder {
    protected T target;

    protected ColumnArticleCommentReplyUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mReplyText = finder.findRequiredViewAsType(source, R.id.reply_item_text, "field 'mReplyText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mReplyText = null;

      this.target = null;
    }
  }
}
