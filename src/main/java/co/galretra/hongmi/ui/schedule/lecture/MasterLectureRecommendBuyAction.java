/*
 * Relays a coupon choice from the recommend-buy dialog back to the master lecture fragment,
 * keeping the list position the action was created for.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

final class MasterLectureRecommendBuyAction
        implements RecommendBuyDialogFragment.OnCouponSelectListener {

    private final MasterLectureFragment fragment;
    /**
     * The position is captured at creation, because onSelected receives only a status; the
     * fragment updates the row at this position.
     */
    private final int position;


    private MasterLectureRecommendBuyAction(MasterLectureFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static RecommendBuyDialogFragment.OnCouponSelectListener create(
            MasterLectureFragment fragment, int position) {
        return new MasterLectureRecommendBuyAction(fragment, position);
    }

    @Override
    public void onSelected(int status) {
        fragment.updateLecture(position, status);
    }

}
