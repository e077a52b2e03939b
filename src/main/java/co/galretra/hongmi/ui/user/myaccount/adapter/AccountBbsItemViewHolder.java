/*
 * Shows one ForumPost in the personal-center post list: category icon with rounded corners, title,
 * category name, creation time, praise and comment counts, and a hot marker.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

/**
 * 个人中心 bbs item
 */
public class AccountBbsItemViewHolder extends BaseViewHolder<ForumPost> {

    @BindView(R.id.avatar)
    GlideImageView mAvatar;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.praise)
    TextView mPraise;
    @BindView(R.id.coment)
    TextView mComment;
    @BindView(R.id.hot)
    ImageView mHot;


    public AccountBbsItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(ForumPost post) {
        mAvatar.setRadius(8);
        mAvatar.loadImage(post.categoryIcon, R.color.placeholder_color);
        mContent.setText(post.title);
        mType.setText(post.categoryName);
        mDate.setText(post.createTime);
        // Counts arrive as strings; null or "0" hides the view with GONE, so "0" removes it from
        // the layout while "12" shows 12.
        mPraise.setVisibility((post.praiseNum == null || post.praiseNum.equals("0")) ? View.GONE : View.VISIBLE);
        mPraise.setText(post.praiseNum);
        mComment.setVisibility((post.commentNum == null || post.commentNum.equals("0")) ? View.GONE : View.VISIBLE);
        mComment.setText(post.commentNum);
        // INVISIBLE rather than GONE keeps the hot marker's space when isHot is 0, so the row
        // layout stays the same either way.
        mHot.setVisibility(post.isHot == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
