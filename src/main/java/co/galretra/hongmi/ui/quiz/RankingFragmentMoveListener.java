package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

/**
 * Forwards follow changes to RankingFragment.followUser, together with the fragment
 * it was made for.
 */
final class RankingFragmentMoveListener implements OnPositionChangedListener {
  private final RankingFragment fragment;

  private RankingFragmentMoveListener(RankingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener tied to that one fragment.
   */
  public static OnPositionChangedListener forFragment(RankingFragment fragment) {
    return new RankingFragmentMoveListener(fragment);
  }

  @Override
  public void onPositionChanged(int followStatus, int expertId) {
    fragment.followUser(followStatus, expertId);
  }
}
