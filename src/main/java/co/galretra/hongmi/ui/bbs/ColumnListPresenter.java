/*
 * Presenter for AllColumnListFragment that lists topics tagged "master" and caches the first
 * batch. attachView shows any cached list right away on the main thread. loadData and loadMore
 * both go through requestColumns, whose result either replaces the list and refreshes the cache
 * (offset 0) or is appended. updateSubscribeState sends a status change and reports success or
 * failure back to the view along with the same image and text views. attachView must run before a
 * first-batch result arrives, because onColumnsLoaded writes to appCache.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.utils.AppCache;
import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ColumnListPresenter  extends LoadMorePresenterCompat<AllColumnListFragment> {
	private ApiEndpoints dataManager;
	private AppState appConfig;
	/**
	 * Set in attachView and null until then.
	 */
	private AppCache appCache;

	public ColumnListPresenter(ApiEndpoints dataManager,
                               AppState appConfig) {
		this.dataManager = dataManager;
		this.appConfig = appConfig;
	}

	@Override
	public void attachView(AllColumnListFragment view) {
		super.attachView(view);
		appCache = AppCache.get(view.getContext());
		// The cache is read twice, once to test it and once to emit it; an empty cached list is
		// not shown.
		if (appCache.getAsObject("AllColumnList") != null) {
			Observable.just((List<PostSummary>) appCache.getAsObject("AllColumnList"))
					  .observeOn(AndroidSchedulers.mainThread())
					  .subscribe(new Action1<List<PostSummary>>() {
				@Override
				public void call(List<PostSummary> posts) {
					showCachedColumns(posts);
				}
				public void showCachedColumns(List<PostSummary> columns) {
					if (columns.size() > 0) {
						view.setData(columns);
					}
				}
			});
		}
	}

	@Override
	public void loadData() {
		requestColumns(0);
	}

	@Override
	public void loadMore(int nextPage) {
		requestColumns(nextPage);
	}

	/**
	 * The image and text views travel with the request so the fragment can update the same widgets
	 * however the call ends.
	 */
	public void updateSubscribeState(int currentPosition,
			int status, int categoryId, ImageView imageView, TextView textView) {
		addSubscription(
				dataManager.updateStatus(currentPosition, status, categoryId)
						.subscribe(
								o -> onSubscribeSuccess(categoryId, imageView, textView, (ApiResponse) o),
								o -> onSubscribeError(categoryId, imageView, textView, (Throwable) o)
						)
		);
	}

	void onSubscribeSuccess(int categoryId, ImageView imageView,
			TextView textView, ApiResponse response) {
		view.updateSubscribeState(true, categoryId, imageView, textView);
	}

	void onSubscribeError(int categoryId, ImageView imageView,
			TextView textView, Throwable throwable) {
		view.updateSubscribeState(false, categoryId, imageView, textView);
	}

	/**
	 * nextPage is the offset of the page asked for (the count already shown); 0 replaces the list
	 * and any other appends when the result arrives.
	 */
	public void requestColumns(int nextPage) {
		// Cleared before the request and set true again only after a full batch of 20.
		hasMore = false;
		addSubscription(
				dataManager
						.listTopicsByTag("master", nextPage)
						.subscribe(
								o -> onColumnsLoaded(nextPage, (List<PostSummary>) o),
								o -> handleColumnListError((Throwable) o)
						)
		);
	}


	final void onColumnsLoaded(
			int nextPage,
			List<PostSummary> data) {
		if (data != null && data.size() > 0) {
			if (nextPage == 0) {
				view.setData(data);
				appCache.put("AllColumnList", data);
			} else {
				view.addData(data);
			}
			// Example: 20 items set hasMore to true and 12 set it to false. Null or empty data
			// leaves it false and the list unchanged, but the refresh and load-more indicators are
			// still reset.
			if (data.size() < 20) {
				hasMore = false;
			}else {
				hasMore = true;
			}
		}

		view.refreshComplete();
		view.resetLoadingMore();
	}

	/**
	 * Unlike the other handlers in this package, a non-API error here also shows a message, just
	 * without a code.
	 */
	void handleColumnListError(Throwable e) {
		if (e instanceof ApiException) {
			ResultCode error = ResultCode
					.getError(((ApiException) e).getCode());
			view.showLoading("获取专栏列表失败"
					+ ResultCode.getErrorMsg(error));
		} else {
			e.printStackTrace();
			view.showLoading("获取专栏列表失败");
		}
		view.refreshComplete();
		view.resetLoadingMore();
	}

	public boolean isLoggedIn() {
		return appConfig.isLoggedIn();
	}
}
