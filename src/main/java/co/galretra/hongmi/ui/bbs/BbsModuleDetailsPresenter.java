/*
 * Drives a forum category screen. saveState restores the category id and target from the Bundle
 * and the sort and recommend filters from per-category preferences, then shows any cached first
 * page. After that, loadData requests the category details and page 0 together, and loadMore
 * requests later pages of 20 posts. Every list result or error ends with refreshComplete and
 * resetLoadingMore. Changing the sort or filter stores it under the category's key and reloads.
 * attachView must run before saveState, and saveState before loading, the setters and the track
 * methods, because those read the cache, categoryId and target they set.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.utils.AppCache;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class BbsModuleDetailsPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<BbsModuleDetailsFragment> {
    /**
     * Comes from AppCache.get; page 0 of each category's list is stored and read under
     * "BbsModuleDetails_list_" plus categoryId.
     */
    private AppCache cache;

    /**
     * 文章列表排序类型
     */
    private int sortType = 2;
    /**
     * 0 means off; any non-zero value counts as on when the filter is restored in saveState.
     */
    private int onlyRecommend = 0;

    private ApiEndpoints apiService;
    private AppState session;

    /**
     * Comes from the "category_id" Bundle entry, 0 when absent, and is part of every preference
     * key, cache key and request.
     */
    private int categoryId;
    /**
     * Read by the two track methods, which compare it with "free" and "feedback".
     */
    private String target;
    private int postId;
    private List<PullMenuItem> dropdownItems;

    @Inject
    public BbsModuleDetailsPresenter(ApiEndpoints apiService, AppState session) {
        this.apiService = apiService;
        this.session = session;
    }

    @Override
    public void attachView(BbsModuleDetailsFragment view) {
        super.attachView(view);
        // cache is only assigned here, and saveState and onListLoaded both read it, so this must have run
        // before either of them.
        cache = AppCache.get(view.getContext());
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        categoryId = state.getInt("category_id", 0);
        target = state.getString("target");

        // Preferences are keyed per category: category 5, for example, reads "sort_type5" (default
        // 2) and "only_rec5" (default 0).
        sortType = (Integer) session.getPref("sort_type" + categoryId, 2);
        onlyRecommend = (Integer) session.getPref("only_rec" + categoryId, 0);

        view.setOnlyRecommend(onlyRecommend != 0);
        // Sort type 1 selects the reply-time text and dropdown index 0; any other value, including
        // the default 2, selects the post-time text and index 1.
        view.setFilterText(sortType == 1 ? "回复时间排序" : "发帖时间排序");
        view.setDropDownIndex(sortType == 1 ? 0 : 1);

        // 先显示缓存的第一页列表
        if (cache.getAsObject("BbsModuleDetails_list_" + categoryId) != null)
            Observable.just((List) cache.getAsObject("BbsModuleDetails_list_" + categoryId))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(it -> showList((List) it));
    }

    private void showList(List list){
        // An empty cached list leaves the adapter's items as they are.
        if (list.size() > 0)
            view.setItems(list);
    }

    public List<PullMenuItem> getFilterItems() {
        // Built on the first call only; later calls return the same list. Item i takes the id at
        // index i of bbs_filter_id and the bbs_filter string at index i for both texts, so
        // bbs_filter needs at least as many entries as bbs_filter_id.
        if (dropdownItems == null) {
            dropdownItems = new ArrayList<>();
            int[] idArray = view.getResources().getIntArray(R.array.bbs_filter_id);
            String[] dropPrimary = view.getResources().getStringArray(R.array.bbs_filter);
            for (int i = 0; i < idArray.length; i++) {
                dropdownItems.add(new PullMenuItem(i, idArray[i], dropPrimary[i], dropPrimary[i]));
            }
        }

        return dropdownItems;
    }

    /**
     * Stores the value under this category's key and then calls reload(), so categoryId must already be
     * set.
     */
    public void setOnlyRecommend(int onlyRecommend) {
        this.onlyRecommend = onlyRecommend;
        session.putPref("only_rec" + categoryId, this.onlyRecommend);
        reload();
    }

    public void onPublishClicked() {
        // Logged-in users open the publish screen for this category; others are sent to login.
        if (session.isLoggedIn()) {
            view.openPublished(categoryId);
        } else {
            view.openLogin();
        }
    }

    /**
     * 获得当前用户的模式
     */
    public int getUserMode() {
        return session.isLoggedIn() ? session.getUser().mode : 0;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        // As in setOnlyRecommend, the value is stored under this category's key, here "sort_type"
        // plus categoryId, which saveState reads back; the list then reloads.
        session.putPref("sort_type" + categoryId, this.sortType);
        this.reload();
    }

    /**
     * 加载第一页数据
     */
    @Override
    public void loadData() {
        hasMore = false;
        // The category request and the page 0 request run at once, so showDetail and onListLoaded
        // may arrive in either order.
        addSubscription(
                apiService.getCategory(categoryId)
                        .subscribe(
                                network -> showDetail((PostCategory) network),
                                error -> showDetailError((Throwable) error)
                        ));
        loadPosts(0);
    }

    //分类信息
    private void showDetail(PostCategory e) {
        view.updatePostPermission(e);
    }

    private void showDetailError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            // An ApiException code is turned into a message shown through showLoading; any other
            // error is only printed.
            view.showLoading("获取论坛资料失败" + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadMore(int page) {
        loadPosts(page);
    }

    public void loadPosts(int page) {
        // hasMore stays false until onListLoaded sets it from a non-empty result, and an error
        // leaves it false.
        hasMore = false;

        // Later pages send the postId of the first item view currently holds. Page 0, or a null or
        // empty list, sends 0.
        if (page > 0 && view.getAdapter().getData() != null
                && view.getAdapter().getData().size() > 0) {
            this.postId = ((Post) view.getAdapter().getData().get(0)).postId;
        } else
            this.postId = 0;

        // Requests 20 posts per page, the same size onListLoaded compares against to decide
        // hasMore.
        addSubscription(
                apiService.listArticlesFiltered(this.categoryId, page, 20, 0, this.postId, 0, sortType, onlyRecommend)
                        .subscribe(
                                it -> onListLoaded(page, (List) it),
                                error -> onListError((Throwable) error))
        );
    }

    final void onListLoaded(int page, List list) {
        // A null or empty result leaves the list, the cache and hasMore unchanged, but the two calls at
        // the end still run.
        if (list != null && list.size() > 0) {
            if (page == 0) {
                view.setItems(list);
                // Only page 0 is cached, under the same key that saveState reads at start.
                cache.put("BbsModuleDetails_list_" + categoryId, list);
            } else view.appendItems(list);
            // For example, 20 items set hasMore to true and 19 set it to false.
            if (list.size() < 20) {
                this.hasMore = false;
            } else {
                this.hasMore = true;
            }
        }

        view.refreshComplete();
        view.resetLoadingMore();
    }

    /**
     * 加载论坛列表错误
     */
    private void onListError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取论坛列表失败" + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }

        view.refreshComplete();
        view.resetLoadingMore();
    }

    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    public void trackDetailPage() {
        // Any target other than "free" or "feedback" shows no toast.
        if (target.equals("free")) {
            view.showToast("交流-文章详情");
        } else if (target.equals("feedback")) {
            view.showToast("反馈-文章详情");
        }
    }

    public void trackPublishPage() {
        if (target.equals("free")) {
            view.showToast("交流-发表文章");
        } else if (target.equals("feedback")) {
            view.showToast("反馈-发表文章");
        }
    }

    public int getSortType() {
        return sortType;
    }
}
