/*
 * Gives SearchUsersActivity its login check by passing isLoggedIn through to the injected
 * AppState.
 */
package co.galretra.hongmi.ui.search;

import co.galretra.hongmi.AppState;

import com.hwangjr.a.a.base.BasePresenter;

/**
 * 搜索用户页
 */
public class SearchUsersPresenter extends BasePresenter<SearchUsersActivity> {

    private AppState dataManager;

    public SearchUsersPresenter(AppState dataManager) {
        this.dataManager = dataManager;
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }
}
