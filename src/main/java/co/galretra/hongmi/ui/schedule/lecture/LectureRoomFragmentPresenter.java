/*
 * Drives the lecture room list for one schedule. It fetches the schedule's info, pages its lecture
 * feed twenty at a time under the current sort key, and handles buying a lecture and the steps
 * toward becoming a master. saveState takes the schedule id and time from the bundle, shows the
 * time and loads the schedule info; the list itself starts separately through loadData or
 * loadMore. The schedule stays null until its info arrives, and the getters fall back to defaults
 * until then. The account status from refreshUser picks the next step, which can update the cached
 * user and notify others over RxBus.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.LectureSummary;
import co.galretra.hongmi.entity.PublishRule;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.entity.UserTypeStatus;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.views.dropdown.PullMenuItem;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class LectureRoomFragmentPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<LectureRoomFragment> {

    private ScheduleApi lectureApi;
    private ApiService2 userApi;
    private AppState userSession;

    /**
     * Null until fetchScheduleInfo returns a non-null result; the getters below return defaults
     * while it is null.
     */
    private PublishRule schedule;
    private int scheduleId;
    private List<PullMenuItem> dropdownItems;
    /**
     * Sort key sent with every feed request. setSortType changes it for the next request only, so
     * the list must be reloaded to apply a new key.
     */
    private String sortType = "1-1";
    private String time;

    public LectureRoomFragmentPresenter(ScheduleApi lectureApi, AppState userSession,
                                        ApiService2 userApi) {
        this.lectureApi = lectureApi;
        this.userSession = userSession;
        this.userApi = userApi;
    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        // Reads the schedule id and time from the passed bundle, then shows the time and starts
        // the info fetch. A missing id reads as 0.
        scheduleId = savedState.getInt("key_schedule_id");
        time = savedState.getString("time");
        showTime();
        loadSchedule();
    }

    public void loadSchedule() {
        addSubscription(lectureApi.fetchScheduleInfo(scheduleId)
                .subscribe(this::setSchedule,
                        this::handleScheduleError));
    }

    private void setSchedule(PublishRule schedule) {
        // A null response keeps any earlier schedule instead of clearing it.
        if (schedule != null)
            this.schedule = schedule;
    }

    final void handleScheduleError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode errorCode = ResultCode.getError(exception.getCode());
            // Logged-out users get no message for API errors, and non-API errors are only printed.
            if (userSession.isLoggedIn())
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg
                        (errorCode));

        } else {
            throwable.printStackTrace();
        }
    }

    public String getScheduleTitle() {
        return schedule != null ? schedule.level.value : "";
    }

    /**
     * Any key other than "level" or "time" falls through to the hasPublish label. Empty until the
     * schedule has loaded.
     */
    public String getScheduleValue(String k) {
        if (schedule == null)
            return "";
        return k.equals("level") ? schedule.level.label : (k.equals("time") ?
                schedule.time.label : schedule.hasPublish.label);
    }

    public int getTotalHours() {
        // time.value is parsed as an integer and divided by 3600, so "7200" gives 2. A non-numeric
        // value throws NumberFormatException.
        return schedule != null ? Integer.parseInt(schedule.time.value) / 3600 : 0;
    }

    public int getSlotCount() {
        // Returns 1 before the schedule loads; after that, hasPublish.value is parsed the same way
        // as the time.
        return schedule != null ? Integer.parseInt(schedule.hasPublish.value) : 1;
    }

    public void showTime() {
        view.setScheduleTime(time);
    }

    @Override
    public void loadData() {
        loadPage(0);
    }

    @Override
    public void loadMore(int offset) {
        loadPage(offset);
    }

    public void loadPage(int offset) {
        // The page size 20 here must match the threshold in showPage, which sets hasMore from the
        // size of the result.
        addSubscription(lectureApi.fetchScheduleFeed(scheduleId, offset, 20,
                sortType)
                .subscribe(result -> showPage(offset, result),
                        this::handleListError));
    }

    /**
     * For example, 20 results set hasMore to true, while 7 results or null set it to false.
     */
    private void showPage(int offset, List<LectureSummary> result) {
        // A full page means more data may follow
        if (result != null && result.size() >= 20)
            hasMore = true;
        else
            hasMore = false;

        if (result != null && result.size() > 0) {
            // The total is taken from the first item, so every item is expected to carry the same
            // count. A null or empty page leaves the shown total unchanged.
            view.setTotalCount(result.get(0).totalCount);
        }

        // Offset 0 replaces the list and any other offset appends to it; a null result is passed
        // to the view as is.
        if (offset == 0) {
            view.showLectures(result);
        } else {
            view.appendLectures(result);
        }
    }

    private void handleListError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode errorCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            throwable.printStackTrace();
        }
    }

    public void refreshUser() {
        addSubscription(userApi.getAccountInfo()
                .subscribe(this::handleRefresh,
                        this::handleRefreshError));
    }

    private void handleRefresh(UserTypeStatus status) {
        if (status != null) {
            int type = status.userTypeStatus;
            handleNextAction(type);
        }
    }

    private void handleRefreshError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode errorCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            throwable.printStackTrace();
        }
    }

    private void handleNextAction(int type) {
        // Status 1 and 3 refresh the user info, 4 shows the master auth dialog, and any other
        // value does nothing.
        switch (type) {
            case 1:
            case 3:
                fetchUserInfo(type);
                break;
            case 4:
                view.showMasterAuthDialog();
                break;
        }
    }

    public void fetchUserInfo(int type) {
        // When logged out nothing is requested, so neither the dialog nor the create step follows.
        if (userSession.isLoggedIn()) {
            addSubscription(userApi.getUserInfo(userSession.getUser().id)
                    .subscribe(user -> handleUserInfo(type, user),
                            LectureRoomFragmentPresenter::logError));
        }
    }

    private void handleUserInfo(int type, UserInfo user) {
        // The session is updated before the event is posted, so subscribers get the fresh user.
        userSession.setUser(user);
        RxBus.get().post("event_user_refresh", userSession.getUser());
        // Type 3 goes straight to creating a lecture; any other type shows the apply-master
        // dialog.
        if (type == 3) {
            onUserUpgraded();
        } else {
            view.showApplyMasterDialog();
        }
    }

    private static void logError(Throwable throwable) {
        // API errors are dropped without a message; only other throwables are printed.
        if (!(throwable instanceof ApiException)) {
            throwable.printStackTrace();
        }
    }

    public void onUserUpgraded() {
        view.startCreateLecture();
    }

    public void purchase(int id) {
        // handlePurchaseResult ignores the response body: it shows the success text, then opens
        // the lecture's details by the same id.
        addSubscription(lectureApi.fetchLectureInfo(id)
                .subscribe(response -> handlePurchaseResult(id, response),
                        this::handlePurchaseError));
    }

    private void handlePurchaseResult(int id, ApiResponse result) {
        view.showLoading("购买成功");
        view.openLectureDetails(id);
    }

    private void handlePurchaseError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode errorCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            throwable.printStackTrace();
        }
    }

    public List<PullMenuItem> getDropdownItems() {
        // Built once from three resource arrays and then cached. The second and third arrays must
        // be at least as long as the heads array, or indexing throws.
        if (dropdownItems == null) {
            dropdownItems = new ArrayList<>();
            String[] heads = view.getResources().getStringArray(R.array.lecture_room_head_data);
            String[] headDataShows = view.getResources().getStringArray(R.array.lecture_room_head_data_show);
            int[] buyRecommendType = view.getResources().getIntArray(R.array.buy_recommend_type);

            for (int i = 0; i < heads.length; i++) {
                // Each item's first argument is its index in the arrays.
                dropdownItems.add(new PullMenuItem(i, buyRecommendType[i], heads[i],
                        headDataShows[i]));
            }
        }
        return dropdownItems;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public int getUserId() {
        // Returns 0 when logged out, the same fallback getMasterStatus uses.
        return userSession.isLoggedIn() ? userSession.getUser().id : 0;
    }

    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }

    public int getMasterStatus() {
        return isLoggedIn() ? userSession.getUser().isMaster : 0;
    }
}
