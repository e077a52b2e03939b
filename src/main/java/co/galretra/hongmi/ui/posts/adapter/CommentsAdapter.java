package co.galretra.hongmi.ui.posts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment2;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

/**
 * Adapter for comments in which every row uses the item_comment layout.
 */
public class CommentsAdapter extends g {
   public CommentsAdapter(RecyclerView recyclerView){
      super(recyclerView);
   }

   @Override
   protected void a(i holder, int position, int realPosition, boolean isItem) {
      bindCommentHolder((CommentsViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected i b(View view, int viewType) {
      return newViewHolder(view, viewType);
   }

   @Override
   protected int a(int viewType) {
      return R.layout.item_comment;
   }

   protected CommentsViewHolder newViewHolder(View view, int viewType) {
      return new CommentsViewHolder(view);
   }

   @Override
   protected int b(int position) {
      return position;
   }

   /**
    * Comments are looked up by realPosition, not position. The flag passed alongside depends on
    * whether realPosition equals the size of a().
    */
   protected void bindCommentHolder(CommentsViewHolder holder, int position, int realPosition, boolean isItem) {
      if (realPosition==a().size()){
         holder.bindCommentWithLine((Comment2) a().get(realPosition),false);
      }else {
         holder.bindCommentWithLine((Comment2) a().get(realPosition),true);
      }
   }

}
