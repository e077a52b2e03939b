/*
 * Forwards recycler item clicks to RankingFragment.onRankItemClick, keeping the view and position.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;

import co.galretra.hongmi.entity.ExpertProfile2;

final class RankingFragmentItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final RankingFragment fragment;

  private RankingFragmentItemClickListener(RankingFragment fragment) {
    this.fragment = fragment;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener forFragment(RankingFragment fragment) {
    return new RankingFragmentItemClickListener(fragment);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    // The item is cast to ExpertProfile2, so the adapter must hold only that type; anything else
    // throws ClassCastException here.
    fragment.onRankItemClick(view, (ExpertProfile2) item, position);
  }
}
