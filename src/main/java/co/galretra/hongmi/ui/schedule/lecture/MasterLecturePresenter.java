/*
 * Pages through a lecture history for the master lecture activity. loadData clears the inherited
 * hasMore flag and requests page 0, and loadMore shows a progress footer and requests the given
 * id. Both go to fetchLectureHistory, whose result stops refresh and progress, sets hasMore from
 * the page size and hands the list to showData.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import java.util.List;

import rx.functions.Action1;

/**
 * 课程列表 presenter
 */
public class MasterLecturePresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<MasterLectureActivity> {

    private ScheduleApi lectureService;


    public MasterLecturePresenter(ScheduleApi lectureService) {
        this.lectureService = lectureService;
    }

    @Override
    public void loadData() {
        // hasMore stays false until the first page's callback sets it.
        this.hasMore = false;
        loadLectures(0);
    }

    @Override
    public void loadMore(int id) {
        view.showMoreProgress();
        loadLectures(id);
    }

    /**
     * The id is captured so that the callback receives the page id it asked for.
     */
    private void loadLectures(final int id) {
        addSubscription(lectureService.fetchLectureHistory(id)
                .subscribe(new Action1<List>() {
                    @Override
                    public void call(List lectures) {
                        onLecturesLoaded(id, lectures);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onLecturesLoadError(throwable);
                    }
                }));
    }

    final void onLecturesLoaded(int page_id, List lectures) {
        view.refreshComplete();
        view.hideMoreProgress();

        // A null or empty result sets hasMore false. Otherwise 20 or more items set it true and
        // fewer set it false; for example, 20 items set true and 7 set false.
        if (lectures != null && lectures.size() > 0) {
            if (lectures.size() < 20) {
                this.hasMore = false;
            } else {
                this.hasMore = true;
            }
        } else {
            this.hasMore = false;
        }

        if (page_id == 0) {
            view.showData(lectures);
        } else {
            view.showData(lectures);
        }

    }

    private void onLecturesLoadError(Throwable e) {
        // Progress and refresh stop before the error is reported. ApiException codes map through
        // ResultCode to a message for showLoading, other errors are only printed, and hasMore is
        // left unchanged.
        view.hideMoreProgress();
        view.refreshComplete();
        if (e instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            e.printStackTrace();
        }
    }
}
