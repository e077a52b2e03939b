package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.stub.ApiStandIn;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Login, register, password reset, the user agreement and the master recommendations, opened by
 * their intents against the API stand-in (account.json: user 1 is 13800000000 / 123456).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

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
    public void loginShowsTheCodesMessagesAndSignsInWithTheRightPassword() {
        LoginActivity login = open(LoginActivity.class);
        // With both fields empty, the message appears right after the tap without a server call,
        // so no await is used.
        tap(login.findViewById(R.id.login));
        assertTrue(shows(login, "需要用户名或密码才能登录哦！"));

        login.mUsername.setText("13800000000");
        login.mPassword.setText("wrong1");
        tap(login.findViewById(R.id.login));
        // The wrong-password message comes back from the server, so the test waits for it, and the
        // activity must stay open.
        await("wrong password", () -> shows(login, "您输入的密码错误！"));
        assertFalse(login.isFinishing());

        login.mPassword.setText("123456");
        tap(login.findViewById(R.id.login));
        // Finishing the activity is the success signal. The current user is then read from the app
        // component.
        await("signed in", login::isFinishing);
        assertEquals("红米球迷", CoreApplication.getAppComponent().getHongmiComponent().getUser().nickName);
    }

    @Test
    public void registerChecksItsFieldsThenSignsTheNewUserIn() {
        RegisterActivity register = open(RegisterActivity.class, "telephone_num", "13900002222");
        register.mUsername.setText("13900002222");
        register.mSms.setText("1234");
        register.mPasswd.setText("secret1");
        register.mNickName.setText("Newbie");
        tap(register.findViewById(R.id.register));
        // The password is long enough here, so the unchecked agreement is what blocks the
        // registration.
        assertTrue(shows(register, "请先勾选注册协议"));

        register.mProtocolCheckBox.setChecked(true);
        // Five characters, one short of the 6-character minimum.
        register.mPasswd.setText("12345");
        tap(register.findViewById(R.id.register));
        assertTrue(shows(register, "密码不能少于6位数哦！"));

        register.mPasswd.setText("secret1");
        tap(register.findViewById(R.id.register));
        // The new user is signed in automatically, as the nickname and telephone checked below
        // show.
        await("registered", register::isFinishing);
        UserInfo user = CoreApplication.getAppComponent().getHongmiComponent().getUser();
        assertEquals("Newbie", user.nickName);
        assertEquals("13900002222", user.tel);
    }

    @Test
    public void forgetPasswordSetsANewPasswordThatLogsIn() {
        // The title and flag extras are required to open the screen; the empty title and 0 flag
        // are the values used here.
        ForgetPasswordActivity reset = open(ForgetPasswordActivity.class, "title", "", "flag", 0);
        reset.mUsername.setText("13800000002");
        reset.mSms.setText("1234");
        reset.mNewPasswd.setText("newpass1");
        reset.mConfirmPasswd.setText("newpass2");
        tap(reset.findViewById(R.id.request_submit));
        // The mismatch between the two password fields is reported at once, before any server
        // call.
        assertTrue(shows(reset, "密码输入不一致"));

        reset.mConfirmPasswd.setText("newpass1");
        tap(reset.findViewById(R.id.request_submit));
        await("password changed", reset::isFinishing);
        // Logs in through the user service with the new password, which proves the reset reached
        // the server.
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000002", "newpass1"));
        assertEquals("篮球达人", user.nickName);
    }

    @Test
    public void userProtocolShowsTheAgreement() {
        UserProtocolActivity protocol = open(UserProtocolActivity.class);
        assertTrue(protocol.mContent.getText().toString().contains("用户协议"));
    }

    @Test
    public void godManRecommendListsTheMasters() {
        GodManRecommendActivity masters = open(GodManRecommendActivity.class);
        // Not signed in, the list holds all 5 masters, and 足球老炮 is at index 1.
        await("masters", () -> masters.getAdapter().getItemCount() == 5);
        assertEquals("足球老炮", ((UserInfo) masters.getAdapter().getData().get(1)).nickName);
    }

    @Test
    public void godManRecommendReadsWhomTheViewerFollowsAndATapUnfollows() {
        signIn();
        GodManRecommendActivity masters = open(GodManRecommendActivity.class);
        // Waits for the follow state to load from the server. followLabel returns "" until the row
        // exists, so equals never sees null.
        await("followed master", () -> followLabel(masters, "足球老炮").equals("已关注"));
        tap(followView(masters, "足球老炮"));
        // The label flips right after the tap, without waiting for a reload.
        assertEquals("+关注", followLabel(masters, "足球老炮"));
        GodManRecommendActivity again = open(GodManRecommendActivity.class);
        // A fresh instance reads the follow state from the server again, which confirms the
        // unfollow was stored.
        await("unfollowed master", () -> followLabel(again, "足球老炮").equals("+关注"));
    }

    /** A signed-in master (红米球迷, 13800000000) is not offered himself to follow: the other four masters are listed. */
    @Test
    public void godManRecommendLeavesOutTheViewerHimself() {
        signIn();
        GodManRecommendActivity masters = open(GodManRecommendActivity.class);
        // Signed in as 红米球迷, the list drops him: 5 - 1 = 4.
        await("masters", () -> masters.getAdapter().getItemCount() == 4);
        for (Object master : masters.getAdapter().getData()) {
            assertFalse("红米球迷".equals(((UserInfo) master).nickName));
        }
    }

    /**
     * Searches only the row views currently attached and returns null when no row has that
     * nickname.
     */
    private static TextView followView(GodManRecommendActivity masters, String name) {
        RecyclerView rows = masters.getRecyclerView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView nickname = rows.getChildAt(i).findViewById(R.id.item_recommend_nickname);
            if (nickname != null && name.contentEquals(nickname.getText())) {
                return rows.getChildAt(i).findViewById(R.id.item_recommend_follow);
            }
        }
        return null;
    }

    private static String followLabel(GodManRecommendActivity masters, String name) {
        TextView follow = followView(masters, name);
        // Maps a missing row to "", so callers can compare the label while the list is still
        // loading.
        return follow == null ? "" : follow.getText().toString();
    }
}
