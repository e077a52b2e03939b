/*
 * Fills BbsCommentReplyViewHolder.mReplyText from the reply_item_text view when binding, and nulls
 * it again on unbind. The returned unbinder holds the target until then.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BbsCommentReplyViewHolder$$ViewBinder<T extends BbsCommentReplyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new ReplyViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ReplyViewHolderUnbinder<T extends BbsCommentReplyViewHolder> implements Unbinder {
        protected T target;

        protected ReplyViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Fails if the view is absent or not a TextView, and names mReplyText in the error.
            target.mReplyText = finder.findRequiredViewAsType(source, R.id.reply_item_text, "field 'mReplyText'", TextView.class);
        }

        @Override
        public void unbind() {
            T t = this.target;
            // A second unbind throws here, because the first one nulls target.
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.mReplyText = null;

            this.target = null;
        }
    }
}
