package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.ExpertProfile;

final class RankingItemClickListener
    implements com.hwangjr.a.a.c.g.a_2 {
  private final MasterRankingFragment fragment;

  private RankingItemClickListener(MasterRankingFragment fragment) {  this.fragment = fragment;
  }

  public static com.hwangjr.a.a.c.g.a_2 create(MasterRankingFragment fragment) {
    return new RankingItemClickListener(fragment);
  }

  /**
   * Casts item to ExpertProfile. Any other item type throws ClassCastException before onItemClick
   * runs, while null passes through.
   */
  @Override
  public void a(View view, Object item, int position) {
    this.fragment.onItemClick(view, (ExpertProfile) item, position);
  }
}
