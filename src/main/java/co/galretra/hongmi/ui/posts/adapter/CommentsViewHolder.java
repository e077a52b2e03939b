/*
 * Shows one Comment2 in a list row, or an empty placeholder when the comment has no id. A real
 * comment gets an avatar, nickname, relative date and emoji-aware text; replies are prefixed with
 * the replied-to nickname. Attached images go into a four-column grid backed by a lazily created
 * ImageAdapter. Tapping an image opens ExpansionImageActivity at that position. That viewer reads
 * the comment field stored by the last bind with a non-empty comment, so images can be opened only
 * after such a bind.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment2;
import co.galretra.hongmi.entity.ImageUrls;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.posts.ExpansionImageActivity;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.GridSpacingDecoration;
import co.galretra.hongmi.views.expression.EmojiManager;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class CommentsViewHolder extends BaseViewHolder<Comment2> {

    private String dateFormat = "MM-dd HH:mm";
    @BindView(R.id.item_comment_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.item_comment_nickname)
    TextView mNickName;
    @BindView(R.id.item_comment_date)
    TextView mDate;
    @BindView(R.id.item_comment_content)
    TextView mContent;
    @BindView(R.id.image_list)
    RecyclerView mImageRecycle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.rl_empty_view)
    RelativeLayout mEmptyView;
    @BindView(R.id.comment_view)
    LinearLayout mCommentView;

    /**
     * Created once per holder by getImageAdapter and reused for every comment this holder shows.
     */
    private ImageAdapter imageAdapter;
    /**
     * Holds the last comment bound with a non-null id; openImage reads its images from here.
     */
    private Comment2 comment;

    public CommentsViewHolder(View view) {
        super(view);
        // Uses four columns with a spacing decoration of 3. The adapter is attached here, so
        // mImageRecycle must already be bound at this point.
        mImageRecycle.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        mImageRecycle.addItemDecoration(new GridSpacingDecoration(3));
        mImageRecycle.setAdapter(getImageAdapter());
    }

    /**
     * Binds the data first, then sets the divider. When gone is true, the line becomes INVISIBLE,
     * so it keeps its space.
     */
    public void bindCommentWithLine(Comment2 model, boolean gone) {
        bind(model);
        setLineVisible(gone);
    }


    @Override
    protected void bind(Comment2 data) {
        // A null comment, or one whose id is null, shows the empty view instead of the comment.
        if(data != null && data.id != null) {
            mCommentView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            comment = data;

            mAvatar.setRadius(8);
            mAvatar.loadImage(data.user.avatar, R.drawable.avatar);
            mNickName.setText(data.user.nickName);
            // createTime is in seconds; the 1000L multiplier converts it to milliseconds in long
            // arithmetic, for example 1500000000 becomes 1500000000000.
            mDate.setText(DateUtils.formatRelative(data.createTime * 1000L));
            if (data.replyUser != null && data.replyUser.nickName != null) {
                // The text is built as "回复 <nick>:<content>". The nickname's length goes to
                // buildColoredSpannable along with the text.
                String nickname = "回复 " + data.replyUser.nickName + ":" + data.content;
                SpannableString spannableString = EmojiManager.getInstance().buildColoredSpannable(
                        mContent.getContext(), nickname, data.replyUser.nickName.length());
                mContent.setText(spannableString);
            } else {
                String str = data.content;
                SpannableString ss = EmojiManager.getInstance().buildSpannable(mContent.getContext(), str);
                mContent.setText(ss);
            }
            // Refreshes the grid with this comment's images. The empty branch below leaves both
            // the grid data and the comment field as the previous bind set them.
            getImageAdapter().setData(comment.images);
        } else {
            mCommentView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lazily builds the adapter around mImageRecycle and attaches the click listener once, on
     * first use.
     */
    private ImageAdapter getImageAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter(mImageRecycle);
            imageAdapter.setOnItemClickListener(CommentClickListener.create(this));
        }
        return imageAdapter;
    }

    /**
     * Only the position matters here; the clicked view and its urls are not used.
     */
    final void onImageClick(View view, ImageUrls urls, int position){
        openImage(position);
    }

    private void setLineVisible(boolean gone) {
        if(gone) {
            mLine.setVisibility(View.INVISIBLE);
        } else {
            mLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the full image list of the last bound comment starting at position, so position
     * indexes comment.images.
     */
    public void openImage(int position){
        ExpansionImageActivity.start(itemView.getContext(), comment.images, position);
    }
}
