/*
 * Lists Comment2 entries in the item_comment layout through CommentsViewHolder instances built by
 * newViewHolder. bindItem casts each holder and routes it to bindCommentHolder, which passes the
 * comment together with a boolean flag to bindCommentWithLine.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment2;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class CommentsAdapter extends BaseRecyclerAdapter {
   public CommentsAdapter(RecyclerView recyclerView){
      super(recyclerView);
   }

   @Override
   protected void bindItem(BaseViewHolder holder, int position, int realPosition, boolean isItem) {
      bindCommentHolder((CommentsViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected int getLayoutId(int viewType) {
      return R.layout.item_comment;
   }

   protected CommentsViewHolder newViewHolder(View view, int viewType) {
      return new CommentsViewHolder(view);
   }

   @Override
   protected int getViewType(int position) {
      // Returning the position gives every row its own view type, so RecyclerView reuses a holder
      // only for that same position.
      return position;
   }

   /**
    * Comments are looked up by realPosition, not position. The flag passed alongside depends on
    * whether realPosition is the last index of getData().
    */
   protected void bindCommentHolder(CommentsViewHolder holder, int position, int realPosition, boolean isItem) {
      // Passes false for the final entry and true for every other one. With three comments,
      // indexes 0 and 1 get true and index 2 gets false.
      if (realPosition==getData().size()-1){
         holder.bindCommentWithLine((Comment2) getData().get(realPosition),false);
      }else {
         holder.bindCommentWithLine((Comment2) getData().get(realPosition),true);
      }
   }

}
