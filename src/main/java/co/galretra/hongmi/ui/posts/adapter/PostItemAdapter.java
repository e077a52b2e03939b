/*
 * Supplies prediction post cards in the quiz_post_item layout. The constructor stores a typeface,
 * the login session, a fragment manager and a follow listener. newViewHolder hands all four to
 * each PostItemViewHolder so it can style amounts, check login, show the unfollow dialog and
 * report follow changes. bindItem casts the holder, and bindPostHolder passes it the
 * PredictionPostInfo for that row.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class PostItemAdapter extends BaseRecyclerAdapter {

   private Typeface typeface;
   private AppState session;
   /**
    * Shared by every holder this adapter creates, each of which reports follow and unfollow taps
    * to it with the author id.
    */
   private OnPositionChangedListener followAdapter;
   private FragmentManager fragmentManager;


   public PostItemAdapter(RecyclerView recyclerView, Typeface typeface, OnPositionChangedListener followAdapter,FragmentManager fragmentManager, AppState session){
      super(recyclerView);
      this.followAdapter = followAdapter;
      this.session = session;
      this.fragmentManager = fragmentManager;
      this.typeface = typeface;
   }

   @Override
   protected void bindItem(BaseViewHolder holder, int position, int realPosition, boolean isItem) {
      bindPostHolder((PostItemViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected int getLayoutId(int viewType) {
      return R.layout.quiz_post_item;
   }

   protected PostItemViewHolder newViewHolder(View view, int viewType) {
      return new PostItemViewHolder(view,this.typeface,this.session,this.fragmentManager,this.followAdapter);
   }

   @Override
   protected int getViewType(int position) {
      return position;
   }

   protected void bindPostHolder(PostItemViewHolder holder, int position, int realPosition, boolean isItem) {
      // Indexes by position, and the item must be a PredictionPostInfo or the cast throws.
      holder.bind((PredictionPostInfo) getData().get(position));
   }
}
