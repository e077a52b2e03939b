/*
 * Lists PostSummary columns in a RecyclerView, one UserColumnHolder per row, and shows each row's
 * subscribe state. bindItem casts the holder and hands the item at that position to
 * UserColumnHolder.bind. bind fills the name, description, count and icon, then picks the
 * subscribe icon and label from the adapter's subscribable flag and the item's hasSub. A tap on
 * sub_layout calls the OnSubscribeListener with the bound item and the two subscribe views.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.glide.GlideImageView;

public class AllColumnListAdapter extends com.hwangjr.a.a.recycler.BaseRecyclerAdapter<PostSummary, com.hwangjr.a.a.recycler.BaseViewHolder> {
    /**
     * Read by every holder at bind time, so changing it affects only rows bound afterwards.
     */
    private boolean subscribable;
    private OnSubscribeListener subscribeListener;

    public AllColumnListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.all_colum_list_item;
    }

    // each position is used as its own view type
    @Override
    protected int getViewType(int position) {
        // Because RecyclerView recycles holders per view type, a holder made for position 3 can
        // only be reused for position 3.
        return position;
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseViewHolder newViewHolder(View itemView, int viewType) {
        return createHolder(itemView, viewType);
    }

    /**
     * viewType is ignored, so every row uses the same holder class; it is protected so that a
     * subclass can override it.
     */
    protected UserColumnHolder createHolder(View itemView, int viewType) {
        return new UserColumnHolder(itemView);
    }

    @Override
    protected void bindItem(com.hwangjr.a.a.recycler.BaseViewHolder holder, int viewType, int position, boolean payLoad) {
        bindColumnHolder((UserColumnHolder) holder, viewType, position, payLoad);
    }

    protected void bindColumnHolder(final UserColumnHolder holder, int viewType, final int position,
                                    boolean payLoad) {
        PostSummary column = (PostSummary) getData().get(position);
        holder.bind(column);
    }

    public void setSubscribable(boolean subscribable) {
        this.subscribable = subscribable;
    }

    /**
     * Despite its name, this sets only the subscribe callback used by sub.
     */
    public void setOnItemClickListener(OnSubscribeListener listener) {
        this.subscribeListener = listener;
    }

    public class UserColumnHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<PostSummary> {
        @BindView(R.id.all_column_name)
        TextView mColumnName;
        @BindView(R.id.all_column_item_img)
        GlideImageView mColumnItemImg;
        @BindView(R.id.all_column_item_title)
        TextView mColumnItemTitle;
        @BindView(R.id.sub_text)
        TextView mSubText;
        @BindView(R.id.sub_icon)
        ImageView mSubIcon;
        @BindView(R.id.all_column_num)
        TextView mAllColumnNum;
        /**
         * Reset on each bind, so sub always reports the column this holder last showed.
         */
        private PostSummary column;

        public UserColumnHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and the sub_layout click; this must run before bind
            // touches those fields.
            ButterKnife.bind(this, itemView);
        }

        protected void bind(PostSummary columnBean) {
            this.column = columnBean;

            mColumnItemImg.loadImage(columnBean.icon, R.color.placeholder_color);
            mColumnName.setText(columnBean.name);
            mColumnItemTitle.setText(columnBean.desc);
            mAllColumnNum.setText(columnBean.subNum);

            // When subscribable is false, every row shows the unsubscribed icon and label whatever
            // hasSub holds. When it is true, "0" means not subscribed and any other value means
            // subscribed.
            if (subscribable) {
                // equals is called on hasSub, so a null hasSub throws NullPointerException here
                // when subscribable is true.
                if (columnBean.hasSub.equals("0")) {
                    // 没有订阅
                    mSubIcon.setImageResource(R.drawable.colum_plus_btn);
                    mSubText.setText("订阅");
                } else {
                    mSubIcon.setImageResource(R.drawable.column_tick_btn);
                    mSubText.setText("已订阅");
                }
            } else {
                mSubIcon.setImageResource(R.drawable.colum_plus_btn);
                mSubText.setText("订阅");
            }
        }

        @OnClick(R.id.sub_layout)
        public void sub() {
            // 订阅专栏
            subscribeListener.onSubscribeClick(column, mSubIcon, mSubText);
        }
    }

    public interface OnSubscribeListener {
        /**
         * The row's icon and label views come with the column, letting the listener change the
         * row's display without going through bind.
         */
        boolean onSubscribeClick(PostSummary column, ImageView subIcon, TextView subText);
    }
}
