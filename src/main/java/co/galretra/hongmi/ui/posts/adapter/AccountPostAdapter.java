/*
 * Feeds a RecyclerView with prediction posts shown in the account_post_item layout. The base
 * adapter calls newViewHolder to build each AccountPostItemViewHolder with the shared typeface. It
 * calls bindItem for each row, which casts the holder and hands it the post at realPosition
 * through bindPostHolder.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPostInfo;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class AccountPostAdapter extends BaseRecyclerAdapter {

   private Typeface typeface;

   public AccountPostAdapter(RecyclerView recyclerView, Typeface typeface){
      super(recyclerView);
      this.typeface = typeface;
   }

   @Override
   protected void bindItem(BaseViewHolder holder, int position, int realPosition, boolean isItem) {
      bindPostHolder((AccountPostItemViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected int getLayoutId(int viewType) {
      return R.layout.account_post_item;
   }

   protected AccountPostItemViewHolder newViewHolder(View view, int viewType) {
      return new AccountPostItemViewHolder(view,this.typeface);
   }

   @Override
   protected int getViewType(int position) {
      return position;
   }

   protected void bindPostHolder(AccountPostItemViewHolder holder, int position, int realPosition, boolean isItem) {
      // Indexes getData() with realPosition, and an entry that is not a PredictionPostInfo fails
      // the cast.
      holder.bind((PredictionPostInfo) getData().get(realPosition));
   }
}
