package co.galretra.hongmi.ui.main;

import co.galretra.hongmi.AppState;

public class FirstIntroducePresenter extends com.hwangjr.a.a.b.a_2<FirstIntroduceActivity> {

    private AppState store;

    /**
     * The store arrives from FirstIntroducePresenterProvider, which fetches it per build.
     */
    public FirstIntroducePresenter(AppState store) {
        this.store = store;
    }
}
