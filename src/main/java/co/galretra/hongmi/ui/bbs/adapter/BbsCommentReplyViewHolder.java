package co.galretra.hongmi.ui.bbs.adapter;

import android.text.Html;
import android.text.TextUtils;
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
        // The format is filled in the order fromNickname, toNickname, content. They are escaped
        // before the result is parsed as HTML, so markup inside any of them shows as typed.
        String message = itemView.getContext()
                .getString(R.string.format_bbs_comment, TextUtils.htmlEncode(String.valueOf(reply.fromNickname)),
                        TextUtils.htmlEncode(String.valueOf(reply.toNickname)), TextUtils.htmlEncode(String.valueOf(reply.content)));
        mReplyText.setText(Html.fromHtml(message));
    }
}
