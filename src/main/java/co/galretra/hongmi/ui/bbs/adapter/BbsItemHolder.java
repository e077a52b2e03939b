/*
 * Shows one forum post as a list row: author with badges, an optional thumbnail, a hot mark,
 * title, content preview, time, praise and comment counts, and the first attached recommendation.
 * The constructor binds the views and tags itemView with the holder. bind copies userId for the
 * avatar and name click handler, fills every view from the Post, and then calls bindRecommend,
 * which rebuilds the recommendation area. bind also rewrites item.content, so the trimmed text
 * stays in the post object.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.bbs.EditRecommendItemView;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;

public class BbsItemHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<Post> {

    @BindView(R.id.avatar)
    GlideImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.bbs_hot)
    ImageView mBbsHot;
    @BindView(R.id.bbs_title)
    TextView title;
    @BindView(R.id.bbs_content)
    TextView mBbsContent;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.praise)
    TextView mPraise;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.content_img)
    GlideImageView mContentImg;
    @BindView(R.id.level)
    MasterLevelImageView mLevel;
    @BindView(R.id.edit)
    GlideImageView mEdit;
    @BindView(R.id.task_level)
    TaskLevelImageView mTaskLevel;
    @BindView(R.id.vip_icon)
    ImageView mVipIcon;
    @BindView(R.id.rec_layout)
    LinearLayout mRecLayout;

    /**
     * Taken from the last bound post; goAccountPersonal opens this user's page.
     */
    private int userId;

    /**
     * A post is marked hot when its isHot equals this value.
     */
    private int hotValue = 1;

    public BbsItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // With the holder as the view's tag, code that has only the row view can get back to the
        // holder.
        itemView.setTag(this);
    }

    @Override
    protected void bind(Post item) {
        userId = item.userId;
        mLevel.setVisibility(item.isMaster > 0 ? View.VISIBLE : View.GONE);
        mLevel.setMasterLevel(item.isMaster);
        mEdit.setVisibility(item.isEditor > 0 ? View.VISIBLE : View.GONE);
        mEdit.setImageResource(R.drawable.icon_edit);
        mTaskLevel.setTaskLevel(item.expLevel);
        // A null or empty thumbnail hides the image view, so the text can use its space.
        if (item.thumbnail != null && !item.thumbnail.equals("")) {
            mContentImg.setVisibility(View.VISIBLE);
            mContentImg.load(item.thumbnail, R.color.placeholder_color);
        } else {
            mContentImg.setVisibility(View.GONE);
        }
        mAvatar.setRadius(2);
        mAvatar.load(item.avatar, R.drawable.loading);
        mName.setText(item.nickname);
        title.setText(item.title);
        // Any vipType above 0 shows the icon, and 1, 2 and 3 pick its drawable; any other positive
        // value keeps the image already set on a reused row.
        mVipIcon.setVisibility(item.vipType > 0 ? View.VISIBLE : View.GONE);

        if (item.vipType == 1) {
            mVipIcon.setImageResource(R.drawable.common_vip);
        } else if (item.vipType == 2) {
            mVipIcon.setImageResource(R.drawable.expert_vip);
        } else if (item.vipType == 3) {
            mVipIcon.setImageResource(R.drawable.super_vip);
        }

        if (item.isHot == hotValue) {
            mBbsHot.setVisibility(View.VISIBLE);
        } else {
            mBbsHot.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.content)) {
            mBbsContent.setVisibility(View.GONE);
        } else {
            mBbsContent.setVisibility(View.VISIBLE);
        }

        // drop line breaks in front of the first CJK character
        for (int i = 0; item.content != null && i <= item.content.length() - 1; i++) {
            String right = item.content.substring(i, i + 1);
            // The bounds are inclusive, so the two end characters themselves stop the scan too.
            if (right.compareTo("一") >= 0 && right.compareTo("龥") <= 0) {
                // Only the text before the first CJK character loses its line breaks and outer
                // spaces. For example "\n\r 你好" becomes "你好", while "ab\ncd", which has no such
                // character, stays unchanged. Line breaks after that first character are kept.
                item.content = item.content.substring(0, i).replace("\n", "").replace("\r", "").trim() + item.content.substring(i);
                break;
            }
        }
        mBbsContent.setText(item.content);
        // An empty latest-reply time falls back to the creation time; otherwise the latest reply
        // time is shown after a fixed prefix.
        if (item.lastestCommentTimeStr.equals("")) {
            mTime.setText(item.createTimeStr);
        } else {
            mTime.setText("最新回复" + "   " + item.lastestCommentTimeStr);
        }
        // A count of 0 uses INVISIBLE rather than GONE, so the count keeps its space and the row
        // layout does not shift.
        mPraise.setVisibility(item.praiseNum == 0 ? View.INVISIBLE : View.VISIBLE);
        mPraise.setText(item.praiseNum + "  ");
        mComment.setVisibility(item.commentNum == 0 ? View.INVISIBLE : View.VISIBLE);
        mComment.setText(item.commentNum + "  ");
        bindRecommend(item);
    }

    private void bindRecommend(Post item) {
        // Cleared on every bind because holders are reused; without this, recommendation views
        // from earlier posts would pile up.
        mRecLayout.removeAllViews();
        // Only the first entry of recList is shown. type is parsed as an int, and price is parsed
        // as a float and then truncated, so "12.9" becomes 12.
        if (item.recList != null && item.recList.size() > 0) {
            EditRecommendItemView recommendView = new EditRecommendItemView(itemView.getContext());
            recommendView.setOnClickListener(v -> onRecommendClick(recommendView, v));
            recommendView.setData(item.recList.get(0),
                    Integer.parseInt(item.recList.get(0).type),
                    item.recList.get(0).betDesc,
                    (int) Float.parseFloat(item.recList.get(0).price),
                    item.recList.get(0).id,
                    item.recList.get(0).nickname);
            mRecLayout.addView(recommendView);
        }
    }

    /**
     * Passes the recommendation view's own view id to the detail screen, along with 0.
     */
    final void onRecommendClick(EditRecommendItemView itemView, View view) {RecommendDetailsActivity.start(this.itemView.getContext(),itemView.getId(),0);
    }

    @OnClick({R.id.avatar, R.id.name})
    public void goAccountPersonal() {
        // 4 is passed as the tab to open.
        AccountPersonalPageActivity.launch(itemView.getContext(), userId, 4);
    }
}
