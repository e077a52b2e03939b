/*
 * Exercises the quiz and posting screens under Robolectric against an ApiStandIn server shared by
 * the class. The session user is cleared before each test and offTheBus is called after it.
 * Screens are reached in three ways: route turns an action code and post id into an ActionTarget
 * for navigate; host attaches a fragment and its Bundle to a bare FragmentActivity; and open or
 * Robolectric.buildActivity starts an activity, often from the Intent a previous screen recorded.
 * Checks read drawn text through shows and walk the window's view tree with all. They also read
 * account data back through the user service to confirm what a screen sent.
 */
package co.galretra.hongmi.ui.posts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.ImageUrls;
import co.galretra.hongmi.entity.MatchNotice;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.addpost.AddPostsActivity;
import co.galretra.hongmi.ui.addpost.ContactActivity;
import co.galretra.hongmi.ui.addpost.SearchFollowerActivity;
import co.galretra.hongmi.ui.addpost.TopicsActivity;
import co.galretra.hongmi.ui.quiz.CopperBuyDialogFragment;
import co.galretra.hongmi.ui.quiz.QuizFragment;
import co.galretra.hongmi.ui.quiz.QuizRuleActivity;
import co.galretra.hongmi.ui.quiz.RankingFragment;
import co.galretra.hongmi.ui.quiz.WonderfulQuizActivity;
import co.galretra.hongmi.ui.user.DynamicActivity;

import com.hwangjr.app.CoreApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.navigate;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quiz screens (ui/quiz, ui/posts, ui/addpost), reached as the program reaches them, against
 * posts.json (and schedule.json for the matches on sale).
 */
@RunWith(RobolectricTestRunner.class)
public class PostsScreensTest {

    /**
     * One server for all tests here: startServer sets it before the first test and stopServer
     * stops it after the last.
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

    @Before
    public void signedOut() {
        // Clears the session user before every test. Tests that need a user sign in themselves,
        // either through signIn or by logging in through the user service and setting the result.
        CoreApplication.getAppComponent().getHongmiComponent().setUser(null);
    }

    /** Builds the screen an ActionHandler code (push, banner) starts. */
    static Activity route(int act, int postId) {
        // act selects the screen and postId the post it shows; tests pass 0 where the screen shows
        // no single post.
        ActionTarget target = new ActionTarget();
        target.act = act;
        target.postId = postId;
        return navigate(target);
    }

    @After
    public void destroyScreens() {
        offTheBus();
    }

    @Test
    public void quizDetailFromActionCodeShowsThePostAndItsPicks() {
        // Action code 101112 with post 3001 must build a QuizDetailActivity, checked by class on
        // the next line.
        Activity detail = route(101112, 3001);
        assertEquals(QuizDetailActivity.class, detail.getClass());
        await("post", () -> shows(detail, "周二两场稳胆，二串一走起") && shows(detail, "足球老炮") && shows(detail, "利物浦"));
        // its picks name the stored matches (1004: 曼城 vs 利物浦) with the odds picked
        assertTrue(shows(detail, "周二004  英超") && shows(detail, "曼城") && !shows(detail, "阿森纳") && !shows(detail, "平@3.20"));
    }

    /** 红米球迷 follows 足球老炮 and 篮球达人 (account.json follows): their posts on 精彩竞猜 read 已关注, none 关注. */
    @Test
    public void newQuizShowsTheRankingAndOpensWonderfulQuizWhereFollowedAuthorsReadFollowed() {
        signIn();
        // 101114 with post id 0 is the route every quiz-home test in this class uses.
        Activity quiz = route(101114, 0);
        await("ranking", () -> shows(quiz, "足球老炮") && shows(quiz, "篮球达人"));
        tap(quiz.findViewById(R.id.discovery));
        // nextStarted takes the Intent recorded by the discovery tap, which is then built into a
        // second screen.
        Intent next = nextStarted(quiz);
        assertEquals(WonderfulQuizActivity.class.getName(), next.getComponent().getClassName());
        WonderfulQuizActivity wonderful = kept(Robolectric.buildActivity(WonderfulQuizActivity.class, next).setup()).get();
        await("posts of the first tab", () -> shows(wonderful, "足球老炮") && shows(wonderful, "篮球达人") && shows(wonderful, "已关注"));
        // Only visible follow controls are checked: a hidden one may read anything, but each
        // visible one must read 已关注.
        for (View follow : all(wonderful, R.id.follow)) {
            assertTrue(follow.getVisibility() != View.VISIBLE || "已关注".contentEquals(((TextView) follow).getText()));
        }
    }

