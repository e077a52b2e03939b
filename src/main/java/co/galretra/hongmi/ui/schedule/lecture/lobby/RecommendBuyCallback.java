package co.galretra.hongmi.ui.schedule.lecture.lobby;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

/**
 * Binds the lobby fragment and the lecture id, so a coupon picked in the buy dialog buys that
 * same lecture.
 */
final class RecommendBuyCallback implements RecommendBuyDialogFragment.OnCouponSelectListener {

    private final LobbyFragment fragment;
    private final int position;

    private RecommendBuyCallback(final LobbyFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static RecommendBuyDialogFragment.OnCouponSelectListener create(final LobbyFragment fragment, final int position) {
        return new RecommendBuyCallback(fragment, position);
    }

    @Override
    public void onSelected(int couponId) {
        fragment.refreshLectureStatus(position, couponId);
    }

}
