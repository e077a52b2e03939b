/*
 * Renders Activity2 records in the post_history_item layout. newViewHolder builds a
 * PostHistoryItemViewHolder per view type, and bindItem casts it and forwards the row to
 * bindHistoryHolder.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Activity2;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class PostHistoryAdapter extends BaseRecyclerAdapter {
   public PostHistoryAdapter(RecyclerView recyclerView){
      super(recyclerView);
   }

   @Override
   protected void bindItem(BaseViewHolder holder, int position, int realPosition, boolean isItem) {
      bindHistoryHolder((PostHistoryItemViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected int getLayoutId(int viewType) {
      return R.layout.post_history_item;
   }

   protected PostHistoryItemViewHolder newViewHolder(View view, int viewType) {
      return new PostHistoryItemViewHolder(view);
   }

   @Override
   protected int getViewType(int position) {
      // Returning the position makes every row its own view type, so RecyclerView only recycles a
      // holder back into the same position.
      return position;
   }

   protected void bindHistoryHolder(PostHistoryItemViewHolder holder, int position, int realPosition, boolean isItem) {
      // Indexes getData() by position, ignoring realPosition and isItem, and expects an Activity2
      // there.
      holder.bind((Activity2) getData().get(position));
   }

}