    /** 足球老炮 does not follow 英超专家: his quiz 4001 (held in his author's list, user_quizzes) offers 关注. */
    @Test
    public void aQuizOfAnAuthorTheViewerDoesNotFollowOffersFollow() {
        // Logs in through the user service, with first taking the login result, and sets that user
        // as the session user.
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000001", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        Activity detail = route(101112, 4001);
        await("post", () -> shows(detail, "英超专家"));
        assertEquals("关注", ((TextView) detail.findViewById(R.id.follow)).getText().toString());
    }

    @Test
    public void rankingRowsShowEachUsersOwnCopperAndSignatureAsHeld() {
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000001", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        // the daily sign-in (act 10709) earns 足球老炮 10 copper: 80 + 10; 篮球达人 holds 20
        first(CoreApplication.getAppComponent().getUserService().initDevice());
        Activity quiz = route(101114, 0);
        // and 篮球达人's signature as his profile holds it (psign)
        await("balances", () -> shows(quiz, "(余额:90)") && shows(quiz, "(余额:20)") && shows(quiz, "NBA每日推荐"));
    }

    @Test
    public void quizHomeHeadOfAUserWithNoStoredSummaryReadsHisRankAndCopper() {
        // 篮球达人 (13800000002): the summary (act 10317) is computed, his rank from the ranking (first: 3002 won 37), his copper as held
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000002", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        Activity quiz = route(101114, 0);
        // The name must be shown, user_info visible, the rank 1 and the head's balance 20, all
        // within one evaluation.
        await("head", () -> shows(quiz, "篮球达人") && quiz.findViewById(R.id.user_info).getVisibility() == View.VISIBLE
                && "1".equals(((TextView) quiz.findViewById(R.id.user_rank)).getText().toString())
                && "20".equals(((TextView) quiz.findViewById(R.id.user_info).findViewById(R.id.balance)).getText().toString()));
    }

    @Test
    public void aUsersHeadBonusIsTheFigureOfHisRankingRow() {
        // 足球老炮: his 本期奖金 and his row (the second; 红米球迷's third is below the fold) both read his quiz posts' winnings (2002 won 6.4, read 6)
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000001", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        Activity quiz = route(101114, 0);
        TextView head = quiz.findViewById(R.id.total_earning);
        // The head view is looked up once and its text is read again on each evaluation; it and
        // the row's copper_num must both read 6.
        await("head and row", () -> "6".contentEquals(head.getText()) && "6".equals(rowFigure(quiz, "足球老炮")));
    }

    /** 篮球达人's public post 3002 (精彩竞猜, won 37) is in his own quiz list, and his 本期奖金 and ranking row read it. */
    @Test
    public void aPublicQuizPostCountsInItsAuthorsQuizListAndRankingFigure() {
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000002", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        // getUserOrders(3, 0, 0) must already list 3002 before the quiz screen is opened.
        assertTrue(first(CoreApplication.getAppComponent().getUserService().getUserOrders(3, 0, 0)).stream().anyMatch(p -> p.id == 3002));
        Activity quiz = route(101114, 0);
        TextView head = quiz.findViewById(R.id.total_earning);
        await("head and row", () -> "37".contentEquals(head.getText()) && "37".equals(rowFigure(quiz, "篮球达人")));
    }

    /** The copper figure the ranking row of this user shows, null while none is drawn. */
    private static String rowFigure(Activity quiz, String nickname) {
        // Scans every user_name in the window; the first one whose text equals the nickname
        // decides the answer.
        for (View name : all(quiz, R.id.user_name)) {
            if (nickname.contentEquals(((TextView) name).getText())) {
                View row = name;
                // findViewById also matches the view itself, so the climb stops at the nearest
                // ancestor whose subtree holds a copper_num, which is the row of that name.
                while (row.findViewById(R.id.copper_num) == null) {
                    row = (View) row.getParent();
                }
                return ((TextView) row.findViewById(R.id.copper_num)).getText().toString();
            }
        }
        // With no matching name drawn yet, the result is null, and "6".equals(null) is false, so
        // the caller's condition stays false.
        return null;
    }

