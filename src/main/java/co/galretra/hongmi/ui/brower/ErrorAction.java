/*
 * Shared stateless RxJava error handler that casts the received value to Throwable and hands it to
 * the presenter's logError, which prints it.
 */
package co.galretra.hongmi.ui.brower;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        AppBrowerPresenter.logError((Throwable) object);
    }
}
