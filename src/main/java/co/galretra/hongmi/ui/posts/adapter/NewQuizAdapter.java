/*
 * Displays RankingEntry rows in the new_quiz_item layout, using NewQuizItemViewHolder from the
 * quiz package. The base adapter calls newViewHolder for each view type and bindItem for each row,
 * which casts the holder and forwards it to bindQuizHolder.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.ui.quiz.adapter.NewQuizItemViewHolder;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class NewQuizAdapter extends BaseRecyclerAdapter {
   public NewQuizAdapter(RecyclerView recyclerView){
      super(recyclerView);
   }

   @Override
   protected void bindItem(BaseViewHolder holder, int position, int realPosition, boolean isItem) {
      bindQuizHolder((NewQuizItemViewHolder) holder, position, realPosition, isItem);
   }

   @Override
   protected int getLayoutId(int viewType) {
      return R.layout.new_quiz_item;
   }

   protected NewQuizItemViewHolder newViewHolder(View view, int viewType) {
      return new NewQuizItemViewHolder(view);
   }

   @Override
   protected int getViewType(int position) {
      return position;
   }

   protected void bindQuizHolder(NewQuizItemViewHolder holder, int position, int realPosition, boolean isItem) {
      // Looks the entry up by position, and a non-RankingEntry item fails the cast.
      holder.bind((RankingEntry) getData().get(position));

   }
}
