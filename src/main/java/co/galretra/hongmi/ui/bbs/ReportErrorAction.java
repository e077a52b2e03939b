/*
 * Error callback for reportBbs; handleReportError shows a fixed message for code 112 and the
 * mapped message for other API codes.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class ReportErrorAction implements Action1<Throwable> {
    private final BbsDetailPresenter presenter;

    private ReportErrorAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(BbsDetailPresenter presenter){
        return new ReportErrorAction(presenter);
    }

    @Override public void call(Throwable throwable) {
        presenter.handleReportError(throwable);
    }
}
