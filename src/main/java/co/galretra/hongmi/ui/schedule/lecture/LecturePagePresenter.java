/*
 * Minimal presenter that answers the page fragment's login question by asking AppState on each
 * isLoggedIn call.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.AppState;

public class LecturePagePresenter extends com.hwangjr.a.a.base.BasePresenterLite<LecturePageFragment> {
    private AppState account;

    public LecturePagePresenter(AppState account){
        this.account = account;
    }

    public boolean isLoggedIn() {
        return account.isLoggedIn();
    }
}
