/*
 * Loads pages of prediction posts for QuizFragment and tracks whether more can be fetched. The
 * source is chosen from state read in restoreState: a schedule id, else a topic id, else the
 * category and sort type. loadData fetches the first page and loadMore fetches later ones, each
 * with a page size of 20. Results come back through the small Action1 classes into
 * onRefreshSuccess, onRefreshError, onLoadMoreSuccess and onLoadMoreError, which update the
 * fragment and the inherited hasMore flag. praisePost and setCategory serve the fragment's clicks
 * and category events.
 */
package co.galretra.hongmi.ui.quiz;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.network.response.ApiResponse;

import java.util.List;

import rx.Observable;

public class QuizListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<QuizFragment> {
    private BetApi quizRepository;

    private AppState appState;
    private ApiService2 postRepository;
    /**
     * These filters are read from the fragment's arguments in restoreState. Zero means unset, and
     * sortType defaults to 3 when its argument is absent. categoryId changes only through
     * setCategory.
     */
    private int userId = 0;
    private int scheduleId = 0;
    private int topicId = 0;
    private int sortType = 3;
    private int categoryId = 0;

    private Observable<List<PredictionPost>> pageObservable;

    public QuizListPresenter(AppState appState, ApiService2 postRepository, BetApi quizRepository) {
        this.appState = appState;
        this.postRepository = postRepository;
        this.quizRepository = quizRepository;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Arguments override the defaults only when the fragment has a Bundle, and a missing key
        // keeps the default given to getInt. loadData and loadMore read these fields, so the
        // filters apply only to loads made after this runs.
        Bundle bundle = view.getArguments();

        if (bundle != null) {
            this.userId = bundle.getInt("key_user_id", 0);
            this.scheduleId = bundle.getInt("key_schedule_id", 0);
            this.topicId = bundle.getInt("key_topic_id", 0);
            this.sortType = bundle.getInt("key_sort", 3);
        }
    }

    @Override
    public void loadData() {
        // list by schedule, else by topic, else by category and sort order
        if (scheduleId > 0) {
            pageObservable = quizRepository.loadSchedules(scheduleId, 0, 20);
        } else if (topicId > 0) {
            pageObservable = quizRepository.loadScheduleById(topicId, 0, 20);
        } else {
            int page = 0;
            pageObservable = quizRepository.loadOrders(page, 20, categoryId, sortType);
        }

        // Resets hasMore before subscribing; onRefreshSuccess sets it true only for a full page.
        hasMore = false;
        addSubscription(pageObservable.subscribe(
                RefreshSuccessAction.forPresenter(QuizListPresenter.this),
                RefreshErrorAction.forPresenter(QuizListPresenter.this)));
    }

    void onRefreshSuccess(List list) {
        view.refreshComplete();
        view.showRefresh(list);
        // Only a page of 20 or more leaves hasMore true. For example, 20 items set it true, while 19, an
        // empty list or null set it false.
        if (list != null && list.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    void onRefreshError(Throwable error) {
        view.refreshComplete();
        if (error instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) error).getCode());
            // An ApiException's code is mapped through ResultCode to its message, which is
            // appended to a fixed prefix. Any other error prints its stack trace and shows a fixed
            // network message.
            view.showLoading("刷新失败！ " + ResultCode.getErrorMsg(code));
        } else {
            error.printStackTrace();
            view.showLoading("刷新失败，请检查网络连接是否正确！");
        }
    }

    @Override
    public void loadMore(int offset) {
        // Same source choice as loadData(), starting at offset; for loadOrders the offset is passed
        // straight through as the page.
        if (scheduleId > 0) {
            pageObservable = quizRepository.loadSchedules(scheduleId, offset, 20);
        } else if (topicId > 0) {
            pageObservable = quizRepository.loadScheduleById(topicId, offset, 20);
        } else {
            pageObservable = quizRepository.loadOrders(offset, 20, categoryId, sortType);
        }

        // Shows the load-more progress before subscribing; onLoadMoreSuccess and onLoadMoreError
        // both call resetLoadingMore to end it.
        view.showMoreProgress();
        addSubscription(pageObservable.subscribe(
                LoadMoreSuccessAction.forPresenter(QuizListPresenter.this),
                LoadMoreErrorAction.forPresenter(QuizListPresenter.this)));
    }

    /**
     * Leaves hasMore true only for a page of 20 or more, as onRefreshSuccess does.
     */
    void onLoadMoreSuccess(List resultList) {
        view.resetLoadingMore();
        view.appendItems(resultList);
        // For example, 25 items leave hasMore true, while 7 items or a null list set it false.
        hasMore = resultList != null && resultList.size() >= 20;
    }

    void onLoadMoreError(Throwable error) {
        view.resetLoadingMore();
        if (error instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) error).getCode());
            view.showLoading("获取更多失败！ " + ResultCode.getErrorMsg(code));
        } else {
            error.printStackTrace();
            view.showLoading("获取更多失败，请检查网络连接是否正确！");
        }
    }


    public boolean isLoggedIn() {
        return appState.isLoggedIn();
    }

    public void praisePost(int id, int status) {
        // On success the response goes to onProgressDismiss and the view is left unchanged; a
        // failure goes to showError.
        addSubscription(postRepository
                        .praisePost(id, status)
                        .subscribe(ProgressDismissAction.instance(), ErrorToastAction.forPresenter(this)));
    }

    static void onProgressDismiss(ApiResponse apiResult) {

    }

    void showError(Throwable error) {
        if (error instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) error).getCode());
            // Unlike the refresh and load-more handlers, this adds no prefix: an API error shows
            // only the ResultCode message.
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            error.printStackTrace();
            view.showLoading("请先检查一下网络");
        }
    }


    public void setCategory(int categoryId) {
        this.categoryId = categoryId;
        // The new categoryId takes effect only when neither scheduleId nor topicId is set, because
        // loadData checks those first.
        reload();
    }
}
