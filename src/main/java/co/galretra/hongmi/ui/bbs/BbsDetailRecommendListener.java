/*
 * Forwards onPositionChanged to BbsDetailActivity.onItemRemoved, keeping both int arguments in
 * their order. The listener stores only the activity and is built only through create.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

final class BbsDetailRecommendListener implements OnPositionChangedListener {
    private final BbsDetailActivity activity;

    private BbsDetailRecommendListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static OnPositionChangedListener create(BbsDetailActivity activity) {
        return new BbsDetailRecommendListener(activity);
    }

    @Override public void onPositionChanged(int first, int second) {
        activity.onItemRemoved(first, second);
    }
}
