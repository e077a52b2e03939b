/*
 * Drives the quiz list screen: restoreState loads a type-2 config and refreshes the header when
 * its code is 1, while loadData fills a summary and the first list page. Logged-in users get their
 * stats first, and only that success requests the list; guests get a null summary and the list at
 * once. Results and errors reach the screen through NewQuizActivity methods.
 */
package co.galretra.hongmi.ui.quiz;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.ApiResult;
import co.galretra.hongmi.entity.RankBonus;
import co.galretra.hongmi.ui.recommend.base.ListActivityPresenter;

import java.util.List;

public class NewQuizPresenter extends ListActivityPresenter<NewQuizActivity> {

    private AppState app;
    private ApiService2 quizRepository;
    private BetApi postRepository;

    public NewQuizPresenter(AppState app, ApiService2 quizRepository, BetApi postRepository) {
        this.app = app;
        this.quizRepository = quizRepository;
        this.postRepository = postRepository;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        loadInitialData();
    }


    @Override
    public void loadData() {
        // Clears the inherited loading flag at the start of each load.
        this.loading = false;
        if (app.isLoggedIn()) {
            loadUserQuiz();
        } else {
            // Guests skip the stats request, so the list is requested right after showSummary gets
            // null.
            view.showSummary(null);
            loadQuizPage(0);
        }
    }

    @Override
    public void loadMore(int offset) {
    }

    /**
     * Requests 20 items from offset; in this class it is only called with offset 0, so just the
     * first page is loaded.
     */
    private void loadQuizPage(int offset) {
        addSubscription(quizRepository.getCouponList(offset, 20)
                .subscribe(this::onListLoaded, this::onListError));

    }

    void onListLoaded(List rankList) {
        view.hideLoadingDialog();
        view.setRankList(rankList);
    }

    final void onListError(Throwable throwable) {
        view.hideLoadingDialog();
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取榜失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }

    private void loadUserQuiz() {
        // If this request fails, onPageError only reports it and the list request is never made.
        addSubscription(quizRepository.getUserStatsInfo(app.getUser().id)
                .subscribe(this::onUserQuizLoaded, this::onPageError));
    }

    void onUserQuizLoaded(RankBonus rankBonus) {
        view.showSummary(rankBonus);
        loadQuizPage(0);
    }

    final void onPageError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }

    public AppState getApp() {
        return app;
    }

    private void loadInitialData() {
        addSubscription(postRepository.loadConfigByType(2).subscribe(this::onApiResult, NewQuizPresenter::logError));
    }

    void onApiResult(ApiResult result) {
        // Any other code, or an error (only printed by logError), leaves the header as it is.
        if (result.code == 1) {
            view.refreshHead();
        }
    }

    static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
