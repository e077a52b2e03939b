/*
 * Checks the account rules by calling presenter and activity methods directly, not through their
 * buttons, then reading the message shown or the wallet the service returns. One server runs for
 * the whole class.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.UserLevel;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.level.UserLevelActivity;
import co.galretra.hongmi.ui.login.RegisterPresenter;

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
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account part's rules: nickname pattern, address checks, VIP price in ingots, the top level's display. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Shared by the class's tests: started before the first and stopped after the last.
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
    public void nicknameNeedsALetterOrDigit() {
        // The presenter is built with null collaborators because only its nickname check is
        // called.
        RegisterPresenter rules = new RegisterPresenter(null, null);
        assertTrue(rules.isValidNickname("Tester"));
        assertTrue(rules.isValidNickname("球迷9"));
        // Punctuation alone holds no letter or digit and is refused, and so is the empty string.
        assertFalse(rules.isValidNickname("!!"));
        assertFalse(rules.isValidNickname(""));
    }

    @Test
    public void addressIsCheckedFieldByFieldBeforeSaving() {
        signIn();
        AddressActivity address = open(AddressActivity.class);
        // The form is filled from the stored address before the edits start.
        await("stored address", () -> "张三".contentEquals(address.mNameEdi.getText()));
        address.mNameEdi.setText("");
        // Each save stops at the first bad field and shows its message, so the fields are fixed in
        // order: name, then phone, then address.
        address.saveAddr();
        assertTrue(shows(address, "姓名不能为空"));
        address.mNameEdi.setText("李四");
        // Five digits are not a valid phone number.
        address.mPhoneNumEdi.setText("12345");
        address.saveAddr();
        assertTrue(shows(address, "电话号码格式错误"));
        address.mPhoneNumEdi.setText("13800000000");
        address.mAddrEdi.setText("");
        address.saveAddr();
        assertTrue(shows(address, "收货地址不能为空"));
        // No save went through, so the activity is still open.
        assertFalse(address.isFinishing());
    }

    @Test
    public void vipCostsIngotsAndIsRefusedWhenTheyAreTooFew() {
        signIn();
        VipActivity vip = open(VipActivity.class);
        VipFragment levels = find(vip.getSupportFragmentManager(), VipFragment.class);
        // Level 3 costs more than the user holds and is refused; level 2 is then bought, leaving
        // 120 in the wallet.
        levels.presenter.buyVip(3);
        await("refused", () -> shows(vip, "余额不足"));
        levels.presenter.buyVip(2);
        await("bought", () -> first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance == 120);
    }

    @Test
    public void levelFiveShowsNoNextLevelAndOnlyTheCurrentExp() {
        signIn();
        UserLevelActivity level = open(UserLevelActivity.class);
        UserLevel top = new UserLevel();
        top.expLevel = 5;
        top.nowExp = 900;
        top.needExp = 1000;
        // showLevel is fed a hand-built level 5 instead of the server's, so only the top level's
        // display is checked.
        level.showLevel(top);
        // At level 5 the next level reads "?", and only the current 900 experience shows, without
        // the 1000 needed.
        assertTrue(shows(level, "Lv5") && shows(level, "?") && shows(level, "经验 900"));
    }
}
