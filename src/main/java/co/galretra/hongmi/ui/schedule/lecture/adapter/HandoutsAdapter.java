/*
 * Shows Post items as numbered handout rows. Each row gets the post's creation time and its
 * rich-text content, with the first large image when one exists. bindItem casts the generic holder
 * and passes it to bindViewHolder. That method reads the Post at the data index and sets the title
 * number to startIndex minus the adapter position. isHeaderPosition stores startIndex and rebinds
 * every row, so the numbers count down from it.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.ui.bbs.richedit.RichTextView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

import timber.log.Timber;

public class HandoutsAdapter extends BaseRecyclerAdapter {

    /**
     * Number given to the row at adapter position 0. It is 0 until isHeaderPosition is called.
     */
    private int startIndex;

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int index, boolean headerOrFooter) {
        bindViewHolder((HandoutsViewHolder) holder, position, index, headerOrFooter);
    }

    public HandoutsAdapter(RecyclerView view) {
        super(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.master_handouts_item;
    }

    protected HandoutsViewHolder createViewHolder(View view, int viewType) {
        return new HandoutsViewHolder(view);
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    /**
     * Returns the position itself as the view type; getLayoutId ignores the type, so every row
     * uses the same layout.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    public void isHeaderPosition(int startIndex) {
        this.startIndex = startIndex;
        notifyDataSetChanged();
    }

    /**
     * The Post comes from posInData, but the label uses the adapter position. For example,
     * startIndex 5 labels position 0 as 讲义5 and position 2 as 讲义3.
     */
    protected void bindViewHolder(HandoutsViewHolder holder, int position,
                                  int posInData, boolean isSticky) {
        final Post post = (Post) getData().get(posInData);
        holder.bind(post);
        Timber.d(this.startIndex + "," + position + ",");
        holder.setTitleIndex(this.startIndex - position);
    }

    public static class HandoutsViewHolder extends BaseViewHolder<Post> {

        private RichTextView richText;
        private TextView titleIndex;
        private TextView timeView;

        public HandoutsViewHolder(View itemView) {
            super(itemView);

            richText = (RichTextView) itemView.findViewById(R.id.rich_text);
            titleIndex = (TextView) itemView.findViewById(R.id.title_index);
            timeView = (TextView) itemView.findViewById(R.id.time);
        }

        protected void bind(Post post) {
            timeView.setText(post.createTimeStr);
            // A null or empty largeImages list passes an empty string as the image, so only the
            // text content is set.
            if (post.largeImages != null && post.largeImages.size() > 0) {
                richText.setContent(post.content, post.largeImages.get(0), null, null);
            } else {
                richText.setContent(post.content, "", null, null);
            }
        }

        public void setTitleIndex(int index) {
            titleIndex.setText("讲义" + index);
        }
    }
}
