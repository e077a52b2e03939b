/*
 * Wraps a call to BbsDetailActivity.computeReplyHeight for one position in a Runnable, so it can
 * be posted and run later. The position is fixed when create is called.
 */
package co.galretra.hongmi.ui.bbs;

final class BbsDetailPositionRunnable implements Runnable {
    private final BbsDetailActivity activity;
    private final int position;

    private BbsDetailPositionRunnable(BbsDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static Runnable create(BbsDetailActivity activity, int position) {
        return new BbsDetailPositionRunnable(activity, position);
    }

    @Override public void run() {
        activity.computeReplyHeight(position);
    }
}
