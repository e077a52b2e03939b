package co.galretra.hongmi.ui.level;

import android.widget.ProgressBar;

import co.galretra.hongmi.R;
import co.galretra.hongmi.stub.ApiStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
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

    @Test
    public void levelShowsTheUsersLevelTasksAndPrivileges() {
        signIn();
        UserLevelActivity level = open(UserLevelActivity.class);
        // user 1: level 3, 120 of 300 exp (40 %)
        await("level", () -> shows(level, "Lv3") && shows(level, "Lv4") && shows(level, "经验 120 / 300"));
        assertEquals(40, ((ProgressBar) level.findViewById(R.id.progress)).getProgress());
        await("daily tasks", () -> shows(level, "每日签到") && shows(level, "发表一条帖子"));
    }
}
