/*
 * Lists PostSummary entries for a RecyclerView, one user_colum_list_item row per entry. Each row
 * shows column icon and name, time, thumbnail, title, and praise and comment counts. The base
 * adapter's hooks forward to the typed createHolder and bindHolder. Holders are inner instances,
 * so they read the adapter's current click listener. Tapping a row's column tab passes that
 * holder's last bound PostSummary to the listener, which must be set with setOnItemClickListener
 * beforehand.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.glide.GlideImageView;

public class UserColumnListAdapter extends com.hwangjr.a.a.recycler.BaseRecyclerAdapter<PostSummary, com.hwangjr.a.a.recycler.BaseViewHolder> {
    /**
     * Read at click time, so a listener set after rows are bound still takes effect; until it is
     * set, a tap throws NullPointerException.
     */
    private OnColumnClickListener columnListener;

    @Override
    protected void bindItem(com.hwangjr.a.a.recycler.BaseViewHolder holder, int viewType, int position, boolean selected) {
        bindHolder((UserColumnHolder) holder, viewType, position, selected);
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseViewHolder newViewHolder(View itemView, int viewType) {
        return createHolder(itemView, viewType);
    }

    public UserColumnListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.user_colum_list_item;
    }

    protected UserColumnHolder createHolder(View itemView, int viewType) {
        return new UserColumnHolder(itemView);
    }

    @Override
    protected int getViewType(int viewType) {
        return viewType;
    }

    protected void bindHolder(UserColumnHolder holder, int viewType, int position, boolean selected) {
        holder.bind((PostSummary) getData().get(position));
    }

    public void setOnItemClickListener(OnColumnClickListener columnListener) {
        this.columnListener = columnListener;
    }

    public interface OnColumnClickListener {
        void onColumnClick(PostSummary column);
    }

    /**
     * As a non-static inner class, each holder keeps its adapter and reads that adapter's
     * columnListener.
     */
    public class UserColumnHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<PostSummary> {
        @BindView(R.id.column_icon)
        GlideImageView mColumnIcon;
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
        private PostSummary column;

        public UserColumnHolder(View itemView) {
            super(itemView);
            // The @BindView fields are bound here in the constructor, so they are ready before the
            // first bind.
            ButterKnife.bind(this, itemView);
        }

        protected void bind(PostSummary item) {
            column = item;
            // The default options are cloned before RESOURCE disk caching is set, so the options
            // returned by requestOptions are not modified.
            com.bumptech.glide.request.RequestOptions colunmIconOptions = mColumnIcon.requestOptions(R.color.placeholder_color).clone();
            // RESOURCE caches the decoded, transformed image rather than the original source data.
            colunmIconOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
            mColumnIcon.load(item.categoryIcon, colunmIconOptions);
            com.bumptech.glide.request.RequestOptions columnImgOptions = mColumnItemImg.requestOptions(R.color.placeholder_color).clone();
            columnImgOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
            mColumnItemImg.load(item.thumbnail, columnImgOptions);
            mColumnName.setText(item.categoryName);
            mTime.setText(item.createTimeStr);
            mColumnItemTitle.setText(item.title);
            // praiseNum is compared as a string, so only the exact text "0" hides the count; "00"
            // would still show, and null throws.
            if(!item.praiseNum.equals("0")){
                mColumnPrasieNum.setVisibility(View.VISIBLE);
            // The text comes from praiseNumStr with two spaces appended, while visibility depends
            // on praiseNum.
            mColumnPrasieNum.setText(item.praiseNumStr+"  ");}else{
                // INVISIBLE keeps the view's width so neighbouring views do not shift.
                mColumnPrasieNum.setVisibility(View.INVISIBLE);
            }
            // The comment count follows the same string rule as the praise count: only the exact
            // text "0" hides it.
            if(!item.commentNum.equals("0")){
            mColumnCommNum.setVisibility(View.VISIBLE);
            mColumnCommNum.setText(item.commentNumStr+"  ");}else{
                mColumnCommNum.setVisibility(View.INVISIBLE);
            }
        }

        @OnClick(R.id.column_tab_layout)
        public void startColumnModuleListActivity() {
            columnListener.onColumnClick(column);
        }
    }
}
