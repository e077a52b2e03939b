/*
 * Forwards the share result, a code and a text, from a ShareBuilder to the share activity's
 * onShareResult.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.utils.ShareBuilder;

final class RecommendShareCallback implements ShareBuilder.ShareListener {
    private final RecommendShareActivity activity;

    private RecommendShareCallback(RecommendShareActivity activity) {
        this.activity = activity;
    }

    public static ShareBuilder.ShareListener create(RecommendShareActivity activity) {
        return new RecommendShareCallback(activity);
    }

    @Override
    public void onResult(int resultCode, String result) {
        // Arguments are passed through unchanged and in the same order.
        activity.onShareResult(resultCode, result);
    }
}
