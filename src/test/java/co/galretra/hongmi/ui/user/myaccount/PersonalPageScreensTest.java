/*
 * Drives the account screens under Robolectric against an ApiStandIn server that is started once
 * for the class and stopped after it. Each test sets a user through the user service, opens a
 * screen by its intent with open() or hosts a fragment with host(), then calls await() so the main
 * looper delivers the server's answers. Results are checked in two ways: by text found in the
 * laid-out view tree with shows(), and by asking the server again, through first(), whether a
 * change was sent. Every screen built through kept() is destroyed after each test.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.support.v4.view.ViewPager;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertEarnings;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.user.MyFollowActivity;

import com.hwangjr.app.CoreApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.host;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A user's personal page with its tabs, the profile editor and the introduction editor, opened by
 * their intents (as the avatars, names and UserFragment's menu do) against account.json; the pages
 * nothing opens (quiz posts, data page, user-exists dialog) hosted alone.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageScreensTest {

    /**
     * One server for every test in the class; each test that registers a user uses its own phone
     * number, so no two tests here register the same one.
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
        // Destroys the screens that open(), host() and kept() built in this test, so none of them
        // is still on RxBus when the next test posts its events.
        offTheBus();
    }

    @Test
    public void personalPageShowsTheUserAndTheirPostsAndFollowsThem() {
        // The viewer is set directly rather than through signIn(), so there is no logged-in
        // assertion here.
        UserInfo viewer = first(CoreApplication.getAppComponent().getUserService().login("13800000001", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(viewer);
        // The fan count is read before the follow, so the expected figure later is relative to
        // whatever the server holds now, not a fixed number.
        int fans = Integer.parseInt(first(CoreApplication.getAppComponent().getUserService().getUserInfo(4)).fansCount);
        // Both extras are Integers, so open() puts them as int extras.
        AccountPersonalPageActivity page = open(AccountPersonalPageActivity.class, "user_id", 4, "type", 4);
        // 英超专家 has written no forum post (bbs.json): his posts tab says so
        await("profile and posts tab", () -> shows(page, "英超专家") && shows(page, "暂无数据"));

        Button follow = (Button) page.findViewById(R.id.personal_follow);
        // The label is checked straight after the tap, before any await, so it must change from
        // the tap itself rather than from the server's answer.
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        assertEquals("已关注", follow.getText().toString());
        // Polls the server's following list (page 0, 20 rows) on each pass; the follow counts as
        // sent only when the list has two entries with user 4 first.
        await("followed", () -> {
            List<UserInfo> masters = first(CoreApplication.getAppComponent().getUserService()
                    .getFollowingList(0, 20, viewer.id, 2));
            return masters.size() == 2 && masters.get(0).id == 4;
        });
        // the counts reloaded count the follow: the page's fans, the viewer's follows (1 before)
        AccountPersonalPageActivity again = open(AccountPersonalPageActivity.class, "user_id", 4, "type", 4);
        // For example, if the count read earlier was 12, this waits for "粉丝 13" together with a
        // follow count of "2" for the viewer.
        await("counted", () -> shows(again, "粉丝 " + (fans + 1))
                && "2".equals(first(CoreApplication.getAppComponent().getUserService().getCurrentUser()).followCount));
    }

    @Test
    public void mastersPageTabsListTheirColumnsAndRecommends() {
        AccountPersonalPageActivity page = open(AccountPersonalPageActivity.class, "user_id", 2, "type", 3);
        await("column tab", () -> shows(page, "阿森纳的高位逼抢") && shows(page, "曼联的中场问题"));
        // Both finders search the child fragment managers as well, so fragments nested inside the
        // page's tabs are found.
        MasterMainAccountFragment football = find(page.getSupportFragmentManager(), MasterMainAccountFragment.class);
        AccountTabFragment basketball = find(page.getSupportFragmentManager(), AccountTabFragment.class);
        // The football fragment must hold four recommend tabs: its first lists two tips, and the
        // second basketball tab lists one.
        await("recommend tabs", () -> football.presenter.getFragments().size() == 4
                && ((MasterAccountFragment) football.presenter.getFragments().get(0)).getRecommendAdapter().getData().size() == 2
                && ((MasterAccountFragment) basketball.presenter.getFragments().get(1)).getRecommendAdapter().getData().size() == 1);
        // "已购" must not appear anywhere in the laid-out page.
        assertTrue(shows(page, "竞彩单关") && shows(page, "大小分") && shows(page, "利物浦") && !shows(page, "已购"));
    }

    /** 足球老炮's 推荐 tab, 竞彩: its head counts the tips it lists (his two, both going), not a stored figure. */
    @Test
    public void aMastersRecommendTabHeadCountsTheTipsItLists() {
        AccountPersonalPageActivity page = open(AccountPersonalPageActivity.class, "user_id", 2, "type", 3);
        // The whole head text must match exactly, because shows() compares each TextView's full
        // text.
        await("head", () -> shows(page, "进行中 2 / 共 2"));
    }

    /** 足球老炮's 推荐 tab, 竞彩: its 近30天 record and 回报率 are his 30-day 竞彩 ranking row's (40中28, 140%), not a stored 30中18, 115%. */
    @Test
    public void aMastersPageRecordReadsHisRankingRowOfThatPlayAndPeriod() {
        // Keeps the last ranking row whose uid is 2; if no row has that uid, row stays null and
        // the read inside the await below throws each time, which await swallows until it fails
        // after 10 s.
        ExpertProfile row = null;
        for (ExpertProfile ranked : first(CoreApplication.getAppComponent().getAccountService().loadRankByType("1", 30))) {
            row = ranked.uid == 2 ? ranked : row;
        }
        // Copied into an effectively final local so the lambda can read it.
        ExpertProfile his = row;
        AccountPersonalPageActivity page = open(AccountPersonalPageActivity.class, "user_id", 2, "type", 3);
        await("record", () -> shows(page, "近30天 " + his.recommendPostCount + "中" + his.recommendPostRightCount));
        // the 回报率 circle draws the summary the tab binds (no getter): that summary's 30-day figure
        assertEquals(Float.parseFloat(his.recommendEarningRate), first(CoreApplication.getAppComponent().getUserService()
                .getUserSummary(2, "1")).earning30.earningRate, 0f);
    }

    /** 足球老炮's 推荐 tab, 竞彩单关, seen by 13800000002: each period row of the record head lays its two circles and its label side by side. */
    @Test
    public void aMastersPageRecordRowsShowTheirCirclesAndLabelSideBySide() {
        signIn("13800000002");
        // The summary is fetched before the page opens, so the expected label for each row is
        // built from the same answer the page shows.
        ExpertEarnings answer = first(CoreApplication.getAppComponent().getUserService().getUserSummary(2, "1"));
        AccountPersonalPageActivity page = open(AccountPersonalPageActivity.class, "user_id", 2, "type", 3);
        // Besides waiting, shows() measures and lays out the decor view at 1080×1920, and the
        // widths and positions checked below come from that layout.
        await("record", () -> shows(page, "近3天 " + answer.earning3.totalCount + "中" + answer.earning3.rightCount));
        MasterMainAccountFragment football = find(page.getSupportFragmentManager(), MasterMainAccountFragment.class);
        View head = ((MasterAccountFragment) football.presenter.getFragments().get(0)).getView();
        // The rows, the periods and the day counts {3, 7, 30} are paired by index.
        int[] rows = {R.id.near_three, R.id.near_week, R.id.near_month};
        ExpertEarnings.EarningStat[] periods = {answer.earning3, answer.earning7, answer.earning30};
        for (int i = 0; i < rows.length; i++) {
            View row = head.findViewById(rows[i]);
            View hit = row.findViewById(R.id.hit_rate_progress);
            View response = row.findViewById(R.id.response_rate_progress);
            TextView label = (TextView) row.findViewById(R.id.progress_lab);
            assertTrue(hit.getWidth() > 0 && hit.getHeight() > 0 && response.getWidth() > 0 && response.getHeight() > 0);
            // Left to right: the hit circle, then the response circle, then the label; touching
            // edges count as side by side.
            assertTrue(response.getLeft() >= hit.getRight() && label.getLeft() >= response.getRight() && label.getWidth() > 0);
            // For i = 2 the expected label is "近30天 " followed by earning30's total, "中" and its
            // right count.
            assertEquals("近" + new int[] {3, 7, 30}[i] + "天 " + periods[i].totalCount + "中" + periods[i].rightCount,
                    label.getText().toString());
        }
    }

    /** 足球老炮's 推荐 tab, 竞彩单关, seen by 13800000002: his tips listed, no 发布 (that is the owner's, when he has no tip of that play). */
    @Test
    public void anotherViewersRecommendTabShowsNoPublishButton() {
        signIn("13800000002");
        // The type extra here is 7, not the 3 used by the other tests of this master's page.
        AccountPersonalPageActivity page = open(AccountPersonalPageActivity.class, "user_id", 2, "type", 7);
        // A one-element array lets the lambda hand the fragment it found back to the test.
        MasterAccountFragment[] tab = new MasterAccountFragment[1];
        await("tips", () -> {
            MasterMainAccountFragment football = find(page.getSupportFragmentManager(), MasterMainAccountFragment.class);
            // Before the fragments are attached, find() returns null; an empty tab list throws,
            // and await retries on that too.
            tab[0] = football == null ? null : (MasterAccountFragment) football.presenter.getFragments().get(0);
            return tab[0] != null && tab[0].getRecommendAdapter().getData().size() == 2 && shows(page, "利物浦");
        });
        // isShown() is false when the view or any of its ancestors is not visible.
        assertFalse(tab[0].getView().findViewById(R.id.publish_btn).isShown());
    }

    @Test
    public void userInformationShowsTheProfileAndSendsItOnLeaving() {
        signIn();
        UserInformationActivity info = open(UserInformationActivity.class);
        // Nickname and sex are those of seeded test user 1.
        await("profile", () -> "红米球迷".contentEquals(info.mNickname.getText()) && "男".contentEquals(info.mSex.getText()));
        info.mEdi.setText("只看英超");
        // onPause() is called directly to stand for leaving the screen, which is when the
        // introduction is sent.
        info.onPause();
        // Done once the server's current user carries the new introduction.
        await("sent", () -> "只看英超".equals(first(CoreApplication.getAppComponent().getUserService()
                .getCurrentUser()).introduce));
    }

    /** A plain user changes his nickname once: sent on leaving, 编辑资料 reopened shows it locked (no arrow, no dialog). */
    @Test
    public void aNicknameChangedOnceIsLockedOnReopening() {
        // Registers a fresh user and makes it the app's user; the code given here is passed to
        // register as it stands.
        CoreApplication.getAppComponent().getHongmiComponent().setUser(first(CoreApplication.getAppComponent()
                .getUserService().register("13900005555", "secret1", "Renamer", "1234")));
        // Keeps the dialog that the rename used, so the test can later check that no newer one
        // appears.
        Dialog dialog = rename("Renamer", "Renamed");
        UserInformationActivity again = open(UserInformationActivity.class);
        // The locked state is read from the reopened screen: the new name is shown and the arrow
        // is GONE.
        await("locked", () -> "Renamed".contentEquals(again.mNickname.getText())
                && again.findViewById(R.id.arrow).getVisibility() == View.GONE);
        tap(again.findViewById(R.id.nickname_layout));
        // The latest dialog is still the rename's, so tapping the row opened none.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /** A fan's new nickname (编辑资料, act 10223) reaches the fans list of whom he follows: Fanatic1 follows 周末看球 (user 5), then renames himself. */
    @Test
    public void aNicknameChangedShowsInTheFansListHeIsIn() {
        CoreApplication.getAppComponent().getHongmiComponent().setUser(first(CoreApplication.getAppComponent()
                .getUserService().register("13900006666", "secret1", "Fanatic1", "1234")));
        // Follows user 5 with a type of 1 and waits for the answer before renaming.
        first(CoreApplication.getAppComponent().getUserService().followUser(5, 1));
        rename("Fanatic1", "Fanatic2");
        // "fans" is a Boolean and "name" a String, so open() puts them as a boolean extra and a
        // Serializable extra.
        MyFollowActivity fans = open(MyFollowActivity.class, "user_id", 5, "fans", true, "name", "");
        ((ViewPager) fans.findViewById(R.id.change_vp)).setCurrentItem(1);
        await("renamed fan", () -> shows(fans, "Fanatic2"));
        // Checked after the wait, so the old nickname must be gone from every row, not just
        // outnumbered.
        assertFalse(shows(fans, "Fanatic1"));
    }

    /** A new avatar (act 10212) reaches his row in the fans list he is in, as a new nickname does. */
    @Test
    public void aNewAvatarShowsInTheFansListHeIsIn() throws IOException {
        CoreApplication.getAppComponent().getHongmiComponent().setUser(first(CoreApplication.getAppComponent()
                .getUserService().register("13900007777", "secret1", "Fanatic3", "1234")));
        first(CoreApplication.getAppComponent().getUserService().followUser(5, 1));
        // A tiny temporary file with a .png name is enough for the upload call.
        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // first() waits for the upload answer before the fans list is opened.
        first(CoreApplication.getAppComponent().getUserService().uploadAvatar(picture.getPath()));
        MyFollowActivity fans = open(MyFollowActivity.class, "user_id", 5, "fans", true, "name", "");
        ((ViewPager) fans.findViewById(R.id.change_vp)).setCurrentItem(1);
        await("new avatar", () -> {
            for (android.support.v4.app.Fragment list : fans.getSupportFragmentManager().getFragments()) {
                if (list instanceof co.galretra.hongmi.ui.user.FollowListFragment) {
                    // Reads each FollowListFragment's adapter data directly, since an avatar is
                    // not text that shows() can find.
                    for (Object fan : ((com.hwangjr.a.a.recycler.BaseRecyclerAdapter) ((co.galretra.hongmi.ui.user.FollowListFragment) list).getRecyclerView().getAdapter()).getData()) {
                        // String.valueOf makes a null avatar read as "null", so a row without an
                        // avatar simply fails the check instead of throwing.
                        if ("Fanatic3".equals(((UserInfo) fan).nickName) && String.valueOf(((UserInfo) fan).avatar).contains("/files/")) {
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    /** An avatar upload the server refuses (no one signed in) closes the loading dialog it opened. */
    @Test
    public void aRefusedAvatarUploadClosesItsLoadingDialog() throws IOException {
        // No sign-in happens in this test before the screen opens.
        UserInformationActivity info = open(UserInformationActivity.class);
        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // Calls the presenter directly rather than going through the picture picker.
        info.presenter.uploadAvatar(picture.getPath());
        // Read at once, with no looper idle in between, so the loading dialog must be opened
        // synchronously by uploadAvatar.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await("closed", () -> !loading.isShowing());
    }

    /** The 擅长赛事 row (shown to masters) is tapped where its text shows; 生日 is never opened. */
    @Test
    public void goodAtMatchesPickedInTheDialogAreSavedAndShownOnReopening() {
        signIn();
        UserInformationActivity info = open(UserInformationActivity.class);
        // The screen joins the matches with three spaces, while the server stores them
        // comma-joined (see the check after saving).
        await("matches", () -> "英超   西甲".contentEquals(info.mMatchs.getText()));
        // Taps the row that holds the text view, not the text view itself.
        tap((View) info.mMatchs.getParent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        ((GridView) dialog.findViewById(R.id.gridView)).performItemClick(null, 3, 3); // 德甲
        tap(dialog.findViewById(R.id.sure));
        info.onPause();
        // The new pick is added after the two already held, giving "英超,西甲,德甲" in that order.
        await("sent", () -> "英超,西甲,德甲".equals(first(CoreApplication.getAppComponent().getUserService()
                .getCurrentUser()).goodAtMatch));
        UserInformationActivity again = open(UserInformationActivity.class);
        // Reopening shows the saved list in the screen's three-space format.
        await("shown again", () -> "英超   西甲   德甲".contentEquals(again.mMatchs.getText()));
    }

    @Test
    public void pickersCloseOnConfirmAndOnCancelWithoutApplying() {
        signIn();
        UserInformationActivity info = open(UserInformationActivity.class);
        // The region is shown with two spaces between province and city.
        await("profile", () -> "广东  深圳".contentEquals(info.mRegion.getText()));
        tap(info.findViewById(R.id.addr_layout));
        Dialog region = ShadowDialog.getLatestDialog();
        tap(region.findViewById(R.id.iv_cancel));
        assertFalse(region.isShowing());
        // Cancel leaves the shown region as it was.
        assertEquals("广东  深圳", info.mRegion.getText().toString());
        tap(info.findViewById(R.id.birthday_layout));
        Dialog birthday = ShadowDialog.getLatestDialog();
        tap(birthday.findViewById(R.id.btnSubmit));
        assertFalse(birthday.isShowing());
        // Submitting without moving the picker applies the date it opened on, which is expected to
        // be today in yyyy/MM/dd form.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), info.mBirthday.getText().toString());
    }

    @Test
    public void introduceSavesTheNewSignature() {
        signIn();
        // The introduction arrives as a String extra and is put as Serializable.
        UserIntroduceActivity introduce = open(UserIntroduceActivity.class, "introduce", "十年老球迷，擅长亚盘");
        assertEquals("十年老球迷，擅长亚盘", introduce.getSignature());
        introduce.mEdiSignature.setText("周末必看球");
        // Checked with no looper idle after setText, so the count text must update synchronously
        // once five characters are entered.
        assertTrue(shows(introduce, "195"));
        tap(introduce.findViewById(R.id.save_signature));
        // Done once the server's current user holds the new signature.
        await("saved", () -> "周末必看球".equals(first(CoreApplication.getAppComponent().getUserService()
                .getCurrentUser()).introduce));
    }

    /** Nothing in the first commit opens this page: it is hosted from its arguments (user, isquiz). */
    @Test
    public void quizPostsPageListsTheUsersQuizzesAndRecommends() {
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().getUserInfo(1));
        // The UserInfo goes into the bundle as Serializable and isquiz as a boolean.
        PersonalQuizPostFragment quizPosts = host(new PersonalQuizPostFragment(), "user", user, "isquiz", true);
        // find() returns null until the fragment is added, and calling on it throws; await retries
        // on that until the adapter holds three quizzes.
        await("quizzes", () -> find(quizPosts.getFragmentManager(), PostsWithHeaderFragment.class)
                .getPostAdapter().getData().size() == 3);
        // The pager is expected to start on its second page.
        assertEquals(1, quizPosts.mQuizPostPager.getCurrentItem());
        // user 1 is of type 3: the recommend page comes first, its football rows under the master's header
        await("recommends", () -> shows(quizPosts.getActivity(), "拜仁慕尼黑") && !shows(quizPosts.getActivity(), "湖人"));
    }

    /** Nothing in the first commit opens the data page: it is hosted from its argument (key_user_id). */
    @Test
    public void dataPageShowsTheRatesAndHonours() {
        // The user id is an Integer, so it is stored with putInt under the fragment's own key.
        AccountDataFragment data = host(new AccountDataFragment(), AccountDataFragment.userIdKey, 2);
        // Every rate and honour text must match a TextView exactly.
        await("rates and honours", () -> shows(data.getActivity(), "5中/7单") && shows(data.getActivity(), "71%")
                && shows(data.getActivity(), "2024年4月 月榜第1名") && shows(data.getActivity(), "2024年第18周 周榜第2名"));
        assertEquals(android.view.View.GONE, data.mCircleType5.getVisibility());
    }

    /** Nothing in the first commit shows this dialog: it is shown on a plain activity. */
    @Test
    public void userExistDialogConfirmsThroughItsCallbackAndCloses() {
        // A plain Activity is enough to host the dialog, and it is kept so it gets destroyed after
        // the test.
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        boolean[] done = new boolean[1];
        UserExistDialogFragment dialog = new UserExistDialogFragment();
        // The callback only sets a flag, which the test checks after the tap.
        dialog.setCallback(() -> done[0] = true);
        dialog.show(host.getFragmentManager(), "user_exist");
        // Runs the show transaction now, so getDialog() is not null on the next line.
        host.getFragmentManager().executePendingTransactions();
        android.app.Dialog shown = dialog.getDialog();
        tap(shown.findViewById(R.id.dialog_version_update));
        assertTrue(done[0]);
        // After confirming, the same Dialog object must be dismissed.
        assertFalse(shown.isShowing());
    }

    /** The same dialog, closed by its cancel button, shows again. */
    @Test
    public void userExistDialogShowsAgainAfterItsCancel() {
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        UserExistDialogFragment dialog = new UserExistDialogFragment();
        dialog.show(host.getFragmentManager(), "user_exist");
        host.getFragmentManager().executePendingTransactions();
        tap(dialog.getDialog().findViewById(R.id.dialog_version_cancel));
        // Completes the dismissal before the second show, so the fragment is removed before it is
        // added again.
        host.getFragmentManager().executePendingTransactions();
        dialog.show(host.getFragmentManager(), "user_exist");
        host.getFragmentManager().executePendingTransactions();
        // getDialog() is read again because a second show builds a new Dialog.
        assertTrue(dialog.getDialog().isShowing());
    }

    /** 编辑资料: the signed-in user (reading as from) renames himself to to, sent on leaving; the nickname dialog used. */
    private static Dialog rename(String from, String to) {
        // Opens the editor for whoever the app's user is; the caller must have set that user
        // first.
        UserInformationActivity info = open(UserInformationActivity.class);
        // Waits until the old nickname is shown, which means the profile has loaded before the row
        // is tapped.
        await("profile", () -> from.contentEquals(info.mNickname.getText()));
        tap(info.findViewById(R.id.nickname_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText(to);
        tap(dialog.findViewById(R.id.sure));
        // Leaving, simulated with onPause(), sends the new nickname.
        info.onPause();
        await("sent", () -> to.equals(first(CoreApplication.getAppComponent().getUserService()
                .getCurrentUser()).nickName));
        return dialog;
    }
}
