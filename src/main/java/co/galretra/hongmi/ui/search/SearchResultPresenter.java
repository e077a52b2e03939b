/*
 * Runs a user search for the name taken from the fragment's "userName" argument or from
 * setUserName, and turns the reply into results or the empty state on SearchResultFragment. Each
 * successful reply also stores the name in AppState as a search record, which
 * SearchRecordPresenter reads back later.
 */
package co.galretra.hongmi.ui.search;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.UserInfo;

import java.util.List;

import rx.functions.Action1;

import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;

/**
 * 搜索结果
 */
public class SearchResultPresenter extends LoadMorePresenterCompat<SearchResultFragment> {

    private ApiService2 repository;
    private AppState dataManager;
    private String userName;

    public SearchResultPresenter(ApiService2 repository, AppState dataManager) {
        this.repository = repository;
        this.dataManager = dataManager;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        // The key must match the one SearchUsersActivity puts in the bundle, and the fragment's
        // arguments must be set before this runs.
        userName = view.getArguments().getString("userName");
    }

    @Override
    public void loadData() {
        // Always requests with 0 for the current userName. The paging callback loadMore(int) below is
        // empty, so no further page is requested.
        repository.searchUsers(userName, 0)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showResults((List<UserInfo>) o);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        // Errors other than ApiException are printed; every error shows the empty
                        // view and saves no record.
                        logError((Throwable) o);
                        view.showEmptyView();
                    }
                });
    }

    private void showResults(List<UserInfo> results) {
        // The name is saved even when the list is empty, so a search with zero results still shows
        // up in the history.
        dataManager.saveRecord(userName);
        if (results != null && results.size() > 0) {
            view.showResults(results);
        } else {
            view.showEmptyView();
        }
    }

    private static void logError(Throwable throwable) {
        if (!(throwable instanceof ApiException)) throwable.printStackTrace();
    }

    @Override
    public void loadMore(int page) {
    }

    public void setUserName(String userName) {
        // Only replaces the name; the next loadData() call searches with it.
        this.userName = userName;
    }
}
