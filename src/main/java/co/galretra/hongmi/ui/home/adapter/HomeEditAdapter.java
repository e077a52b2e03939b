/*
 * Presents ChosenArticle entries as rows with a title, a time, an image, a type label and a chosen
 * badge. The adapter overrides hooks of BaseRecyclerAdapter: newViewHolder leads to createHolder,
 * which inflates item_home_edit, and bindItem leads to bindHolder, which passes the getData()
 * entry at the position to the holder's bind.
 */
package co.galretra.hongmi.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ChosenArticle;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class HomeEditAdapter extends BaseRecyclerAdapter<ChosenArticle, HomeEditAdapter.HomeEditItemHolder> {
    public HomeEditAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_home_edit;
    }

    protected HomeEditItemHolder createHolder(View parent, int viewType) {
        // The view argument serves only to reach a Context. A new row layout is inflated on each
        // call and is not attached to any parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), null, false);
        return new HomeEditItemHolder(itemView);
    }

    protected void bindHolder(HomeEditItemHolder holder, int position, int viewType, boolean isItem) {
        holder.bind(getData().get(position));
    }

    @Override
    protected void bindItem(HomeEditItemHolder holder, int position, int viewType, boolean isItem) {
        bindHolder(holder, position, viewType, isItem);
    }

    @Override
    protected int getViewType(int position) {
        // Every position gets its own type value, but getLayoutId ignores it, so all rows share
        // one layout.
        return position;
    }

    @Override
    protected HomeEditItemHolder newViewHolder(View view, int viewType) {
        return createHolder(view, viewType);
    }

    public static class HomeEditItemHolder extends BaseViewHolder<ChosenArticle> {
        @BindView(R.id.home_edite_item_title)
        TextView mHomeEditeItemTitle;
        @BindView(R.id.home_edite_item_time)
        TextView mHomeEditeItemTime;
        @BindView(R.id.news_image)
        GlideImageView mNewsImage;
        @BindView(R.id.news_type)
        TextView mNewsType;
        @BindView(R.id.jx_tv)
        TextView mJxTv;

        public HomeEditItemHolder(View itemView) {
            super(itemView);
        }

        protected void bind(ChosenArticle item) {
            // The row view's tag carries the article it currently shows.
            itemView.setTag(item);
            mHomeEditeItemTime.setText(item.createtimeDescription);
            mNewsImage.loadImage(item.thumb, R.drawable.information_list_default_img);
            // Only the exact string "1" shows the badge. Both branches set the visibility because
            // holders are reused.
            if (item.chosen.equals("1")) {
                mJxTv.setVisibility(View.VISIBLE);
            } else {
                mJxTv.setVisibility(View.GONE);
            }
            mHomeEditeItemTitle.setText(item.title);
            // Type 1 and any unlisted type, such as 0 or 4, get the same label. Types 2 and 3 each
            // have their own label.
            switch (item.type) {
                case 1:
                    mNewsType.setText("竞彩解析");
                    break;
                case 2:
                    mNewsType.setText("精彩资讯");
                    break;
                case 3:
                    mNewsType.setText("热门八卦");
                    break;
                default:
                    mNewsType.setText("竞彩解析");
            }

        }
    }

}
