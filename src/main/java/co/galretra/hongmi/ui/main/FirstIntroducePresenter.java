/*
 * Presenter for FirstIntroduceActivity that only keeps the AppState passed in by its provider and
 * adds no behaviour of its own.
 */
package co.galretra.hongmi.ui.main;

import co.galretra.hongmi.AppState;

import com.hwangjr.a.a.base.BasePresenter;

public class FirstIntroducePresenter extends BasePresenter<FirstIntroduceActivity> {

    private AppState store;

    public FirstIntroducePresenter(AppState store) {
        this.store = store;
    }
}
