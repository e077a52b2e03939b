/*
 * Drives the lecture lobby screen by starting requests for a top list, a featured list, paged
 * recommendations and a purchase, then turning each result into calls on the view. Each request is
 * subscribed with small Action classes that call back into the package-private show and on
 * methods, and each subscription goes through addSubscription. The shared state is hasMore, which
 * showPage sets from each page's size. Login state from userSession decides whether a lecture
 * opens, asks for payment or sends the user to log in.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * 讲座大厅 Presenter
 */
public class LobbyPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<LobbyFragment> {
    /**
     * Serves both the top list and the featured list; scheduleRepository serves the paged list and
     * orderRepository the purchase call.
     */
    private CategoryApi lectureRepository;
    /**
     * Supplies login state and the current user's id, which handleLectureStatus compares with the
     * lecturer's id.
     */
    private AppState userSession;
    private HomeApi scheduleRepository;
    private ScheduleApi orderRepository;


    public LobbyPresenter(CategoryApi lectureRepository, AppState userSession, HomeApi scheduleRepository, ScheduleApi orderRepository) {
        this.lectureRepository = lectureRepository;
        this.userSession = userSession;
        this.scheduleRepository = scheduleRepository;
        this.orderRepository = orderRepository;
    }

    /**
     * Starts the three list requests independently; pos becomes the page for loadPage, so 0
     * replaces the list and any other value appends.
     */
    public void reload(int pos) {
        loadTopLectures();
        loadFeaturedLectures();
        loadPage(pos);
    }

    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }

    @Override
    public void loadData() {
        // hasMore stays false until showPage sees a full first page.
        hasMore = false;
        reload(0);
    }

    @Override
    public void loadMore(int nextPage) {
        // This progress is cleared by showPage, showPageError or finishLoading.
        view.showMoreProgress();
        loadPage(nextPage);
    }

    public void loadTopLectures() {
        // Success goes to showTopLectures and failure to showTopLoadError through the Action
        // wrappers.
        addSubscription(
                lectureRepository.loadTypeItems(2)
                        .subscribe(
                                SetLectureListAction.create(this),
                                SetLectureListErrorAction.create(this)));
    }

    void showTopLectures(List lectures) {
        view.showNewMatches(lectures);
    }

    void showFeaturedLectures(List lectures) {
        view.showMasters(lectures);
    }

    void showTopLoadError(Throwable t) {
        // Non-API failures are only printed; nothing is shown to the user.
        if (!(t instanceof ApiException)) {
            t.printStackTrace();
            return;
        }

        ResultCode code = ResultCode.getError(((ApiException) t).getCode());
        // Failures of this list are shown only to a logged-in user; a guest sees nothing.
        if (userSession.isLoggedIn()) {
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
        }
    }

    public void loadFeaturedLectures() {
        addSubscription(
                lectureRepository.loadShowPlaces(0, 2)
                        .subscribe(
                                AddLectureListAction.create(this),
                                AddLectureListErrorAction.create(this)));
    }

    void showFeaturedLoadError(Throwable t) {
        if (!(t instanceof ApiException)) {
            t.printStackTrace();
            return;
        }

        ResultCode code = ResultCode.getError(((ApiException) t).getCode());
        if (userSession.isLoggedIn()) {
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
        }
    }

    public void loadPage(int page) {
        // Requests 20 items per page, the same size showPage treats as a full page, so change both
        // together; the completion action resets the view just as showPage does.
        addSubscription(
                scheduleRepository.loadRecommendList(page, 20)
                        .subscribe(
                                PageLoadAction.create(this, page),
                                PageLoadErrorAction.create(this),
                                FinishLoadingAction.create(this)));
    }

    void showPage(int page, List lectures) {
        // 满页时才可能还有更多数据
        if (lectures == null || lectures.size() < 20) {
            // For example 20 items gives true, while 7 items or null gives false.
            hasMore = false;
        } else {
            hasMore = true;
        }

        // Page 0 comes from reload and replaces the list; later pages from loadMore are appended.
        if (page == 0) {
            view.showLectures(lectures);
        } else {
            view.appendLectures(lectures);
        }
        view.resetLoadingMore();
        view.refreshComplete();
    }

    void showPageError(Throwable t) {
        // The loading states are reset before the type check so they clear even for non-API
        // errors.
        view.resetLoadingMore();
        view.refreshComplete();
        if (!(t instanceof ApiException)) {
            t.printStackTrace();
            return;
        }

        ResultCode code = ResultCode.getError(((ApiException) t).getCode());
        // Unlike the top and featured errors, page errors are shown whether or not the user is
        // logged in.
        view.showLoading(ResultCode.getErrorMsg(code));
    }

    /**
     * 处理订阅者完成数据加载时间
     */
    final void finishLoading() {
        // Also runs on completion, after showPage has already reset the same states.
        view.resetLoadingMore();
        view.refreshComplete();
    }

    public void handleLectureStatus(Lecture lecture) {
        if (isLoggedIn()) {
            // Payment is asked only when all four hold: not bought, price above 0, not ended, and
            // another user is the lecturer. For example price 30, isBought 0, isEnd 0 by another
            // user shows the dialog for 30, while price 0 opens the room.
            if (lecture.isBought == 0 && lecture.price.intValue() > 0 && lecture.isEnd == 0 && lecture.user.id != userSession.getUser().id) {
                view.showBuyDialog(lecture.price.intValue(), lecture.lectureId.intValue());
            } else {
                view.openLectureRoom(lecture.lectureId.intValue());
            }
        } else {
            view.goLogin();
        }
    }

    public void purchaseLecture(int lectureId) {
        // lectureId is captured by PurchaseAction so that onPurchased knows which room to open.
        addSubscription(
                orderRepository.fetchLectureInfo(lectureId)
                        .subscribe(
                                PurchaseAction.create(this, lectureId),
                                PurchaseErrorAction.create(this)));
    }

    void onPurchased(int lectureId, ApiResponse response) {
        view.showLoading("购买成功");
        // Notifies subscribers of the event_lecture_status tag before the room opens.
        RxBus.get().post("event_lecture_status", new UserInfo());
        view.openLectureRoom(lectureId);
    }

    void onPurchaseError(Throwable t) {
        if (!(t instanceof ApiException)) {
            t.printStackTrace();
            return;
        }

        ResultCode code = ResultCode.getError(((ApiException) t).getCode());
        view.showLoading(ResultCode.getErrorMsg(code));
    }

}
