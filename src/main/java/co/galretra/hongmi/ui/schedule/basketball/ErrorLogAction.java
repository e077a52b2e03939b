/*
 * Error callback for an Rx subscription: it casts the received value to Throwable and hands it to
 * ChatBasketballSchedulePresenter.logError. One shared instance is created lazily by the holder
 * class.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    public static Action1 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ErrorLogAction() {

    }

    @Override public void call(Object o) {
        ChatBasketballSchedulePresenter.logError((Throwable) o);
    }

    private static class InstanceHolder {
        private static final ErrorLogAction INSTANCE = new ErrorLogAction();
    }
}