    @Test
    public void historyListOpensATermWithItsRanking() {
        PostHistoryActivity history = open(PostHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // No '-' may be drawn, and a holder must exist at adapter position 1, so at least two
        // terms are bound before row 0 is clicked.
        await("terms", () -> !shows(history, "-") && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(history);
        // The first term's id, 11, travels under PostHistoryDetailPresenter.EXTRA_ID; 0 would mean
        // the extra is missing.
        assertEquals(11, next.getIntExtra(PostHistoryDetailPresenter.EXTRA_ID, 0));
        PostHistoryDetailActivity detail = kept(Robolectric.buildActivity(PostHistoryDetailActivity.class, next).setup()).get();
        await("term ranking", () -> shows(detail, "足球老炮") && shows(detail, "篮球达人") && shows(detail, "(余额:20)"));
    }

    @Test
    public void addMixedPostListsTheMatchesOnSale() {
        signIn();
        AddMixedPostActivity add = open(AddMixedPostActivity.class);
        // 已选0场: nothing is picked when the screen opens.
        await("matches", () -> shows(add, "皇家马德里") && shows(add, "已选0场"));
    }

    /** Every view with this id under the activity's window, in layout order. */
    static List<View> all(Activity activity, int id) {
        // Starts at the decor view, so the whole window is searched, not only the content frame.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    /**
     * Depth-first, with each parent before its children, so matches come out in tree order, and
     * the starting view is included when its own id matches.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** A fragment nothing in the program creates, added with these arguments to a plain host. */
    static FragmentActivity host(Fragment fragment, Bundle arguments) {
        // Arguments are set before the fragment is added, since setArguments may not be called on
        // a fragment whose state is already saved.
        fragment.setArguments(arguments);
        FragmentActivity host = kept(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        // commitNow attaches the fragment before returning, so callers can look up its views at
        // once; android.R.id.content is the activity's content frame.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** A text of the copper dialog shown over the activity. */
    static String copperText(FragmentActivity activity, int id) {
        // The text is read from the CopperBuyDialogFragment's own view, found through this
        // activity's fragment manager, so the dialog must be shown there.
        return ((TextView) find(activity.getSupportFragmentManager(), CopperBuyDialogFragment.class).getView().findViewById(id)).getText().toString();
    }

    static Bundle args(String key, int value) {
        // A Bundle holding this single int, used for fragment arguments such as key_topic_id and
        // data_type.
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void pickingInTheListAndTheDialogThenPublishingTakesTheCopperAndShowsThePostWithItsPicks() {
        signIn();
        AppState state = CoreApplication.getAppComponent().getHongmiComponent();
        // Both slips are emptied first, so 已选2场 below counts only this test's two picks.
        state.clearBettingSlip();
        state.clearRecordSlip();
        AddMixedPostActivity add = open(AddMixedPostActivity.class);
        await("matches", () -> shows(add, "皇家马德里") && shows(add, "曼城"));
        // The first row's more button opens a dialog, where a home win is picked and confirmed.
        // The second row's home win is then tapped directly, which makes two picks.
        tap(all(add, R.id.mixed_prediction_more).get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.mixed_prediction_dialog_sheng_home));
        tap(dialog.findViewById(R.id.bf_selector_dialog_confirm));
        tap(all(add, R.id.mixed_prediction_sheng_home).get(1));
        await("two picked", () -> shows(add, "已选2场"));
        tap(add.findViewById(R.id.add_prediction_confirm));
        AddPostsActivity posts = kept(Robolectric.buildActivity(AddPostsActivity.class, nextStarted(add)).setup()).get();
        // The account starts at 500 copper; the balance checked at the end is taken from this.
        await("balance", () -> shows(posts, " 500铜钱"));
        assertTrue(((TextView) posts.findViewById(R.id.prediction_options)).getText().toString().startsWith("主胜@"));
        // Two taps on bet_plus bring the stake to 共6铜钱, the sum the confirm dialog then asks for.
        tap(posts.findViewById(R.id.bet_plus));
        tap(posts.findViewById(R.id.bet_plus));
        assertTrue(shows(posts, "共6铜钱"));
        assertTrue(shows(posts, "预计奖金：20.55元"));
        ((Toolbar) posts.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.send, 0);
        // Sending opens the copper dialog, which must ask for the same 6 copper before anything is
        // published.
        await("copper dialog", () -> "需要消耗6铜钱，是否确定？".equals(copperText(posts, R.id.content_copper)));
        tap(find(posts.getSupportFragmentManager(), CopperBuyDialogFragment.class).getView().findViewById(R.id.sure));
        await("detail opened", () -> shadowOf(posts).peekNextStartedActivity() != null);
        Intent next = nextStarted(posts);
        assertTrue(next.getBooleanExtra("is_addpost", false));
        Activity detail = kept(Robolectric.buildActivity(QuizDetailActivity.class, next).setup()).get();
        // back_quiz_home must be visible on this detail, which was opened with is_addpost set.
        await("the new post", () -> shows(detail, "红米球迷") && detail.findViewById(R.id.back_quiz_home).getVisibility() == View.VISIBLE);
        // the picks sent (schedule ids, option codes) come back joined to their matches
        await("its picks", () -> shows(detail, "周二003  西甲") && shows(detail, "利物浦") && shows(detail, "主胜@1.85"));
        // and the author's own quiz list holds it
        int id = next.getIntExtra("post_key_id", 0);
        assertTrue(first(CoreApplication.getAppComponent().getUserService().getUserOrders(1, 0, 0)).stream().anyMatch(p -> p.id == id));
        FragmentActivity later = kept(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        // A fresh dialog on a plain host shows the balance after publishing: 500 - 6 = 494.
        // price(2) only sets what this dialog itself would charge.
        new CopperBuyDialogFragment.CopperBuyDialogBuilder().price(2).listener(ok -> { }).build().show(later.getSupportFragmentManager(), "copper");
        await("balance after", () -> "  余额：494".equals(copperText(later, R.id.copper_num)));
    }

    @Test
    public void dynamicQuizTabCountsTheSeededPostsMatchesAndTheirWinnings() {
        signIn();
        DynamicActivity dynamic = open(DynamicActivity.class, "user_id", 1);
        // Waits for the pager to hold both tabs before switching to the second, at index 1.
        await("tabs", () -> ((ViewPager) dynamic.findViewById(R.id.change_vp)).getAdapter().getCount() == 2);
        ((ViewPager) dynamic.findViewById(R.id.change_vp)).setCurrentItem(1);
        await("quizzes", () -> shows(dynamic, "2场 2串1") && shows(dynamic, "1场 单关"));
        // 2串1 of 周二003 (3 at 1.85, 1 at 3.20) and 周二004 (3 at 1.85), 2 bets of 2 at 1 multiple:
        // at least 2 x 1.85 x 1.85, at most 2 x 3.20 x 1.85, as PostCalculator gives for a published post
        await("winnings", () -> shows(dynamic, "6.85~11.84元"));
        // 1002's single (3 at 1.85, 1 at 3.20) on 周日005, which ended 3:1, won 2 x 1.85 = 3.7 of the 4 spent
        await("its earning rate", () -> shows(dynamic, "93"));
        // a row opens its detail (act 10304) with the post's matches
        Activity detail = route(101112, 1002);
        await("its match", () -> shows(detail, "周日005  法甲") && shows(detail, "巴黎圣日耳曼"));
    }

    @Test
    public void topicPostsShowsTheTopicTitleAndTheListedPosts() {
        TopicPostsActivity topic = open(TopicPostsActivity.class, "key_topic_id", 1, "key_topic_title", "周末焦点战");
        await("title and posts", () -> shows(topic, "周末焦点战") && shows(topic, "足球老炮") && shows(topic, "篮球达人"));
        // 3001's 2串1 of 1.85 and 1.85 at multiple 2, as PostCalculator and the publishing act give: 2 x 1.85 x 1.85 x 2
        assertTrue(shows(topic, "13.7元"));
    }

    @Test
    public void contactsListFollowersByLetterAndReturnThePickOrOpenTheSearch() {
        signIn();
        ContactActivity contacts = open(ContactActivity.class);
        ListView list = contacts.findViewById(R.id.fragment_contact_listview);
        // The letter L must appear as a heading along with both followers before any click.
        await("followers", () -> shows(contacts, "L") && shows(contacts, "篮球达人") && shows(contacts, "英超专家"));
        tap(contacts.findViewById(R.id.fragment_contact_search_edit));
        // The search box starts its screen for a result, so the Intent is taken from the
        // for-result record.
        Intent search = shadowOf(contacts).getNextStartedActivityForResult().intent;
        assertEquals(SearchFollowerActivity.class.getName(), search.getComponent().getClassName());
        SearchFollowerActivity searching = kept(Robolectric.buildActivity(SearchFollowerActivity.class, search).setup()).get();
        ((TextView) searching.findViewById(R.id.search_follower_edit)).setText("篮球");
        // Cancel must finish the search screen without returning a pick.
        tap(searching.findViewById(R.id.search_follower_cancel_btn));
        assertTrue(searching.isFinishing());
        // Clicking position 1 must set result code 26 and put the picked UserInfo under
        // send_data_name.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(26, shadowOf(contacts).getResultCode());
        assertEquals("篮球达人", ((UserInfo) shadowOf(contacts).getResultIntent().getSerializableExtra("send_data_name")).nickName);
    }

    @Test
    public void topicsAreGroupedUnderTheirKindAndThePickIsReturned() {
        TopicsActivity topics = open(TopicsActivity.class);
        ListView list = topics.findViewById(R.id.fragment_topic_listview);
        await("topics", () -> shows(topics, "自由话题") && shows(topics, "周末焦点战") && shows(topics, "西甲国家德比"));
        // Clicking position 2 of the grouped list must return the MatchNotice picked, with result
        // code 56.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(56, shadowOf(topics).getResultCode());
        assertEquals("西甲国家德比", ((MatchNotice) shadowOf(topics).getResultIntent().getSerializableExtra("send_data_name")).title);
    }

    @Test
    public void postDetailShowsThePostOfItsArgument() {
        FragmentActivity host = host(new PostDetailFragment(), args("key_post_id", 3002));
        await("post", () -> shows(host, "法甲焦点战，主胜") && shows(host, "篮球达人"));
    }

    @Test
    public void chatTabsShowTheirTitlesAndTheDataMenuOpensTheMatchStats() {
        // key_bet_time and key_num both feed the data URL, which must end with the bet day, then
        // '*', then the num.
        ChatTabActivity chat = open(ChatTabActivity.class, "key_bet_time", 1700086400L, "key_num", "周一003");
        assertTrue(shows(chat, "聊天室") && shows(chat, "相关菜单"));
        ((Toolbar) chat.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.find_data_item, 0);
        assertTrue(nextStarted(chat).getStringExtra("url").endsWith("/id/20231115*周一003"));
    }

    @Test
    public void expansionImageOpensAtTheTappedImageWithOneDotEach() {
        ArrayList<ImageUrls> images = new ArrayList<>();
        for (String url : new String[] {"http://img.example/1.png", "http://img.example/2.png"}) {
            ImageUrls image = new ImageUrls();
            image.imageUrl = url;
            images.add(image);
        }
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        // start is given index 1, so the pager must open on the second image.
        ExpansionImageActivity.start(host, images, 1);
        ExpansionImageActivity pager = kept(Robolectric.buildActivity(ExpansionImageActivity.class, nextStarted(host)).setup()).get();
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.image_view_pager)).getCurrentItem());
        assertEquals(2, ((LinearLayout) pager.findViewById(R.id.tips_box)).getChildCount());
        LinearLayout dots = pager.findViewById(R.id.tips_box);
        // getCreatedFromResId names the resource each dot's background was made from; the dot of
        // the current page uses tip_select.
        assertEquals(R.drawable.tip_select, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        ((ViewPager) pager.findViewById(R.id.image_view_pager)).setCurrentItem(0);
        assertEquals(R.drawable.tip_select, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.tip_default, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void expansionImageTakesAPinchWhoseFingersLandTogether() {
        ArrayList<ImageUrls> images = new ArrayList<>();
        images.add(new ImageUrls());
        images.get(0).imageUrl = "http://img.example/1.png";
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        ExpansionImageActivity.start(host, images, 0);
        ExpansionImageActivity pager = kept(Robolectric.buildActivity(ExpansionImageActivity.class, nextStarted(host)).setup()).get();
        // The pager's first child, holding the single image, receives the raw touch events.
        View image = ((ViewPager) pager.findViewById(R.id.image_view_pager)).getChildAt(0);
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        // Both fingers are at y 100, at x 100 and x 105, so they land 5 pixels apart.
        MotionEvent.PointerCoords one = new MotionEvent.PointerCoords(), two = new MotionEvent.PointerCoords();
        one.x = one.y = two.y = 100;
        two.x = 105;
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, fingers, new MotionEvent.PointerCoords[] {one}, 0, 0, 1, 1, 0, 0, 0, 0));
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action bits adds the second
        // finger at time 10.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, fingers, new MotionEvent.PointerCoords[] {one, two}, 0, 0, 1, 1, 0, 0, 0, 0));
        // The second finger then spreads to x 300, 200 pixels from the first, and the image must
        // consume this move.
        two.x = 300;
        assertTrue(image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 2, fingers, new MotionEvent.PointerCoords[] {one, two}, 0, 0, 1, 1, 0, 0, 0, 0)));
    }

    @Test
    public void quizListOfATopicShowsItsPostsAndOpensOne() {
        FragmentActivity host = host(new QuizFragment(), args("key_topic_id", 2));
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // Topic 2 must list 红米球迷's post and no post of 足球老炮.
        await("posts of topic 2", () -> shows(host, "红米球迷") && !shows(host, "足球老炮"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the first row must start the detail of post 3003.
        assertEquals(3003, nextStarted(host).getIntExtra("post_key_id", 0));
    }

    /** 足球老炮 follows 篮球达人 by the follow control of his post 3002 (topic 1): he is then among 篮球达人's fans (act 10206). */
    @Test
    public void theFollowControlOfAQuizPostFollowsItsAuthor() {
        signIn("13800000001");
        FragmentActivity host = host(new QuizFragment(), args("key_topic_id", 1));
        await("post of 篮球达人", () -> shows(host, "篮球达人"));
        // Taps the follow container inside the row that shows 篮球达人.
        tap(co.galretra.hongmi.ui.recommend.RecommendTestSupport.rowWithText(host.findViewById(R.id.recycler_view), "篮球达人").findViewById(R.id.item_post_follow_container));
        // Checked through the user service rather than the screen: getFansPage(0, 20, 3) must list
        // a fan with id 2.
        await("followed", () -> first(CoreApplication.getAppComponent().getUserService().getFansPage(0, 20, 3)).stream().anyMatch(fan -> fan.id == 2));
    }

    @Test
    public void rankingListsTheExperts() {
        FragmentActivity host = host(new RankingFragment(), args("data_type", 1));
        await("experts", () -> shows(host, "足球老炮") && shows(host, "篮球达人"));
    }

    @Test
    public void quizRulesOpenFromTheQuizMenuWithTheQuizRulesPage() {
        // No user is signed in here, because the @Before method cleared it.
        Activity quiz = route(101114, 0);
        ((Toolbar) quiz.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.send, 0);
        Intent next = nextStarted(quiz);
        assertEquals(QuizRuleActivity.class.getName(), next.getComponent().getClassName());
        QuizRuleActivity rules = kept(Robolectric.buildActivity(QuizRuleActivity.class, next).setup()).get();
        assertTrue(shows(rules, "竞猜规则"));
        // The rules page must load a URL ending in the rules path with platform=android.
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.content_web)).getLastLoadedUrl().endsWith("/Web/Index/jingcaiRules&platform=android"));
    }

    /** 精彩竞猜: 最高奖金 lists the highest winnings first, 最高收益率 the highest earning rate; 篮球达人's won post (3002: 37, 185%) heads both, though 3001 is stored first, dated on the 24-hour clock, with his level badge as users holds it. */
    @Test
    public void wonderfulQuizTabsPutTheHighestWinningsAndEarningRateFirst() {
        WonderfulQuizActivity wonderful = kept(Robolectric.buildActivity(WonderfulQuizActivity.class).setup()).get();
        ViewPager pager = wonderful.findViewById(R.id.wonderful_quiz_container);
        // Type 1 is the first tab and type 2 the second; setCurrentItem(type - 1) shows the tab,
        // and page finds the PostsFragment whose type argument matches.
        for (int type = 1; type <= 2; type++) {
            pager.setCurrentItem(type - 1);
            RecyclerView rows = page(wonderful, type).getView().findViewById(R.id.recycler_view);
            // Each tab must hold three posts, with 篮球达人's drawn in the first child row.
            await("tab " + type, () -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0 && co.galretra.hongmi.ui.recommend.RecommendTestSupport.shows(rows.getChildAt(0), "篮球达人"));
            // its time on the 24-hour clock (posted 18:26 UTC; it read 06:26)
            assertTrue(co.galretra.hongmi.ui.recommend.RecommendTestSupport.shows(rows.getChildAt(0), new java.text.SimpleDateFormat("MM/dd HH:mm").format(new java.util.Date(1699900000000L))));
            // his level badge as users holds it (2), not the copy stored with 3002 (4)
            assertEquals(R.drawable.level_two, shadowOf(((android.widget.ImageView) rows.getChildAt(0).findViewById(R.id.master_level)).getDrawable()).getCreatedFromResId());
        }
    }

    /** The page of 精彩竞猜 that lists this type. */
    private static PostsFragment page(WonderfulQuizActivity wonderful, int type) {
        for (Fragment fragment : wonderful.getSupportFragmentManager().getFragments()) {
            // Every PostsFragment in the manager must have arguments, since getInt is called on
            // them directly.
            if (fragment instanceof PostsFragment && fragment.getArguments().getInt("type") == type) {
                return (PostsFragment) fragment;
            }
        }
        // With no page of this type, the test fails with a message naming the type.
        throw new AssertionError("no page " + type);
    }

    /** A praise is its viewer's own: 红米球迷 praises 3003 (3 praises); it then reads 4 for all, praised for him only. */
    @Test
    public void aPraiseOfAQuizPostCountsForAllAndReadsPraisedForItsViewerOnly() {
        signIn();
        FragmentActivity mine = host(new QuizFragment(), args("key_topic_id", 2));
        await("post", () -> "3".contentEquals(((TextView) mine.findViewById(R.id.item_post_praise_count_tv)).getText()));
        assertEquals(R.drawable.praise, praiseIcon(mine));
        // The request count is taken before the tap, so a rise shows the praise left the screen.
        int sent = server.requestCount();
        tap(mine.findViewById(R.id.item_post_praise));
        // the praise (act 10209) reaches the stand-in before the next sign-in takes the session over
        await("praise sent", () -> server.requestCount() > sent);
        // Another account viewing the same topic must see the count at 4 while its icon stays
        // praise.
        UserInfo other = first(CoreApplication.getAppComponent().getUserService().login("13800000003", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(other);
        FragmentActivity theirs = host(new QuizFragment(), args("key_topic_id", 2));
        await("post", () -> "4".contentEquals(((TextView) theirs.findViewById(R.id.item_post_praise_count_tv)).getText()));
        assertEquals(R.drawable.praise, praiseIcon(theirs));
        // Back as the praising user, the count reads 4 and the icon must be has_been_praise.
        signIn();
        FragmentActivity again = host(new QuizFragment(), args("key_topic_id", 2));
        await("post", () -> "4".contentEquals(((TextView) again.findViewById(R.id.item_post_praise_count_tv)).getText()));
        assertEquals(R.drawable.has_been_praise, praiseIcon(again));
    }

    /** The drawable the first row's praise icon was made from. */
    private static int praiseIcon(Activity activity) {
        // Reads the first item_post_praise_img in the window, which is the first row's icon.
        return shadowOf(((android.widget.ImageView) activity.findViewById(R.id.item_post_praise_img)).getDrawable()).getCreatedFromResId();
    }
}
