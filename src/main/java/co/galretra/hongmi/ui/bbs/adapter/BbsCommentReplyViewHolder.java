package co.galretra.hongmi.ui.bbs.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CommentReply;

/**
 * Renders one reply line as HTML text.
 */
public class BbsCommentReplyViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<CommentReply> {
    @BindView(R.id.reply_item_text)
    TextView mReplyText;

    public BbsCommentReplyViewHolder(View itemView) {
        super(itemView);
    }

    protected void bind(CommentReply reply) {
        // The format is filled in the order fromNickname, toNickname, content. The result is
        // parsed as HTML, so markup inside any of them is interpreted.
        String message = itemView.getContext()
                .getString(R.string.format_bbs_comment, reply.fromNickname, reply.toNickname,
                        reply.content);
        mReplyText.setText(Html.fromHtml(message));
    }
}
