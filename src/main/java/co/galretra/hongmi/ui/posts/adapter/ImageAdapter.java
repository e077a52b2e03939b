/*
 * Shows ImageUrls entries in the image_item layout, one ImageViewHolder per view type created by
 * newViewHolder. bindItem casts the holder, and bindImageHolder passes it the entry for that row.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ImageUrls;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ImageAdapter extends BaseRecyclerAdapter {

   public ImageAdapter(RecyclerView recyclerView){
      super(recyclerView);
   }

   @Override
   protected void bindItem(BaseViewHolder holder, int position, int realPosition, boolean isItem) {
      bindImageHolder((ImageViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected int getLayoutId(int viewType) {
      return R.layout.image_item;
   }

   protected ImageViewHolder newViewHolder(View view, int viewType) {
      return new ImageViewHolder(view);
   }

   @Override
   protected int getViewType(int position) {
      return position;
   }

   protected void bindImageHolder(ImageViewHolder holder, int position, int realPosition, boolean isItem) {
      // Reads the entry by position, leaving realPosition and isItem unused, and any item that is
      // not an ImageUrls fails the cast.
      holder.bind((ImageUrls) getData().get(position));
   }
}
