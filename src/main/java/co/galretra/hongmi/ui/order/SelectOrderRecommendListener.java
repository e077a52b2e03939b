/*
 * Forwards each count change reported by SelectOrderRecommendFragment straight to the activity's
 * showSelectedCount, with no filtering or buffering.
 */
package co.galretra.hongmi.ui.order;

final class SelectOrderRecommendListener implements SelectOrderRecommendFragment.CountListener {

    private final SelectOrderRecommendActivity activity;

    private SelectOrderRecommendListener(SelectOrderRecommendActivity activity) {
        this.activity = activity;
    }

    public static SelectOrderRecommendFragment.CountListener create(SelectOrderRecommendActivity activity) {
        return new SelectOrderRecommendListener(activity);
    }

    @Override
    public void onCountChanged(int count) {
        activity.showSelectedCount(count);
    }
}
