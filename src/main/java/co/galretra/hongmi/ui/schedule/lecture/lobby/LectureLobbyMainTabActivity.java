/*
 * Activity that holds the lecture lobby. start() opens it, and initViews injects it through the
 * component. onCreate shows the 讲座大厅 toolbar and adds LobbyFragment into lobby_content.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

/**
 * 讲座大厅 (ActionHandler 101126): hosts LobbyFragment.
 */
public class LectureLobbyMainTabActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<LectureLobbyPresenter> {

    public static void start(Context context) {
        Intent intent = new Intent(context, LectureLobbyMainTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_lobby;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "讲座大厅");
        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // the fragment it already has, and adding again would stack a second LobbyFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lobby_content, LobbyFragment.newInstance())
                    .commit();
        }
    }
}
