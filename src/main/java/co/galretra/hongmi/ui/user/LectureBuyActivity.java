/*
 * Hosts the purchased-lectures screen: a toolbar with its title and a MasterLectureFragment
 * created with argument 2 inside R.id.fragment_container. initViews() injects dependencies and
 * getLayoutId() supplies the container layout to the MvpActivity base. onCreate adds the fragment
 * only on a fresh start.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

/**
 * 已购买讲堂
 */
public class LectureBuyActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<LectureBuyPresenter> {
    private MasterLectureFragment lectureFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, LectureBuyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "已购讲堂");
        // Runs only on a fresh start; after recreation the restored fragment is kept, so no new
        // fragment instance is created.
        if (savedInstanceState == null) {
            showFragment();
        }

    }

    public void showFragment() {
        // lectureFragment is assigned only here, so after a recreation it stays null even though
        // the restored fragment is on screen.
        lectureFragment = MasterLectureFragment.newInstance(2);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, lectureFragment)
                .commit();
    }


}
