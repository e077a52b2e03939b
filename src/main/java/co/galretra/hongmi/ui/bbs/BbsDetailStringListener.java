/*
 * Hands the string from a BbsSharePopupWindow share selection straight to
 * BbsDetailActivity.showResultMessage. create is the only entry point, because the constructor is
 * private.
 */
package co.galretra.hongmi.ui.bbs;

final class BbsDetailStringListener implements BbsSharePopupWindow.OnShareSelectListener {
    private final BbsDetailActivity activity;

    private BbsDetailStringListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static BbsSharePopupWindow.OnShareSelectListener create(BbsDetailActivity activity) {
        return new BbsDetailStringListener(activity);
    }

    @Override public void onShareSelected(String message) {
        activity.showResultMessage(message);
    }
}
