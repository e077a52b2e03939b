/*
 * Success callback for reportBbs; onReportSucceeded ignores the Integer value and asks the view to
 * show the report result.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class ReportSucceededAction implements Action1<Integer> {
    private final BbsDetailPresenter presenter;

    private ReportSucceededAction(BbsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Integer> create(BbsDetailPresenter presenter){
        return new ReportSucceededAction(presenter);
    }

    @Override public void call(Integer response) {
        presenter.onReportSucceeded(response);
    }
}
