/*
 * Loads one lecture's details for the details activity and builds the two page fragments shown for
 * it. restoreState reads the lecture id from the activity's intent and starts the fetch. On
 * success the fragment list is rebuilt, handouts first and commend second, before the view is told
 * to show the lecture. Errors become a message that is passed to showLoading.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import java.util.ArrayList;

public class LectureRoomDetailsPresenter extends com.hwangjr.a.a.base.BasePresenter<LectureRoomDetailsActivity> {

    private ScheduleApi lectureApi;

    private int lectureId;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public LectureRoomDetailsPresenter(ScheduleApi lectureApi) {
        this.lectureApi = lectureApi;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A missing "lecture_id" extra reads as 0, and that id is still fetched.
        lectureId = view.getIntent().getIntExtra("lecture_id", 0);
        loadLectureDetail();
    }

    public void loadLectureDetail() {
        addSubscription(lectureApi.fetchLectureDetail(lectureId)
                .subscribe(this::showLectureDetail, this::handleError));
    }

    private void showLectureDetail(Lecture lecture) {
        // Clearing first keeps repeated loads from stacking duplicate fragments. getFragments
        // returns this same list, so holders of it see the rebuild.
        fragments.clear();
        // noteCount is unboxed here, so a null count throws NullPointerException.
        fragments.add(MasterHandoutsFragment.newInstance(lectureId,
                lecture.user.id, lecture.noteCount.intValue()));
        fragments.add(LectureCommendFragment.newInstance(lectureId));
        view.showLecture(lecture);
    }

    /**
     * API errors are mapped through ResultCode to a message for display; any other throwable is
     * printed and its description is shown.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode errorCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            throwable.printStackTrace();
            view.showLoading(throwable.toString());
        }
    }


    public ArrayList<Fragment> getFragments() {
        return fragments;
    }
}
