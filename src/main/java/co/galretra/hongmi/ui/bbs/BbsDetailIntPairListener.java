/*
 * Passes both ints of an OnScrollPositionListener callback, unchanged and in the same order, to
 * BbsDetailActivity.onPraiseChanged; create is the only way to build one.
 */
package co.galretra.hongmi.ui.bbs;

final class BbsDetailIntPairListener implements OnScrollPositionListener {
    private final BbsDetailActivity activity;

    private BbsDetailIntPairListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static OnScrollPositionListener create(BbsDetailActivity activity) {
        return new BbsDetailIntPairListener(activity);
    }

    @Override public void onScrollPosition(int first, int second) {
        activity.onPraiseChanged(first, second);
    }
}
