/*
 * Wraps a CoreApplication as an RxJava Action0 whose call() runs initJPush, so push setup can be
 * scheduled on a worker thread.
 */
package com.hwangjr.app;

import rx.functions.Action0;

final class JPushInitAction implements Action0 {

    private final CoreApplication app;

    private JPushInitAction(CoreApplication app) {
        this.app = app;
    }

    public static Action0 create(CoreApplication app) {
        return new JPushInitAction(app);
    }

    @Override
    public void call() {
        app.initJPush();
    }
}
