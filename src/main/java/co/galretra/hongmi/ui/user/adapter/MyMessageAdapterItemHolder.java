/*
 * Fills one row of the message list from a Message2, choosing the texts and the visibility of the
 * comment, post and reward views from msgType and, within it, from notifyType, targetType or
 * lecType. The companion binder injects the @BindView fields before bind runs. bind stores the
 * message so the avatar click handler can later open that sender's personal page. Rows are reused,
 * so each handled msgType branch sets the visibility of the post view and the reward view again.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Message2;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MyMessageAdapterItemHolder extends BaseViewHolder<Message2> {

    @BindView(R.id.item_message_avatar)
    GlideImageView mItemMessageAvatar;

    @BindView(R.id.item_message_comment)
    TextView mItemMessageComment;

    @BindView(R.id.item_message_date)
    TextView mItemMessageDate;

    @BindView(R.id.item_message_post)
    TextView mItemMessagePost;

    @BindView(R.id.item_message_nickname)
    TextView mItemMessageNickName;

    @BindView(R.id.item_message_comment_value)
    TextView itemMessageCommentValue;

    @BindView(R.id.item_message_ranking_container)
    LinearLayout mRankingContainer;

    @BindView(R.id.item_reward_message)
    TextView mItemRewardMessage;

    /**
     * Last bound item, read by the avatar click handler, so bind must have stored it before any
     * click arrives.
     */
    private Message2 message;

    public MyMessageAdapterItemHolder(View item) {
        super(item);
    }

    @Override
    protected void bind(Message2 data) {
        // A null item changes nothing, and the row keeps whatever the previous binding showed.
        if (null != data) {
            message = data;

            // The radius is set again on every bind, and R.drawable.loading is passed alongside
            // the avatar URL on each load.
            mItemMessageAvatar.setRadius(8);
            mItemMessageAvatar.loadImage(message.avatar, R.drawable.loading);

            mItemMessageNickName.setText(message.nickname);
            // The ranking container is emptied on every bind so a reused row starts without old
            // children; nothing in this method adds views back.
            mRankingContainer.removeAllViews();

            // Notifications show the date and hide both the post view and the reward view first,
            // then each notifyType reveals only what it uses.
            if (message.msgType == 1) {

                mItemMessageDate.setText(message.createTimeStr);
                mItemMessagePost.setVisibility(View.GONE);
                mItemRewardMessage.setVisibility(View.GONE);

                if (message.notifyType == 1) {
                    mItemMessagePost.setVisibility(View.GONE);
                    // format_msg takes an action text and a detail; notices pass an empty detail,
                    // and Html.fromHtml renders any markup in the formatted result.
                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "关注了你", "")));

                } else if (message.notifyType == 3) {

                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "赞了你的帖子", "")));
                    mItemMessagePost.setVisibility(View.VISIBLE);
                    mItemMessagePost.setText("我的帖子：" + message.content);

                } else if (message.notifyType == 9) {
                    // The amount is joined into the action text, so an ingotAmount of 50 gives
                    // "【打赏】打赏50元宝". The content goes to the separate reward view instead of the
                    // post view.
                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "【打赏】打赏" + message.ingotAmount + "元宝", "")));
                    mItemMessagePost.setVisibility(View.GONE);
                    mItemRewardMessage.setVisibility(View.VISIBLE);
                    mItemRewardMessage.setText(message.content);

                }
                else if (message.notifyType == 10) {

                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "购买了你的推荐", "")));

                    mItemMessagePost.setVisibility(View.VISIBLE);
                    mItemRewardMessage.setVisibility(View.GONE);
                    mItemMessagePost.setText("我的推荐：" + message.content);

                }
                else if (message.notifyType == 11) {

                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "购买了你的讲堂", "")));

                    mItemMessagePost.setVisibility(View.VISIBLE);
                    mItemRewardMessage.setVisibility(View.GONE);
                    mItemMessagePost.setText("我的讲堂：" + message.content);

                }

            } else if (message.msgType == 2) {//回复信息

                // Replies quote replyContent as the detail of format_msg. The post line names the
                // replied-to item with a prefix chosen by targetType, and types 2 and 4 share one
                // prefix.
                mItemRewardMessage.setVisibility(View.GONE);

                mItemMessageDate.setText(message.createTimeStr);
                mItemMessagePost.setVisibility(View.VISIBLE);

                mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "回复你:", message.replyContent)));

                if (message.targetType == 1) {//帖子
                    mItemMessagePost.setText("我的帖子：" + message.targetSubject);
                } else if (message.targetType == 2 || message.targetType == 4) {//评论
                    mItemMessagePost.setText("相关评论：" + message.targetSubject);
                } else if (message.targetType == 3) //推荐
                {
                    mItemMessagePost.setText("我的推荐：" + message.targetSubject);

                }

            } else if (message.msgType == 3) {

                mItemRewardMessage.setVisibility(View.GONE);

                mItemMessageDate.setText(message.createTimeStr);
                mItemMessagePost.setVisibility(View.GONE);
                // Only this type sets the comment as plain content, without format_msg or HTML
                // parsing.
                mItemMessageComment.setText(message.content);

            } else if (message.msgType == 5)  //讲堂
            {
                mItemRewardMessage.setVisibility(View.GONE);

                mItemMessageDate.setText(message.createTimeStr);
                mItemMessagePost.setVisibility(View.VISIBLE);
                // Lecture messages always put content in the post line. lecType 1 and 2 quote
                // replyContent in the comment, while any other lecType quotes content with a third
                // action text.
                mItemMessagePost.setText("相关讲堂：" + message.content);

                if (message.lecType == 1) {
                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "评论你:", message.replyContent)));
                } else if (message.lecType == 2) {
                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "回复你:", message.replyContent)));
                } else {
                    mItemMessageComment.setText(Html.fromHtml(itemView.getResources().getString(R.string.format_msg, "增加了新的讲义:", message.content)));
                }

            }
        }
    }

    @OnClick(R.id.item_message_avatar)
    public void startAccountPersonalPageActivity() {
        // Opens the personal page for message.userId and passes the constant 4 through unchanged.
        AccountPersonalPageActivity.launch(itemView.getContext(), message.userId, 4);
    }
}
