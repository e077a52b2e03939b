/*
 * Bridges adapter item clicks to MasterRankingFragment.onItemClick, passing the view and position
 * unchanged.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.ExpertProfile;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class RankingItemClickListener
    implements BaseRecyclerAdapter.OnItemClickListener {
  private final MasterRankingFragment fragment;

  private RankingItemClickListener(MasterRankingFragment fragment) {  this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.OnItemClickListener create(MasterRankingFragment fragment) {
    return new RankingItemClickListener(fragment);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    // The untyped item is cast to ExpertProfile, so an adapter holding any other type throws
    // ClassCastException here.
    this.fragment.onItemClick(view, (ExpertProfile) item, position);
  }
}
