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

/**
 * Every row uses the same layout and holder type, and viewType passes through unchanged.
 */
public class UserColumnListAdapter extends com.hwangjr.a.a.c.g {
    private OnColumnClickListener columnListener;

    @Override
    protected void a(com.hwangjr.a.a.c.i holder, int viewType, int position, boolean selected) {
        bindHolder((UserColumnHolder) holder, viewType, position, selected);
    }

    @Override
    protected com.hwangjr.a.a.c.i b(View itemView, int viewType) {
        return createHolder(itemView, viewType);
    }

    public UserColumnListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int a(int viewType) {
        return R.layout.user_colum_list_item;
    }

    protected UserColumnHolder createHolder(View itemView, int viewType) {
        return new UserColumnHolder(itemView);
    }

    @Override
    protected int b(int viewType) {
        return viewType;
    }

    protected void bindHolder(UserColumnHolder holder, int viewType, int position, boolean selected) {
        // Items must be PostSummary instances, or the cast fails.
        holder.bind((PostSummary) a().get(position));
    }

    /**
     * Set this before any row can be tapped, because the click handler calls it directly.
     */
    public void setOnItemClickListener(OnColumnClickListener columnListener) {
        this.columnListener = columnListener;
    }

    public interface OnColumnClickListener {
        void onColumnClick(PostSummary column);
    }

    public class UserColumnHolder extends com.hwangjr.a.a.c.i<PostSummary> {
        @BindView
        GlideImageView mColumnIcon;
        @BindView
        TextView mColumnName;
        @BindView
        TextView mTime;
        @BindView
        GlideImageView mColumnItemImg;
        @BindView
        TextView mColumnItemTitle;
        @BindView
        TextView mColumnPrasieNum;
        @BindView
        TextView mColumnCommNum;
        private PostSummary column;

        public UserColumnHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields for this holder.
            ButterKnife.bind(this, itemView);
        }

        protected void bind(PostSummary item) {
            column = item;
            // The icon and the thumbnail each build their own options object with the same
            // placeholder and cache setting.
            com.bumptech.glide.g.d colunmIconOptions = mColumnIcon.createOptions(R.color.placeholder_color).f();
            colunmIconOptions.b(com.bumptech.glide.c.b.h.d);
            mColumnIcon.loadWithOptions(item.categoryIcon, colunmIconOptions);
            com.bumptech.glide.g.d columnImgOptions = mColumnItemImg.createOptions(R.color.placeholder_color).f();
            columnImgOptions.b(com.bumptech.glide.c.b.h.d);
            mColumnItemImg.loadWithOptions(item.thumbnail, columnImgOptions);
            mColumnName.setText(item.categoryName);
            mTime.setText(item.createTimeStr);
            mColumnItemTitle.setText(item.title);
            // praiseNum and commentNum are compared as text against "0", so any other text counts
            // as nonzero. The visible text comes from the separate *Str field, padded with two
            // spaces.
            if(!item.praiseNum.equals("0")){
                mColumnPrasieNum.setVisibility(View.VISIBLE);
            mColumnPrasieNum.setText(item.praiseNumStr+"  ");}else{
                mColumnPrasieNum.setVisibility(View.INVISIBLE);
            }
            if(!item.commentNum.equals("0")){
            mColumnCommNum.setVisibility(View.VISIBLE);
            mColumnCommNum.setText(item.commentNumStr+"  ");}else{
                mColumnCommNum.setVisibility(View.INVISIBLE);
            }
        }

        @OnClick
        public void startColumnModuleListActivity() {
            // Passes the item from the latest bind.
            columnListener.onColumnClick(column);
        }
    }
}
