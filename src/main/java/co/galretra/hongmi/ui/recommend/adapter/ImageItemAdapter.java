/*
 * Shows a list of image path strings in a RecyclerView using master_auth_image_item. One
 * AsyncImageLoader is created with the adapter and shared by every ImageItemViewHolder it builds,
 * and binding passes each row's string to its holder.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.selectphotos.AsyncImageLoader;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class ImageItemAdapter extends BaseRecyclerAdapter<String, ImageItemViewHolder> {
    private AsyncImageLoader photoSelector = new AsyncImageLoader();

    public ImageItemAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getViewType(int position) {
        // The position doubles as the view type; getLayoutId returns one layout whatever the type
        // is.
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.master_auth_image_item;
    }

    @Override
    protected ImageItemViewHolder newViewHolder(View view, int viewType) {
        return new ImageItemViewHolder(view, photoSelector);
    }

    @Override
    protected void bindItem(ImageItemViewHolder holder, int position, int viewType, boolean payloadsNotEmpty) {
        holder.bind(getData().get(position));
    }
}
