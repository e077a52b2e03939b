/*
 * Drives a lecture list fragment whose behaviour depends on a type that saveState reads from the
 * bundle, so saveState must run before loading. Types 1, 3 and 4 page through fetchUserLectures
 * and type 2 through fetchLectureFeed. Page id 0 replaces the list, other ids append, and the
 * inherited hasMore flag follows whether 20 items came back. Clicks open a room, ask for login or
 * show a buy dialog; updateLectureStatus opens a room and posts an RxBus event.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.network.response.ApiResponse;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import rx.functions.Action1;

/**
 * 讲座列表 presenter
 */
public class MasterLectureFragmentPresenter
		extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<MasterLectureFragment> {

	private ScheduleApi lectureService;
	private AppState userManager;

	/**
	 * Owner of the listed lectures; it is also compared with the logged-in user's id, so the owner
	 * is not offered a buy dialog for their own lecture.
	 */
	private int userId;
	private int type;
	/**
	 * Sent as the third argument of fetchUserLectures; it defaults to 1 when the bundle lacks it.
	 */
	private int showFreeRecommend;



	public MasterLectureFragmentPresenter(ScheduleApi lectureService, AppState userManager) {
		this.lectureService = lectureService;
		this.userManager = userManager;
	}

	@Override
	public void saveState(Bundle savedInstanceState) {
		super.saveState(savedInstanceState);
		// Missing user_id and type entries default to 0. Type 0 matches no case, so nothing loads
		// and clicks do nothing.
		this.userId = savedInstanceState.getInt("user_id", 0);
		this.showFreeRecommend = savedInstanceState.getInt("show_free_recommend", 1);
		this.type = savedInstanceState.getInt("type");
	}

	@Override
	public void loadData() {
		// hasMore stays false until a page callback sets it.
		this.hasMore = false;
		loadLectureList(0);
	}


	public void onLectureItemClick(Lecture lecture) {
		// Types 2 to 4 open the room directly; only type 1 checks login and purchase first.
		switch (type) {
			case 1:
				handleLectureAccess(lecture);
				break;
			case 2:
			case 3:
			case 4:
				view.openRoom(lecture.lectureId);

				break;
			default:

		}
	}

	private void handleLectureAccess(Lecture lecture) {
		if (this.userManager.isLoggedIn()) {
			// not bought, paid, not ended and not the lecturer's own
			if (lecture.isBought == 0 && lecture.price > 0 && lecture.isEnd == 0
					&& userId != userManager.getUser().id) {
				view.showBuyDialog(lecture.price, lecture.lectureId);
			} else {
				view.openRoom(lecture.lectureId);
			}

		} else {
			view.goLogin();
		}
	}

	@Override
	public void loadMore(int id) {
		view.showMoreProgress();
		loadLectureList(id);
	}

	private void loadLectureList(final int id) {
		switch (type) {
			case 1:
				loadUserLectures(id);
				break;
			case 2:
				loadOtherLectures(id);
				break;
			case 3:
			case 4:
				loadUserLectures(id);
				break;
			default:

		}
	}

	private void loadUserLectures(final int id) {
		addSubscription(lectureService.fetchUserLectures(userId, id, showFreeRecommend)
			.subscribe(new Action1<List>() {
					 @Override
					 public void call(List lectures) {
						 onLecturesLoaded(id, lectures);
					 }
				 }, new Action1<Throwable>() {
					 @Override
					 public void call(Throwable throwable) {
						 onUserLecturesError(throwable);
					 }
				 }));
	}

	final void onLecturesLoaded(int id, List lectures) {
		view.refreshComplete();
		view.resetLoadingMore();
		if (id == 0) {
			view.showData(lectures);
		} else {
			view.appendData(lectures);
		}
		// A page of fewer than 20 items ends paging, while a full page or a null list keeps it on.
		// For example, 20 items set true and 13 set false.
		if (lectures != null && lectures.size() < 20) {
			hasMore = false;
		} else {
			hasMore = true;
		}
	}

	private void onUserLecturesError(Throwable e) {
		view.refreshComplete();
		view.resetLoadingMore();
		if (e instanceof ApiException) {
			ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
			view.showLoading(ResultCode.getErrorMsg(resultCode));
		} else {
			// Non-API errors show a fixed network-error message and print the stack trace.
			view.showLoading("网络连接异常");
			e.printStackTrace();
		}
	}

	private void loadOtherLectures(final int id) {
		addSubscription(lectureService.fetchLectureFeed(id)
				.subscribe(new Action1<List>() {
					@Override
					public void call(List lectures) {
						onLecturesRefreshed(id, lectures);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						onLectureListError(throwable);
					}
				}));
	}

	/**
	 * Applies the same replace-or-append and 20-item rule as onLecturesLoaded, for the type 2
	 * feed.
	 */
	private void onLecturesRefreshed(int pageId, List lectures) {
		view.refreshComplete();
		view.resetLoadingMore();
		if (pageId == 0) {
			view.showData(lectures);
		} else {
			view.appendData(lectures);
		}
		if (lectures != null && lectures.size() < 20) {
			hasMore = false;
		} else {
			hasMore = true;
		}
	}

	private void onLectureListError(Throwable e) {
		view.refreshComplete();
		view.resetLoadingMore();
		if (e instanceof ApiException) {
			ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
			view.showLoading(ResultCode.getErrorMsg(resultCode));
		} else {
			view.showLoading("网络连接异常");
			e.printStackTrace();
		}
	}


	public void updateLectureStatus(final int id) {
		addSubscription(lectureService.fetchLectureInfo(id)
				.subscribe(new Action1<ApiResponse>() {
					@Override
					public void call(ApiResponse lectureApiResponse) {
						onLectureStatusUpdated(id, lectureApiResponse);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						onLectureStatusError(throwable);
					}
				}));
	}

	private void onLectureStatusUpdated(int id, ApiResponse response) {
		// The response body is not read: success opens the room for the requested id and posts an
		// empty UserInfo on "event_lecture_status".
		view.openRoom(id);
		view.refreshComplete();

		RxBus.get().post("event_lecture_status", new UserInfo());
	}

	private void onLectureStatusError(Throwable e) {
		// Unlike the list errors, this path does not reset load-more progress.
		view.refreshComplete();
		if (e instanceof ApiException) {
			ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
			view.showLoading(ResultCode.getErrorMsg(resultCode));
		} else {
			view.showLoading("网络连接异常");
			e.printStackTrace();
		}
	}

}
