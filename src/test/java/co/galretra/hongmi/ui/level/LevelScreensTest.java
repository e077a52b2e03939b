package co.galretra.hongmi.ui.level;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.stub.ApiStandIn;

import com.hwangjr.app.CoreApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;

/** The level screen (UserFragment's 等级 entry) with its task lists and privileges, against account.json. */
@RunWith(RobolectricTestRunner.class)
public class LevelScreensTest {

    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void destroyScreens() {
        offTheBus();
    }

    @Test
    public void levelShowsTheUsersLevelTasksAndPrivileges() {
        signIn();
        UserLevelActivity level = open(UserLevelActivity.class);
        // user 1: level 3, 120 of 300 exp (40 %)
        await("level", () -> shows(level, "Lv3") && shows(level, "Lv4") && shows(level, "经验 120 / 300"));
        assertEquals(40, ((ProgressBar) level.findViewById(R.id.progress)).getProgress());
        await("daily tasks", () -> shows(level, "每日签到") && shows(level, "发表一条帖子"));
        await("achievements", () -> shows(level, "首次完善资料") && shows(level, "累计关注10位大师"));

        ((android.support.v4.view.ViewPager) level.findViewById(R.id.level_container)).setCurrentItem(2);
        await("own level's privileges", () -> shows(level, "Lv3 特权") && shows(level, "•每日发帖6条\n•评论30条\n"));
        tap(level.findViewById(R.id.switch_right));
        assertEquals(3, ((android.support.v4.view.ViewPager) level.findViewById(R.id.level_privilege_container)).getCurrentItem());
    }

    /**
     * 每日签到 (the first daily task) is finished only once the user has taken today's sign-in (act 10709, MainActivity's
     * dialog), which earns the +10经验 the task reads: user 5 (13800000004) goes from 10 to 20 of 50.
     */
    @Test
    public void theDailySignInTaskIsFinishedOnlyAfterTodaysSignInAndEarnsItsExp() {
        CoreApplication.getAppComponent().getHongmiComponent().setUser(first(CoreApplication.getAppComponent().getUserService().login("13800000004", "123456")));
        UserLevelActivity before = open(UserLevelActivity.class);
        await("sign-in task open", () -> "0/1".contentEquals(signInTask(before).getText()) && shows(before, "经验 10 / 50"));
        first(CoreApplication.getAppComponent().getUserService().initDevice());
        UserLevelActivity after = open(UserLevelActivity.class);
        await("sign-in task done", () -> "已完成".contentEquals(signInTask(after).getText()) && shows(after, "经验 20 / 50"));
        assertEquals(View.VISIBLE, ((View) signInTask(after).getParent()).findViewById(R.id.task_state).getVisibility());
    }

    /** The daily task 发表一条帖子 opens the forum tab (ActionHandler 101120), where posts are written; its jump was the picture viewer's code, which crashed without pictures. */
    @Test
    public void thePostTaskOpensTheForumTab() {
        signIn();
        UserLevelActivity level = open(UserLevelActivity.class);
        RecyclerView tasks = find(level.getSupportFragmentManager(), LevelListFragment.class).getView().findViewById(R.id.recycler_view);
        await("post task", () -> shows(level, "发表一条帖子") && tasks.findViewHolderForAdapterPosition(1) != null);
        tap(tasks.findViewHolderForAdapterPosition(1).itemView);
        Intent forum = nextStarted(level);
        assertEquals(MainActivity.class.getName(), forum.getComponent().getClassName());
        assertEquals(1, forum.getIntExtra("position", 0));
    }

    private static TextView signInTask(UserLevelActivity level) {
        RecyclerView tasks = find(level.getSupportFragmentManager(), LevelListFragment.class).getView().findViewById(R.id.recycler_view);
        TextView row = tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_name);
        assertEquals("每日签到", row.getText().toString());
        return tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_count);
    }
}
