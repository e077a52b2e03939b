/*
 * Deprecated presenter for BbsFragment that loads forum posts twenty per page along with the
 * category list. loadData requests page 0 of posts and the categories together; loadMore requests
 * a later page. Post results replace the list on page 0 and append otherwise, and the loading flag
 * records whether a full page came back.
 */
package co.galretra.hongmi.ui.bbs;

import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.ui.recommend.base.ListFragmentPresenter;

@Deprecated
public class BbsPresenter extends
		ListFragmentPresenter<BbsFragment> {
	private ApiEndpoints dataManager;

	private AppState appConfig;

	public BbsPresenter(ApiEndpoints dataManager, AppState appConfig) {
		this.dataManager = dataManager;
		this.appConfig = appConfig;
	}

	@Override
	public void loadData() {
		requestPosts(0);
		addSubscription(
				dataManager.listCategories().subscribe(
						o -> showColumns((List<PostCategory>)o),
						o -> handleColumnError((Throwable)o)
				)
		);
	}

	private void showColumns(List<PostCategory> categories) {
		view.showColumns(categories);
		view.unsubscribe();
	}

	private void handleColumnError(Throwable e) {
		if (e instanceof ApiException) {
			ResultCode error = ResultCode
					.getError(((ApiException) e).getCode());
			view.showLoading("获取论坛分类失败"
					+ ResultCode.getErrorMsg(error));
		} else {
			e.printStackTrace();
		}
	}

	@Override
	public void loadMore(int nextPage) {
		requestPosts(nextPage);
	}

	public void requestPosts(int nextPage) {
		// Cleared before the request; only onPostsLoaded sets it back to true, after a full page,
		// so an error or an empty result leaves it false.
		loading = false;
		addSubscription(
				dataManager.listFeed(nextPage, 20).subscribe(
						o -> onPostsLoaded(nextPage, (List<Post>)o),
						o -> handlePostError((Throwable)o)
				)
		);
	}

	/**
	 * Example: 20 posts for page 0 replace the list and set loading to true; 7 posts for a later
	 * page are appended and set it to false. Null or empty data changes nothing but still resets
	 * the load state.
	 */
	final void onPostsLoaded(int nextPage, List<Post> data) {
		if (data !=null && data.size() > 0) {
			if (nextPage == 0) {
				view.setPosts(data);
			} else {
				view.appendPosts(data);
			}
			if (data.size() < 20) {
				loading = false;
			}else {
				loading = true;
			}
		}

		view.resetLoadState();
	}


	/**
	 * Resets the load state on every error, which the category error handler does not do.
	 */
	private void handlePostError(Throwable e) {
		if (e instanceof ApiException) {
			ResultCode error = ResultCode
					.getError(((ApiException) e).getCode());
			view.showLoading("获取论坛列表失败"
					+ ResultCode.getErrorMsg(error));
		} else {
			e.printStackTrace();
		}
		view.resetLoadState();
	}
}
