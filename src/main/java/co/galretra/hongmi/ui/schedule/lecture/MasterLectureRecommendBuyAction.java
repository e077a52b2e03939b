package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

/**
 * Ties a list position to the coupon dialog, so the status the user selects updates the lecture at
 * that position. The position is fixed when the listener is created.
 */
final class MasterLectureRecommendBuyAction
        implements RecommendBuyDialogFragment.OnCouponSelectListener {

    private final MasterLectureFragment activity;
    private final int position;


    private MasterLectureRecommendBuyAction(MasterLectureFragment activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static RecommendBuyDialogFragment.OnCouponSelectListener create(
            MasterLectureFragment paramMasterLectureFragment, int position) {
        return new MasterLectureRecommendBuyAction(paramMasterLectureFragment, position);
    }

    @Override
    public void onSelected(int status) {
        activity.updateLecture(position, status);
    }

}
