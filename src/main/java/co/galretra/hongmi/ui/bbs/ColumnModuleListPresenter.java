/*
 * Drives ColumnModuleListActivity for one column category: it shows the category's details, pages
 * through its articles, toggles subscription and routes the publish button. restoreState reads the
 * category id from the intent, and the detail, article and publish calls use it, so restoreState
 * must precede loadData and loadMore. loadData starts the detail request and the first article
 * page without waiting for either. Their callbacks are independent and update separate parts of
 * the view. Article pages set the inherited hasMore flag, and only the article callbacks end the
 * refresh and load-more indicators.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.network.response.ApiResponse;

import java.util.List;

public class ColumnModuleListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<ColumnModuleListActivity> {
    private ApiEndpoints moduleApi;

    private AppState userManager;
    private int categoryId;  //专栏分类id

    public ColumnModuleListPresenter(ApiEndpoints moduleApi, AppState userManager) {
        this.moduleApi = moduleApi;
        this.userManager = userManager;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Without a "category_id" extra the id is 0.
        categoryId = view.getIntent().getIntExtra("category_id",0);
    }

    public void requestPublish() {
        // Logged-out users are sent to login instead of the publish screen.
        if (userManager.isLoggedIn()) {
            view.openPublish(categoryId);
        } else {
            view.openLogin();
        }
    }

    public int getUserPermission() {
        return userManager.getUser().mode;
    }

    /**
     * 更新关注状态
     */
    public void toggleSubscribe(final int userId, final int mode, final int categoryId, final ImageView columnSubscribeIcon,
                                final TextView columnTitle, final TextView columnSubscribeNumber, final String name) {
        // The category id here is the argument, which may differ from the presenter's own
        // categoryId. The widgets and name are carried through to both callbacks unchanged.
        addSubscription(moduleApi.updateStatus(userId, mode, categoryId)
                .subscribe(response -> onToggleSuccess(categoryId, columnSubscribeIcon, columnTitle, columnSubscribeNumber, name, response),
                        throwable -> onToggleError(categoryId, columnSubscribeIcon, columnTitle, columnSubscribeNumber, name, throwable)));
    }

    private void onToggleSuccess(int categoryId, ImageView columnSubscribeIcon, TextView columnTitle, TextView columnSubscribeNumber, String name, ApiResponse response) {
        view.updateSubscribeState(true, categoryId, columnSubscribeIcon, columnTitle, columnSubscribeNumber, name);
    }

    private void onToggleError(int categoryId, ImageView columnSubscribeIcon, TextView columnTitle, TextView columnSubscribeNumber, String name, Throwable throwable) {
        // Any failure, from the server or otherwise, reports false with the same widgets and name.
        view.updateSubscribeState(false, categoryId, columnSubscribeIcon, columnTitle, columnSubscribeNumber, name);
    }

    /**
     * The detail request and the page 0 article request are both subscribed here, one after the
     * other.
     */
    @Override
    public void loadData() {
        //获取专栏详情
        addSubscription(moduleApi.getCategory(categoryId)
                .subscribe(this::onModuleDetailLoaded,this::onModuleDetailError));
        //获取专栏列表
        loadModules(0);
    }

    private void onModuleDetailLoaded(PostCategory categoryInfo) {
        view.setCategoryName(categoryInfo.name);
        view.showColumnInfo(categoryInfo);

    }

    private void onModuleDetailError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            final ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            // Detail failures only show a message, and the refresh indicators are left to the
            // article callbacks.
            view.showLoading( "获取论坛资料失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }


    // Loads the given page of articles.
    @Override
    public void loadMore(int page) {
        loadModules(page);
    }

    public void loadModules(final int page) {
        hasMore = false;
        // Sends 20, the same value onModulesLoaded compares against to decide whether more pages
        // exist.
        addSubscription(moduleApi.listArticles(categoryId, page, 20, 0, 0, 0)
                .subscribe(list -> onModulesLoaded(page, list),
                        this::onModuleListError));
    }

    final void onModulesLoaded(int page, List<Post> list) {
        // A null or empty list leaves the shown articles as they are. hasMore stays false from
        // loadModules, so paging stops.
        if (list != null && list.size() > 0) {
            // Page 0 replaces the shown articles, as on a refresh, and later pages append.
            if (page == 0) {
                view.replaceArticles(list);
            } else {
                view.appendArticles(list);
            }
            // A page of 20 sets hasMore true, and a page of 7 ends paging.
            if (list.size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        view.refreshComplete();
        view.resetLoadingMore();
    }

    private void onModuleListError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            final ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading( "获取论坛列表失败"+ ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
        // Indicators are reset on failure too, so the user can start a refresh again.
        view.refreshComplete();
        view.resetLoadingMore();
    }

    public boolean isLogin() {
        return userManager.isLoggedIn();
    }
}
