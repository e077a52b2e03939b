package co.galretra.hongmi.ui.level;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.bbs.PublishedArticleActivity;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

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

    /**
     * Started once and shared, so exp and task state earned in one test carry over to later tests
     * that use the same account.
     */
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
        // The progress is the share of the current level's exp: 120 of 300 is 120 * 100 / 300 =
        // 40.
        assertEquals(40, ((ProgressBar) level.findViewById(R.id.progress)).getProgress());
        await("daily tasks", () -> shows(level, "每日签到") && shows(level, "发表一条帖子"));
        await("achievements", () -> shows(level, "首次完善资料") && shows(level, "累计关注10位大师"));

        ((android.support.v4.view.ViewPager) level.findViewById(R.id.level_container)).setCurrentItem(2);
        await("own level's privileges", () -> shows(level, "Lv3 特权") && shows(level, "•每日发帖6条\n•评论30条\n"));
        // After one tap on switch_right the privilege pager is expected to stand at index 3. The
        // assertion pins that index exactly.
        tap(level.findViewById(R.id.switch_right));
        assertEquals(3, ((android.support.v4.view.ViewPager) level.findViewById(R.id.level_privilege_container)).getCurrentItem());
    }

    /**
     * 每日签到 (the first daily task) is finished only once the user has taken today's sign-in (act 10709, MainActivity's
     * dialog), which earns the +10经验 the task reads: user 5 (13800000004) goes from 10 to 20 of 50.
     */
    @Test
    public void theDailySignInTaskIsFinishedOnlyAfterTodaysSignInAndEarnsItsExp() {
        signIn("13800000004");
        UserLevelActivity before = open(UserLevelActivity.class);
        // Before the sign-in, the first daily task reads 0/1 and the exp is 10 of 50. This is
        // checked on its own instance, because the list does not refresh in place.
        await("sign-in task open", () -> "0/1".contentEquals(signInTask(before).getText()) && shows(before, "经验 10 / 50"));
        // first(...) waits for the first result of the initDevice call, so the sign-in is recorded
        // before the screen is reopened.
        first(CoreApplication.getAppComponent().getUserService().initDevice());
        UserLevelActivity after = open(UserLevelActivity.class);
        // 10 + 10 = 20 of 50, matching the +10 exp the task promises.
        await("sign-in task done", () -> "已完成".contentEquals(signInTask(after).getText()) && shows(after, "经验 20 / 50"));
        // task_state sits in the same row as task_count, so it is reached through task_count's
        // parent.
        assertEquals(View.VISIBLE, ((View) signInTask(after).getParent()).findViewById(R.id.task_state).getVisibility());
    }

    /** The daily task 发表一条帖子 opens the forum tab (ActionHandler 101120), where posts are written; its jump was the picture viewer's code, which crashed without pictures. */
    @Test
    public void thePostTaskOpensTheForumTab() {
        signIn();
        UserLevelActivity level = open(UserLevelActivity.class);
        // Taken from the first LevelListFragment the manager finds, which holds the daily tasks.
        RecyclerView tasks = find(level.getSupportFragmentManager(), LevelListFragment.class).getView().findViewById(R.id.recycler_view);
        // Waits until adapter position 1 has a bound view holder, because tapping before the row
        // is laid out would have no view to click.
        await("post task", () -> shows(level, "发表一条帖子") && tasks.findViewHolderForAdapterPosition(1) != null);
        tap(tasks.findViewHolderForAdapterPosition(1).itemView);
        Intent forum = nextStarted(level);
        assertEquals(MainActivity.class.getName(), forum.getComponent().getClassName());
        // The position extra 1 picks the forum tab in MainActivity. The default of 0 makes a
        // missing extra fail this check.
        assertEquals(1, forum.getIntExtra("position", 0));
    }

    /** Achievements read the user's own records: 周末看球 (13800000004) follows one master (1/10), and 首次完善资料 is open until he saves his profile (编辑资料, act 10223). */
    @Test
    public void achievementsCountTheMastersFollowedAndFinishOnceTheProfileIsSaved() {
        signIn("13800000004");
        UserLevelActivity before = open(UserLevelActivity.class);
        // The shows check comes first so the row is on screen before achievement() is asked for
        // it. achievement() returns null for a row that is not laid out.
        await("open achievements", () -> shows(before, "首次完善资料") && "1/10".contentEquals(achievement(before, "累计关注10位大师").getText())
                && "0/1".contentEquals(achievement(before, "首次完善资料").getText()));
        // Saves a profile for user 2 (周末看球), which is the act that finishes 首次完善资料.
        first(CoreApplication.getAppComponent().getUserService().updateProfile(2, "1995/05/05", "广东", "广州", "业余球迷", "", "周末看球"));
        UserLevelActivity after = open(UserLevelActivity.class);
        await("profile done", () -> shows(after, "首次完善资料") && "已完成".contentEquals(achievement(after, "首次完善资料").getText())
                && ((View) achievement(after, "首次完善资料").getParent()).findViewById(R.id.task_state).getVisibility() == View.VISIBLE);
    }

    /** 首次完善资料 pays its +100经验 on the first profile save (act 10223) and only then: 足球老炮 (13800000001, Lv5) goes from 900 to 1000 and stays there on a second save. */
    @Test
    public void theFirstProfileSaveEarnsItsAchievementsExpOnce() {
        signIn("13800000001");
        UserLevelActivity before = open(UserLevelActivity.class);
        // Exp before either save, for the 900 to 1000 step checked below.
        await("exp before", () -> shows(before, "经验 900"));
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "1985/05/05", "广东", "广州", "专注英超", "英超", "足球老炮"));
        // A second, identical save. The unchanged 1000 afterwards shows the +100 is paid only
        // once.
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "1985/05/05", "广东", "广州", "专注英超", "英超", "足球老炮"));
        UserLevelActivity after = open(UserLevelActivity.class);
        await("exp after", () -> shows(after, "经验 1000") && shows(after, "首次完善资料") && "已完成".contentEquals(achievement(after, "首次完善资料").getText()));
    }

    /** 发表一条帖子 (a daily task) is finished once the user has published a forum post today, with its +20经验: 篮球达人 (13800000002) writes one. */
    @Test
    public void thePostTaskIsFinishedOnceTheUserPublishedAPostToday() {
        signIn("13800000002");
        UserLevelActivity before = open(UserLevelActivity.class);
        // The null check guards getText, because the row may not be bound yet while the list
        // loads.
        await("post task open", () -> shows(before, "经验 40 / 100") && shows(before, "发表一条帖子") && achievement(before, "发表一条帖子") != null && "0/1".contentEquals(achievement(before, "发表一条帖子").getText()));
        // category_id 3 is passed as an extra to the publishing screen.
        PublishedArticleActivity publish = open(PublishedArticleActivity.class, "category_id", 3);
        ((EditText) publish.findViewById(R.id.title)).setText("今晚湖人主场");
        ((EditText) ((ViewGroup) publish.findViewById(R.id.richText)).getChildAt(0)).setText("新帖内容");
        tap(publish.findViewById(R.id.toolbar_right_text));
        // Waits for ResultDialogFragment, taken here as the sign that publishing finished.
        await("published", () -> find(publish.getSupportFragmentManager(), ResultDialogFragment.class) != null);
        UserLevelActivity after = open(UserLevelActivity.class);
        // 40 + 20 = 60 of 100 from the post task's +20 exp.
        await("post task done", () -> shows(after, "经验 60 / 100") && shows(after, "发表一条帖子") && achievement(after, "发表一条帖子") != null && "已完成".contentEquals(achievement(after, "发表一条帖子").getText()));
    }

    /** The done text (task_count) of the shown task row of that name. */
    private static TextView achievement(UserLevelActivity level, String name) {
        // Looks through every fragment of the activity. Only LevelListFragments are searched, so
        // both the daily list and the achievement list are covered.
        for (android.support.v4.app.Fragment list : level.getSupportFragmentManager().getFragments()) {
            RecyclerView tasks = list instanceof LevelListFragment ? list.getView().findViewById(R.id.recycler_view) : null;
            // Only child views currently attached to the RecyclerView are examined, so rows
            // scrolled out of view are not found. If no row matches, the method falls through to
            // null.
            for (int i = 0; tasks != null && i < tasks.getChildCount(); i++) {
                TextView task = tasks.getChildAt(i).findViewById(R.id.task_name);
                if (task != null && name.contentEquals(task.getText())) {
                    return tasks.getChildAt(i).findViewById(R.id.task_count);
                }
            }
        }
        return null;
    }

    private static TextView signInTask(UserLevelActivity level) {
        RecyclerView tasks = find(level.getSupportFragmentManager(), LevelListFragment.class).getView().findViewById(R.id.recycler_view);
        // Needs adapter position 0 to be bound. The name is asserted so the test fails if the list
        // order puts another task first.
        TextView row = tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_name);
        assertEquals("每日签到", row.getText().toString());
        return tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_count);
    }
}
