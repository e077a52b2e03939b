/*
 * Forwards position changes to the fragment's reportRanking, passing both integers unchanged;
 * isFirst arrives as an int flag, not a boolean.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

final class RankingPageChangeListener
    implements OnPositionChangedListener {
  private final MasterRankingFragment fragment;

  private RankingPageChangeListener(MasterRankingFragment fragment) {  this.fragment = fragment;
  }

  public static OnPositionChangedListener create(MasterRankingFragment fragment) {
    return new RankingPageChangeListener(fragment);
  }

  @Override
  public void onPositionChanged(int position, int isFirst) {
    this.fragment.reportRanking(position, isFirst);
  }
}
