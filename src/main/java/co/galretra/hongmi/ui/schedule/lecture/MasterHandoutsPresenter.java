/*
 * Loads a lecture's handout list and its detail for the handouts fragment. saveState must run
 * first: it reads the lecture id and a starting count from the bundle, sets the add control's
 * visibility and starts the detail request. loadData and loadMore both go through loadHandouts,
 * where page id 0 replaces the list and other ids append. The detail response posts the gap
 * between the server's note count and the local count on RxBus and refreshes the adapter's header.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.ui.schedule.lecture.adapter.HandoutsAdapter;
import co.galretra.hongmi.utils.ScreenUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import rx.functions.Action1;

public class MasterHandoutsPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<MasterHandoutsFragment> {
    private ScheduleApi lectureService;
    private AppState userManager;

    private int lectureId;
    /**
     * Local handout count, seeded from the bundle's "index" entry and raised by addHandoutCount;
     * it is compared with the server's note count when the detail arrives.
     */
    private int handoutCount;
    private Lecture handoutsInfo;


    public MasterHandoutsPresenter(ScheduleApi lectureService, AppState userManager) {
        this.lectureService = lectureService;
        this.userManager = userManager;
    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        this.lectureId = savedState.getInt("lecture_id");
        this.handoutCount = savedState.getInt("index");

        // The view gets the user id from the bundle here, not the logged-in user's id.
        view.updateAddVisibility(savedState.getInt("user_id"));

        loadHandoutsInfo();
    }

    public int getHandoutCount() {
        return this.handoutCount;
    }

    public void addHandoutCount(int count) {
        // For example, a count of 5 followed by addHandoutCount(3) gives 8; a negative argument
        // lowers it.
        this.handoutCount = handoutCount + count;
    }

    @Override
    public void loadData() {
        loadHandouts(0);
    }

    @Override
    public void loadMore(int id) {
        loadHandouts(id);
    }

    /**
     * The id is captured so that the callback can tell a first page (0) from a later one. The
     * first value returned by ScreenUtils.getScreenSize goes with the request.
     */
    public void loadHandouts(final int id) {
        addSubscription(lectureService.fetchLectureComments(lectureId, id, ScreenUtils.getScreenSize(null)[0])
                .subscribe(new Action1<List>() {
                    @Override
                    public void call(List handoutses) {
                        onHandoutsLoaded(id, handoutses);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onHandoutsListError(throwable);
                    }
                }));

    }

    final void onHandoutsLoaded(int id, List lectures) {
        if (id == 0) {
            view.showList(lectures);
        } else {
            view.appendList(lectures);
        }

        // This runs after both replace and append, so the refresh indicator stops either way.
        view.refreshComplete();
    }

    private void onHandoutsListError(Throwable e) {
        // Refresh stops first. An ApiException's code maps through ResultCode to a message for
        // showLoading, and other errors are only printed.
        view.refreshComplete();
        if (e instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            e.printStackTrace();
        }
    }

    public int loadHandoutsInfo() {
        addSubscription(lectureService.fetchLectureDetail(lectureId)
                .subscribe(new Action1<Lecture>() {
                    @Override
                    public void call(Lecture lecture) {
                        onHandoutsInfoLoaded(lecture);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onHandoutsInfoError(throwable);
                    }
                }));
        // This always returns 0; the detail arrives later through onHandoutsInfoLoaded.
        return 0;
    }

    private void onHandoutsInfoLoaded(Lecture lecture) {
        this.handoutsInfo = lecture;

        // For example, noteCount 12 with handoutCount 9 posts 3 on the "add_handouts" tag.
        RxBus.get().post("add_handouts", Integer.valueOf(lecture.noteCount.intValue() - handoutCount));

        ((HandoutsAdapter) view.createAdapter()).isHeaderPosition(lecture.noteCount);
        ((HandoutsAdapter) view.createAdapter()).notifyDataSetChanged();
    }

    /**
     * Unlike the list error path, this one does not stop refresh.
     */
    private void onHandoutsInfoError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            e.printStackTrace();
        }
    }

    public int getLectureId() {
        return lectureId;
    }

    public int getUserId() {
        // This returns 0 when no user is logged in.
        return userManager.isLoggedIn() ? userManager.getUser().id : 0;
    }

    public boolean isLoggedIn() {
        return userManager.isLoggedIn();
    }

}
