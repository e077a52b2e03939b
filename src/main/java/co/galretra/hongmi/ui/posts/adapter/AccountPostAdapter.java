package co.galretra.hongmi.ui.posts.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPostInfo;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

/**
 * Adapter for account post rows using account_post_item. It passes only the typeface to each
 * holder.
 */
public class AccountPostAdapter extends g {

   private Typeface typeface;

   public AccountPostAdapter(RecyclerView recyclerView, Typeface typeface){
      super(recyclerView);
      this.typeface = typeface;
   }

   @Override
   protected void a(i holder, int position, int realPosition, boolean isItem) {
      bindPostHolder((AccountPostItemViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected i b(View view, int viewType) {
      return newViewHolder(view, viewType);
   }

   @Override
   protected int a(int viewType) {
      return R.layout.account_post_item;
   }

   protected AccountPostItemViewHolder newViewHolder(View view, int viewType) {
      return new AccountPostItemViewHolder(view,this.typeface);
   }

   @Override
   protected int b(int position) {
      return position;
   }

   /**
    * Unlike PostItemAdapter, this adapter reads the item by realPosition.
    */
   protected void bindPostHolder(AccountPostItemViewHolder holder, int position, int realPosition, boolean isItem) {
      holder.bind((PredictionPostInfo) a().get(realPosition));
   }
}
