/*
 * Loads task pages for one level from ApiService2 and pushes them into LevelListFragment. loadData
 * restarts at page 0 and loadMore fetches a given page. loadPage subscribes to the request, and
 * both outcomes first stop the refresh and load-more indicators. Success replaces or appends rows
 * and sets hasMore from the page size, while failure shows an error message.
 */
package co.galretra.hongmi.ui.level;

import android.os.Bundle;

import co.galretra.hongmi.entity.TaskItem;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.ArrayList;
import java.util.List;

public class LevelListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<LevelListFragment> {
    private List<TaskItem> items = new ArrayList<>();
    private ApiService2 repository;
    private int level;

    public LevelListPresenter(ApiService2 repository) {
        this.repository = repository;
    }

    @Override
    public void saveState(Bundle args) {
        super.saveState(args);
        // Reads the same "type" key that LevelListFragment.newInstance writes. If the key is
        // missing, getInt leaves level at 0.
        level = args.getInt("type");
    }

    @Override
    public void loadData() {
        hasMore = false;
        loadPage(0);
    }

    @Override
    public void loadMore(int page) {
        view.showMoreProgress();
        loadPage(page);
    }

    private void loadPage(int page) {
        addSubscription(repository.getLevelTasks(level,page)
                .subscribe(items -> onPageLoaded(page,items),
                        throwable -> onLoadError(throwable)));
    }

    /**
     * This method and onLoadError both call refreshComplete() and resetLoadingMore() first, so they run on success and on
     * failure alike.
     */
    final void onPageLoaded(int page, List<TaskItem> items) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (items != null && items.size() > 0) {
            if (page == 0) {
                view.setItems(items);
            } else {
                view.appendItems(items);
            }
        }
        // a full page of 20 means more pages may follow
        if (items == null || items.size() < 20) {
            // For example, 20 items set hasMore to true, while 7 items, an empty list or null set
            // it to false.
            hasMore = false;
        } else {
            hasMore = true;
        }
    }


    private void onLoadError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (throwable instanceof ApiException) {
            // An ApiException code is mapped to a ResultCode, and that code's message is shown.
            // Any other throwable is logged, and a fixed network-check message is shown instead.
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }
}
