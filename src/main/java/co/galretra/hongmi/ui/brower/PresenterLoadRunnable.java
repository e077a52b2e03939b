/*
 * Task posted to the main looper that calls the presenter's loadPendingUrl, so the last failed URL
 * is reloaded on the UI thread.
 */
package co.galretra.hongmi.ui.brower;

final class PresenterLoadRunnable implements Runnable {
    private final AppBrowerPresenter presenter;

    private PresenterLoadRunnable(AppBrowerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(AppBrowerPresenter presenter) {
        return new PresenterLoadRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.loadPendingUrl();
    }
}
