/*
 * Lists a column's posts as rows of user_colum_list_item, each shown by a UserColumnHolder. The
 * adapter casts every holder to UserColumnHolder and binds the Post at dataIndex. The holder binds
 * its own views in its constructor, hides the tab layout and shows the creation time once. On each
 * bind it loads the thumbnail and fills the title, the pinned badge, and the praise and comment
 * counts.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.glide.GlideImageView;

public class ColumnModuleListAdapter extends com.hwangjr.a.a.recycler.BaseRecyclerAdapter {

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.user_colum_list_item;
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseViewHolder newViewHolder(View view, int viewType) {
        return createUserColumnHolder(view, viewType);
    }

    @Override
    protected void bindItem(com.hwangjr.a.a.recycler.BaseViewHolder holder, int position, int dataIndex, boolean payload) {
        bindUserColumnHolder((UserColumnHolder) holder, position, dataIndex, payload);
    }

    public ColumnModuleListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    protected ColumnModuleListAdapter.UserColumnHolder createUserColumnHolder(View view, int viewType) {
        return new ColumnModuleListAdapter.UserColumnHolder(view);
    }

    protected void bindUserColumnHolder(ColumnModuleListAdapter.UserColumnHolder holder, int position, int dataIndex, boolean payload) {
        holder.bind((Post) getData().get(dataIndex));
    }

    public class UserColumnHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<Post> {

        @BindView(R.id.column_icon)
        ImageView mColumnIcon;
        @BindView(R.id.column_name)
        TextView mColumnName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.column_item_img)
        GlideImageView mColumnItemImg;
        @BindView(R.id.column_item_title)
        TextView mColumnItemTitle;
        @BindView(R.id.column_prasie_num)
        TextView mColumnPrasieNum;
        @BindView(R.id.column_comm_num)
        TextView mColumnCommNum;
        @BindView(R.id.column_tab_layout)
        LinearLayout mColumnTabLayout;
        @BindView(R.id.create_time)
        TextView mCreateTime;
        @BindView(R.id.is_top)
        ImageView mIsTop;

        public UserColumnHolder(View itemView) {
            super(itemView);
            // Binding here fills the @BindView fields so the two visibility calls below can use
            // them; they run once per holder because bind never changes these views.
            ButterKnife.bind(this,itemView);
            this.mColumnTabLayout.setVisibility(View.GONE);
            this.mCreateTime.setVisibility(View.VISIBLE);
        }

        protected void bind(Post data) {
            // The clone keeps the disk cache change on this request's own copy of the options;
            // RESOURCE caches the decoded, transformed image rather than the source data.
            com.bumptech.glide.request.RequestOptions options = this.mColumnItemImg.requestOptions(R.color.placeholder_color).clone();
            options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
            this.mColumnItemImg.load(data.thumbnail, options);
            this.mColumnName.setText(data.title);
            this.mCreateTime.setText(data.createTimeStr);
            if (data.isTop == 1) {
                this.mIsTop.setVisibility(View.VISIBLE);
                // leading spaces leave room for the "top" badge drawn over the title
                this.mColumnItemTitle.setText("          " + data.title);
            } else {
                this.mIsTop.setVisibility(View.GONE);
                this.mColumnItemTitle.setText(data.title);
            }
            // Zero counts use INVISIBLE rather than GONE, so the view keeps its space and the row
            // layout does not shift; non-zero counts get two trailing spaces, so 12 becomes "12
            // ".
            if (data.praiseNum != 0) {
                this.mColumnPrasieNum.setVisibility(View.VISIBLE);
                this.mColumnPrasieNum.setText(data.praiseNum + "  ");
            } else {
                this.mColumnPrasieNum.setVisibility(View.INVISIBLE);
            }
            if (data.commentNum != 0) {
                this.mColumnCommNum.setVisibility(View.VISIBLE);
                this.mColumnCommNum.setText(data.commentNum + "  ");
            } else {
                this.mColumnCommNum.setVisibility(View.INVISIBLE);
            }
        }
    }
}
