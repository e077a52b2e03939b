/*
 * Turns a recycler item click into a selection on BbsRecommendSelectFragment: onItemClick casts
 * the clicked item to BetPostRecord and passes it, with the view and position, to
 * finishWithSelection.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

final class BbsRecommendSelectItemClickAction implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final BbsRecommendSelectFragment fragment;

  private BbsRecommendSelectItemClickAction(BbsRecommendSelectFragment fragment) {  
    this.fragment = fragment;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(BbsRecommendSelectFragment fragment) {  
    return new BbsRecommendSelectItemClickAction(fragment);
  }

  @Override
  public void onItemClick(View view, Object data, int position) {  
    fragment.finishWithSelection(view, (BetPostRecord) data, position);
  }
}
