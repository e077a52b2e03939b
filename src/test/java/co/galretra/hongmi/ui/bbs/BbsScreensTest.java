package co.galretra.hongmi.ui.bbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailActivity;
import co.galretra.hongmi.ui.user.AccountTestSupport;
import co.galretra.hongmi.ui.user.MyMessageActivity;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.host;
import static co.galretra.hongmi.ui.bbs.BbsTestSupport.shows;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.rowWithText;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bbs screens, reached as the program reaches them (the forum tab of MainActivity, or the
 * screens' own intents), against the API stand-in's bbs.json.
 */
@RunWith(RobolectricTestRunner.class)
public class BbsScreensTest {

    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    @After
    public void destroyScreens() {
        offTheBus();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Opens a screen with one int extra (post_id or category_id), runs it through setup, keeps its
     * controller and returns the activity.
     */
    private static <A extends Activity> A open(Class<A> screen, String key, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return kept(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    /** MainActivity on the forum tab, as its tab bar switches to it. */
    private static MainActivity forumTab() {
        // Cleared before MainActivity is built, so the column list fills only from this test's
        // answer.
        forgetCachedColumns();
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Posted after setup, so the main screen already exists when the tab switch is posted.
        RxBus.get().post("home_more", 1);
        return main;
    }

    /** The columns an earlier test's user loaded would show from the app's cache (it outlives a test) until the answer for this one. */
    private static void forgetCachedColumns() {
        // Overwrites the cached entry with an empty list rather than removing it.
        co.galretra.hongmi.utils.AppCache.get(RuntimeEnvironment.getApplication()).put("AllColumnList", new ArrayList<PostSummary>());
    }

    @Test
    public void forumTabShowsItsCategoriesInformationModulesAndColumns() {
        MainActivity main = forumTab();
        await("forum tabs", () -> find(main.getSupportFragmentManager(), BeMaterialFragment.class)
                .presenter.getNames() != null);
        BeMaterialFragment forum = find(main.getSupportFragmentManager(), BeMaterialFragment.class);
        assertArrayEquals(new String[]{"资讯", "专栏", "交流", "反馈"}, forum.presenter.getNames());

        // The information list and the column list are filled by separate answers, so each is
        // awaited on its own count of two.
        await("football posts", () -> find(main.getSupportFragmentManager(), InformationFragment.class)
                .getAdapter().getItemCount() == 2);
        await("all columns", () -> find(main.getSupportFragmentManager(), AllColumnListFragment.class)
                .createAdapter().getItemCount() == 2);

        // Moves the forum pager to page 2, the 交流 tab, before waiting on that module's list.
        forum.mViewPager.setCurrentItem(2);
        await("交流 posts", () -> {
            List<String> titles = new ArrayList<>();
            for (Post post : find(main.getSupportFragmentManager(), BbsModuleDetailsFragment.class)
                    .getAdapter().getData()) {
                titles.add(post.title);
            }
            // Uses containsAll rather than equality, so posts that other tests add or reorder in
            // this module don't fail it.
            return titles.containsAll(Arrays.asList("周末一起看球", "聊聊本周冷门"));
        });
    }

    @Test
    public void subscribingAColumnRaisesThatColumnsCountAndItsResultClosesAfterTheUserMovesOn() {
        signIn();
        forgetCachedColumns();
        // Built here rather than through forumTab because the controller is needed later to pause,
        // save and stop the screen.
        ActivityController<MainActivity> screen = kept(Robolectric.buildActivity(MainActivity.class).setup());
        RxBus.get().post("home_more", 1);
        MainActivity main = screen.get();
        await("all columns", () -> find(main.getSupportFragmentManager(), AllColumnListFragment.class)
                .createAdapter().getItemCount() == 2);
        AllColumnListFragment columns = find(main.getSupportFragmentManager(), AllColumnListFragment.class);
        // The adapter's own list objects. The subscribe answer changes their subNum, and the await
        // below reads that change from these same objects.
        List<PostSummary> data = columns.createAdapter().getData();
        find(main.getSupportFragmentManager(), BeMaterialFragment.class).mViewPager.setCurrentItem(1);
        RxBus.get().post("colunmn_index", 1);
        // Rows exist only after layout, so the test waits until the column name is on screen
        // before searching the recycler's children.
        await("rows laid out", () -> shows(main.getWindow().getDecorView(), "NBA专栏"));
        for (int i = 0; i < columns.getRecyclerView().getChildCount(); i++) {
            View row = columns.getRecyclerView().getChildAt(i);
            // The row is matched by its column name, then its subscribe area is tapped. This works
            // whatever the rows' order on screen.
            if ("NBA专栏".contentEquals(((TextView) row.findViewById(R.id.all_column_name)).getText())) {
                tap(row.findViewById(R.id.sub_layout));
            }
        }
        // The subscribed column's count reaches 57, while the other column keeps 128.
        await("subscribed", () -> "57".equals(data.get(1).subNum));
        assertEquals("128", data.get(0).subNum);
        // another screen opens within the result's two seconds: the forum is stopped, its state saved
        screen.pause().saveInstanceState(new Bundle()).stop();
        // Runs the main looper through the result's two seconds. After that, no
        // ResultDialogFragment may be found in the main screen's fragment manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(find(main.getSupportFragmentManager(), ResultDialogFragment.class));
    }

    /** At the list's end the columns after those shown are asked for (act 20117 from offset 2): none follow the two, so none shows twice. */
    @Test
    public void theColumnsListAsksForTheColumnsAfterThoseItShows() {
        MainActivity main = forumTab();
        await("all columns", () -> find(main.getSupportFragmentManager(), AllColumnListFragment.class)
                .createAdapter().getItemCount() == 2);
        AllColumnListFragment columns = find(main.getSupportFragmentManager(), AllColumnListFragment.class);
        // The more-progress view has no id used here. It is found by position: the sibling just
        // before edit_layout in their shared parent.
        ViewGroup screen = (ViewGroup) columns.getView().findViewById(R.id.edit_layout).getParent();
        View more = screen.getChildAt(screen.indexOfChild(columns.getView().findViewById(R.id.edit_layout)) - 1); // the more progress
        // Shown by hand, so that its being hidden again proves the answer to loadMore(2) has
        // arrived.
        columns.showMoreProgress(); // as the list does when it asks for more
        columns.presenter.loadMore(2);
        await("answered", () -> more.getVisibility() == View.GONE);
        // Still two items after that answer, so no column was added twice.
        assertEquals(2, columns.createAdapter().getItemCount());
    }

    @Test
    public void aUserWhoSubscribedToNoColumnSeesEveryColumnUnsubscribedAndNoSubscribedArticles() {
        signIn("13800000001");
        MainActivity main = forumTab();
        await("all columns", () -> find(main.getSupportFragmentManager(), AllColumnListFragment.class)
                .createAdapter().getItemCount() == 2);
        List<PostSummary> columns = find(main.getSupportFragmentManager(), AllColumnListFragment.class).createAdapter().getData();
        // hasSub is a string flag, and every column must read 0. The column's name is passed as
        // the message, so a failure names the column.
        for (PostSummary column : columns) {
            assertEquals(column.name, "0", column.hasSub);
        }
        // Page 1 is the 我的订阅 list. With no subscriptions its empty text must show.
        find(main.getSupportFragmentManager(), BeMaterialFragment.class).mViewPager.setCurrentItem(1);
        await("我的订阅 empty", () -> shows(main.getWindow().getDecorView(), "快去订阅你喜欢的内容~"));
    }

    @Test
    public void praisingAnArticleFromTheInformationListReloadsTheList() {
        signIn();
        MainActivity main = forumTab();
        await("football posts", () -> find(main.getSupportFragmentManager(), InformationFragment.class)
                .getAdapter().getItemCount() == 2);
        InformationFragment list = find(main.getSupportFragmentManager(), InformationFragment.class);
        // The second post of the information list. praised is its count plus one, for example a
        // count of 4 gives the text 5.
        Post post = (Post) list.getAdapter().getData().get(1);
        String praised = String.valueOf(Integer.parseInt(post.praiseNumStr) + 1);
        // launch only records the start. The intent is taken from the shadow and built into a real
        // activity, since Robolectric does not start activities on its own.
        BbsDetailNewActivity.launch(main, post.postId, false);
        Intent request = shadowOf(main).getNextStartedActivity();
        BbsDetailNewActivity detail = kept(Robolectric.buildActivity(BbsDetailNewActivity.class, request).setup()).get();
        // Waits until the detail shows the same count as the list, so the tap acts on a loaded
        // post.
        await("post", () -> post.praiseNumStr.contentEquals(detail.mPraiseCount.getText()));
        tap(detail.findViewById(R.id.praise_layout));
        await("praised", () -> praised.contentEquals(detail.mPraiseCount.getText()));
        // Hands the detail's result code back to MainActivity as if the detail had finished. The
        // list must then reload and show the raised count.
        shadowOf(main).receiveResult(request, shadowOf(detail).getResultCode(), null);
        await("list reloaded", () -> praised.equals(((Post) list.getAdapter().getData().get(1)).praiseNumStr));
    }

    @Test
    public void columnModuleListShowsTheColumnAndItsArticles() {
        ColumnModuleListActivity screen = open(ColumnModuleListActivity.class, "category_id", 21);
        await("column", () -> shows(screen.getWindow().getDecorView(), "英超专栏")
                && shows(screen.getWindow().getDecorView(), "阿森纳的高位逼抢"));
    }

    @Test
    public void postDetailShowsThePostAndItsComments() {
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 101);
        await("post and comments", () -> shows(screen.getWindow().getDecorView(), "英超第10轮前瞻")
                && shows(screen.getWindow().getDecorView(), "我看好曼城。"));
    }

    @Test
    public void aPostByAnAuthorTheUserFollowsShowsHimFollowed() {
        signIn(); // user 1 follows 篮球达人 (his 关注 list)
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 108);
        await("post", () -> shows(screen.getWindow().getDecorView(), "夜间模式"));
        // Read straight after the post text shows, with no further wait for the follow state.
        assertEquals("已关注", ((TextView) screen.findViewById(R.id.follow)).getText().toString());
    }

    @Test
    public void aSentCommentShowsInThePostsCommentList() {
        signIn();
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 105);
        await("post", () -> shows(screen.getWindow().getDecorView(), "周末一起看球"));
        // The text is set directly on the comment field and send is called directly, with no
        // keyboard or button involved.
        screen.mCommentView.setText("算我一个");
        screen.send();
        await("new comment", () -> shows(screen.getWindow().getDecorView(), "算我一个"));
    }

    @Test
    public void aReplyToACommentIsStillThereWhenThePostIsOpenedAgain() {
        signIn();
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 105);
        await("comment", () -> shows(screen.getWindow().getDecorView(), "我也去。"));
        RecyclerView list = screen.getRecyclerView();
        // Taps the row of the user's own comment 我也去。, so that the next send goes as a reply to
        // it.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.item_comment_content);
            if (content != null && "我也去。".contentEquals(content.getText())) {
                tap(list.getChildAt(i));
            }
        }
        screen.mCommentView.setText("几点开始？");
        screen.send();
        // The reply line names the replier and the one replied to. Both are the signed-in user's
        // nickname here, since the comment answered is his own.
        await("reply", () -> shows(screen.getWindow().getDecorView(), "红米球迷 回复 红米球迷：几点开始？"));
        BbsDetailActivity again = open(BbsDetailActivity.class, "post_id", 105);
        await("reply reloaded", () -> shows(again.getWindow().getDecorView(), "红米球迷 回复 红米球迷：几点开始？"));
    }

    /** 英超专家 replies to 足球老炮's reply 利物浦客场也不弱。 (601, under 501 on post 101). */
    @Test
    public void aReplyToAReplyIsStillThereWhenThePostIsOpenedAgain() {
        signIn("13800000003");
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 101);
        View root = screen.getWindow().getDecorView();
        await("reply", () -> shows(root, "足球老炮 回复 红米球迷：利物浦客场也不弱。"));
        // rowWithText finds the reply's row in the comment list. Tapping it makes the next send a
        // reply to that reply.
        tap(rowWithText(screen.getRecyclerView(), "足球老炮 回复 红米球迷：利物浦客场也不弱。"));
        screen.mCommentView.setText("主场优势更大");
        screen.send();
        await("reply to the reply", () -> shows(root, "英超专家 回复 足球老炮：主场优势更大"));
        View again = open(BbsDetailActivity.class, "post_id", 101).getWindow().getDecorView();
        await("reloaded", () -> shows(again, "英超专家 回复 足球老炮：主场优势更大"));
        // below the reply it answers, as sent (501 is the post's first comment)
        assertEquals("英超专家 回复 足球老炮：主场优势更大", ((TextView) ((RecyclerView) again.findViewById(R.id.reply_recycle))
                .getChildAt(1).findViewById(R.id.reply_item_text)).getText().toString());
    }

    @Test
    public void aDeletedCommentIsCountedOffItsPostOnTheForumList() {
        signIn();
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 105);
        await("own comment", () -> shows(screen.getWindow().getDecorView(), "我也去。"));
        // Delete opens a confirm dialog, found in the screen's fragment manager. Its confirm
        // button carries out the delete.
        tap(screen.findViewById(R.id.delete));
        tap(find(screen.getSupportFragmentManager(), CommentDialogFragment.class).getView().findViewById(R.id.confirm));
        // The test takes the screen's result code turning to 3 as the sign that the delete is
        // done.
        await("deleted", () -> shadowOf(screen).getResultCode() == 3);
        MainActivity main = forumTab();
        find(main.getSupportFragmentManager(), BeMaterialFragment.class).mViewPager.setCurrentItem(2);
        await("交流 posts", () -> {
            for (Post post : find(main.getSupportFragmentManager(), BbsModuleDetailsFragment.class).getAdapter().getData()) {
                // Only post 105 is checked. The await keeps polling until that post is listed with
                // a comment count of 0.
                if (post.postId == 105) {
                    return post.commentNum == 0;
                }
            }
            return false;
        });
    }

    @Test
    public void aPostJustRepliedToLeadsItsModuleSortedByReplyTime() {
        signIn();
        // Post 109 gets a fresh comment, so its latest reply time becomes the newest in its
        // module.
        BbsDetailActivity detail = open(BbsDetailActivity.class, "post_id", 109);
        await("post", () -> shows(detail.getWindow().getDecorView(), "新人报到"));
        detail.mCommentView.setText("欢迎新人");
        detail.send();
        await("comment", () -> shows(detail.getWindow().getDecorView(), "欢迎新人"));

        MainActivity main = forumTab();
        find(main.getSupportFragmentManager(), BeMaterialFragment.class).mViewPager.setCurrentItem(2);
        // At least three posts, not an exact count, so posts added by other tests still pass.
        await("交流 posts", () -> find(main.getSupportFragmentManager(), BbsModuleDetailsFragment.class)
                .getAdapter().getData().size() >= 3);
        BbsModuleDetailsFragment module = find(main.getSupportFragmentManager(), BbsModuleDetailsFragment.class);
        // The filter button opens a popup window. The latest popup is taken from the application's
        // shadow, and its recycler is searched for the reply-time sort row.
        tap(module.getView().findViewById(R.id.filtrate));
        RecyclerView sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        await("sorts", () -> shows(sorts, "回复时间排序"));
        for (int i = 0; i < sorts.getChildCount(); i++) {
            if (shows(sorts.getChildAt(i), "回复时间排序")) {
                tap(sorts.getChildAt(i));
            }
        }
        await("replied post first", () -> {
            Post top = module.getAdapter().getData().get(0);
            // Sorted by reply time, post 109 must lead the list, with its latest comment time
            // shown as 刚刚.
            return top.postId == 109 && "刚刚".equals(top.lastestCommentTimeStr);
        });
    }

    /** 红米球迷 praises 篮球达人's post 夜间模式 (108): its count rises, and 篮球达人 (13800000002) reads the praise in his 通知. */
    @Test
    public void praisingAPostRaisesItsCountAndReachesItsAuthorsNotifications() {
        signIn();
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 108);
        View root = screen.getWindow().getDecorView();
        await("post", () -> shows(root, "夜间模式"));
        tap(root.findViewById(R.id.praise));
        // After the tap, the praise view must read 2 and the page must show 已赞.
        await("praised", () -> shows(root, "已赞") && "2".contentEquals(((TextView) root.findViewById(R.id.praise)).getText()));
        // Signs in as the post's author and opens the messages screen on group 0, tab 1, where the
        // praise notice must show.
        signIn("13800000002");
        MyMessageActivity messages = AccountTestSupport.open(MyMessageActivity.class, "group", 0, "tab", 1);
        await("notified", () -> shows(messages.getWindow().getDecorView(), "红米球迷")
                && shows(messages.getWindow().getDecorView(), "赞了你的帖子") && shows(messages.getWindow().getDecorView(), "我的帖子：夜间模式"));
    }

    /** 红米球迷 replies to 足球老炮's comment on 篮球达人's post 湖人新赛季展望 (103), then comments on it: each reads it in his 评论. */
    @Test
    public void aReplyAndACommentReachTheCommentMessagesOfWhomTheyAnswer() {
        signIn();
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 103);
        View root = screen.getWindow().getDecorView();
        await("comment", () -> shows(root, "替补席也更强了。"));
        tap(rowWithText(screen.getRecyclerView(), "替补席也更强了。"));
        screen.mCommentView.setText("板凳很深");
        screen.send();
        await("reply", () -> shows(root, "红米球迷 回复 足球老炮：板凳很深"));
        assertEquals("刚刚", first(CoreApplication.getAppComponent().getRecommendService().listArticlesFiltered(12, 0, 20, 0, 0, 0, 1, 0)).get(0).lastestCommentTimeStr); // 篮球 by reply time: 103 first, 最新回复 刚刚
        screen.mCommentView.setText("期待湖人");
        screen.send();
        await("comment sent", () -> shows(root, "期待湖人"));
        signIn("13800000001"); // 足球老炮
        // Tab 2 of the messages screen, opened in turn as each of the two users who were answered.
        // One must see the reply, the other the comment.
        View replied = AccountTestSupport.open(MyMessageActivity.class, "group", 0, "tab", 2).getWindow().getDecorView();
        await("reply message", () -> shows(replied, "相关评论：替补席也更强了。") && shows(replied, "回复你:板凳很深"));
        signIn("13800000002"); // 篮球达人
        View commented = AccountTestSupport.open(MyMessageActivity.class, "group", 0, "tab", 2).getWindow().getDecorView();
        await("comment message", () -> shows(commented, "我的帖子：湖人新赛季展望") && shows(commented, "回复你:期待湖人"));
    }

    @Test
    public void aPraiseIsTheUsersOwnAnotherUserSeesThePostNotPraisedWithTheNewCount() {
        signIn();
        BbsDetailActivity praising = open(BbsDetailActivity.class, "post_id", 107);
        View root = praising.getWindow().getDecorView();
        await("post", () -> shows(root, "比分刷新建议"));
        tap(root.findViewById(R.id.praise));
        await("praise stored", () -> {
            // Reads the post list through the service directly instead of a screen, and polls
            // until post 107 is stored with one praise.
            for (Post post : first(CoreApplication.getAppComponent().getRecommendService().listArticles(4, 0, 20, 0, 0, 0))) {
                if (post.postId == 107) {
                    return post.praiseNum == 1;
                }
            }
            return false;
        });
        // A second user sees the stored count of 1. The praise label still reads 点赞 for him, since
        // the praise belongs to the first user.
        signIn("13800000001");
        View other = open(BbsDetailActivity.class, "post_id", 107).getWindow().getDecorView();
        await("not praised by user 2", () -> shows(other, "比分刷新建议")
                && "1".contentEquals(((TextView) other.findViewById(R.id.praise)).getText()));
        assertEquals("点赞", ((TextView) other.findViewById(R.id.praise_text)).getText().toString());
    }

    @Test
    public void aNicknameChangedInTheProfileShowsOnTheAuthorsPostsCommentsAndReplies() {
        signIn("13800000002"); // 篮球达人
        first(CoreApplication.getAppComponent().getUserService().postComment(4, 101, 501, "说得对")); // a reply to 红米球迷
        // Only the last argument, the new nickname, is given; the other fields are passed as empty
        // strings.
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "", "", "", "", "", "湖人名宿"));
        View post = open(BbsDetailActivity.class, "post_id", 103).getWindow().getDecorView(); // his post
        // The old nickname must be gone as well, so each await also checks that it is no longer
        // shown.
        await("his post", () -> shows(post, "湖人新赛季展望") && shows(post, "湖人名宿") && !shows(post, "篮球达人"));
        View comments = open(BbsDetailActivity.class, "post_id", 101).getWindow().getDecorView(); // his comment and reply on another's
        await("his comment and reply", () -> shows(comments, "期待一场好比赛。") && shows(comments, "湖人名宿")
                && shows(comments, "湖人名宿 回复 红米球迷：说得对") && !shows(comments, "篮球达人"));
    }

    @Test
    public void newPostDetailShowsThePostAndItsStats() {
        BbsDetailNewActivity screen = open(BbsDetailNewActivity.class, "post_id", 103);
        // Besides the title, the new detail screen's praise count must read 5 for post 103.
        await("post", () -> shows(screen.getWindow().getDecorView(), "湖人新赛季展望")
                && "5".contentEquals(screen.mPraiseCount.getText()));
    }

    /** A reply's input closed by a tap on its comment, the keyboard gone by the next layout: the next reply still brings the comment up above the keyboard. */
    @Test
    public void aReplyAfterTheInputWasClosedByATapIsScrolledAboveTheKeyboard() {
        signIn();
        BbsDetailNewActivity screen = open(BbsDetailNewActivity.class, "post_id", 101);
        RecyclerView list = screen.getRecyclerView();
        await("comments", () -> shows(list, "期待一场好比赛。"));
        // Two rounds: the second reply comes after the first reply's input was closed by a tap on
        // the comment.
        for (int reply = 1; reply <= 2; reply++) {
            list.scrollToPosition(0);
            // Full height, the keyboard closed, before the comment is tapped.
            keyboard(list, false);
            assertTrue(shows(list, "期待一场好比赛。"));
            tap(rowWithText(list, "期待一场好比赛。"));
            // Shrinks the list as an open keyboard would, then checks which item is first on
            // screen.
            keyboard(list, true);
            // the post's second comment, below the post's head and its first
            assertEquals("reply " + reply, 2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
            assertTrue(shows(list, "期待一场好比赛。"));
            rowWithText(list, "期待一场好比赛。").performClick(); // closes the input
        }
    }

    /** The list as the soft keyboard leaves it: the keyboard takes more than a third of the screen. */
    private static void keyboard(RecyclerView list, boolean shown) {
        // A height of 60 pixels is what an open keyboard leaves to the list here; MATCH_PARENT
        // means no keyboard.
        list.getLayoutParams().height = shown ? 60 : ViewGroup.LayoutParams.MATCH_PARENT;
        list.requestLayout();
        // Running the looper lets the requested layout happen, so positions are settled before the
        // caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aColumnArticleCountsTheColumnsSubscribersAsTheColumnDoes() {
        signIn("13800000001");
        ColumnModuleListActivity column = open(ColumnModuleListActivity.class, "category_id", 22);
        await("column", () -> shows(column.getWindow().getDecorView(), "NBA专栏") && column.findViewById(R.id.bbs_count) != null);
        // The column's subscriber count before the tap, read through the category service.
        String before = first(CoreApplication.getAppComponent().getRecommendService().getCategory(22)).subNum;
        tap(column.findViewById(R.id.sub_layout));
        // the count the column reads (act 20107): the column loads twice, and a head bound by its later answer
        // may stand in place of the one tapped
        await("subscribed", () -> !before.equals(first(CoreApplication.getAppComponent().getRecommendService().getCategory(22)).subNum));
        // The count after subscribing. The other user's article head must show this same number.
        String count = first(CoreApplication.getAppComponent().getRecommendService().getCategory(22)).subNum;

        // another user, not subscribed, opens one of its articles: its head counts the same subscribers
        signIn("13800000003");
        // Article 203 is in the NBA column (22). Its head must show the subscriber count read
        // above and 更新至2篇.
        ColumnArticleActivity article = open(ColumnArticleActivity.class, "post_id", 203);
        await("article head", () -> shows(article.getWindow().getDecorView(), count + "人已订阅，更新至2篇"));
    }

    @Test
    public void columnArticleAndItsCommentsShow() {
        ColumnArticleActivity article = open(ColumnArticleActivity.class, "post_id", 201);
        await("column header", () -> shows(article.getWindow().getDecorView(), "英超专栏"));
        // a plain link whose address only holds the letters "act" is loaded, with the session
        shadowOf(article.mColumnWeb).getWebViewClient().shouldOverrideUrlLoading(article.mColumnWeb, "http://h5.example/activity.html");
        // The loaded address is the tapped link with a sid query parameter appended.
        assertTrue(shadowOf(article.mColumnWeb).getLastLoadedUrl().startsWith("http://h5.example/activity.html?sid="));
        ColumnArticleCommentActivity comments = open(ColumnArticleCommentActivity.class, "post_id", 201);
        await("comments", () -> shows(comments.getWindow().getDecorView(), "分析得很到位。"));
    }

    /** 挡拆的十种变化 (203) has no comment yet: the first one sent from its comments screen is counted on the article. */
    @Test
    public void theFirstCommentOnAnArticleIsCountedOnIt() {
        signIn();
        ColumnArticleActivity article = open(ColumnArticleActivity.class, "post_id", 203);
        // The comment count reads 评论 while the article has no comment.
        await("article", () -> shows(article.getWindow().getDecorView(), "NBA专栏") && "评论".contentEquals(article.mCountComment.getText()));
        tap(article.findViewById(R.id.article_comment));
        // The comments screen is started for a result. Its intent is built into a real activity,
        // since Robolectric does not start it.
        Intent request = shadowOf(article).getNextStartedActivity();
        ColumnArticleCommentActivity comments = kept(Robolectric.buildActivity(ColumnArticleCommentActivity.class, request).setup()).get();
        comments.mEditText.setText("讲得清楚");
        comments.sendMsg();
        // Result code 6 is awaited as the sign that the comment was sent. That code and the result
        // intent are then handed back to the article.
        await("sent", () -> shadowOf(comments).getResultCode() == 6);
        shadowOf(article).receiveResult(request, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());
        // Read at once, because receiveResult delivers the result to the article synchronously.
        assertEquals("1", article.mCountComment.getText().toString());
    }

    @Test
    public void collectListShowsTheCollectedPosts() {
        signIn();
        BbsCollectActivity screen = kept(Robolectric.buildActivity(BbsCollectActivity.class).setup()).get();
        // Waits for two titles the signed-in user has collected.
        await("collected", () -> shows(screen.getWindow().getDecorView(), "西甲焦点战解读")
                && shows(screen.getWindow().getDecorView(), "聊聊本周冷门"));
    }

    @Test
    public void aPostAnotherUserCollectedIsOfferedToBeCollected() {
        signIn("13800000001");
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 102);
        await("post", () -> shows(screen.getWindow().getDecorView(), "西甲焦点战解读"));
        // The more button opens a popup. It is first awaited by its 举报 item; then it must offer 收藏
        // to this user.
        tap(screen.findViewById(R.id.bbs_detail_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        await("menu", () -> menu.isShowing() && shows(menu.getContentView(), "举报"));
        assertTrue(shows(menu.getContentView(), "收藏")); // user 1 collected it, user 2 did not
    }

    /** Publishes a post (title, text) in a category as the signed-in user, on PublishedArticleActivity. */
    private static void publish(int categoryId, String title, String text) {
        // Fills in the title and the rich editor's first child, taken to be its text field. It
        // then publishes as the button would, with no view passed.
        PublishedArticleActivity screen = open(PublishedArticleActivity.class, "category_id", categoryId);
        screen.mTitleView.setText(title);
        ((EditText) screen.mRichText.getChildAt(0)).setText(text);
        screen.onPublishClick(null);
    }

    @Test
    public void aPublishedPostIsListedInItsModule() {
        signIn();
        publish(4, "新帖标题", "新帖内容"); // 反馈: forumInformationShowsTheCategory counts 交流's posts
        await("published", () -> {
            List<String> titles = new ArrayList<>();
            for (Post post : first(CoreApplication.getAppComponent().getRecommendService()
                    .listArticles(4, 0, 20, 0, 0, 0))) {
                titles.add(post.title);
            }
            return titles.contains("新帖标题");
        });
    }

    /**
     * 红米球迷 publishes a post showing his tips 9004 (湖人 vs 勇士, 20元宝) and 9003 (拜仁慕尼黑 vs 多特蒙德), in that order, as the
     * editor sends tips ([YQDS_RP], rec_ids).
     */
    @Test
    public void aPostPublishedWithATipShowsTheTip() {
        signIn();
        // Two [YQDS_RP] marks in the text, one per tip. The ids come in the order the tips must
        // appear.
        first(CoreApplication.getAppComponent().getRecommendService().publishPost(4, "看好拜仁", "本周推荐[YQDS_RP][YQDS_RP]", "", "9004,9003"));
        // Finds the new post's id by title in category 4's list. If the title is absent, id stays
        // 0.
        int id = 0;
        for (Post post : first(CoreApplication.getAppComponent().getRecommendService().listArticles(4, 0, 20, 0, 0, 0))) {
            id = "看好拜仁".equals(post.title) ? post.postId : id;
        }
        View root = open(BbsDetailActivity.class, "post_id", id).getWindow().getDecorView();
        await("the tip", () -> shows(root, "看好拜仁") && shows(root, "拜仁慕尼黑") && shows(root, "多特蒙德"));
        assertEquals("20元宝", ((TextView) root.findViewById(R.id.price)).getText().toString()); // 9004 first, as in rec_ids
    }

    @Test
    public void anArticlePublishedInAColumnRaisesTheCountItsArticlesShow() {
        signIn(); // a master: he may publish in a column (mode 4)
        ColumnArticleActivity before = open(ColumnArticleActivity.class, "post_id", 202);
        TextView head = before.findViewById(R.id.all_column_num);
        // Waits until the column head on article 202 shows two articles, before a third is
        // published.
        await("column head", () -> head.getText().toString().endsWith("已订阅，更新至2篇"));
        publish(21, "切尔西的边路", "边后卫插上是关键。");
        await("published", () -> "切尔西的边路".equals(first(CoreApplication.getAppComponent().getRecommendService()
                .listArticles(21, 0, 20, 0, 0, 0)).get(1).title)); // below the pinned 201
        // Index 1, below the pinned article, holds the newly published one.
        int id = first(CoreApplication.getAppComponent().getRecommendService().listArticles(21, 0, 20, 0, 0, 0)).get(1).postId;
        ColumnArticleActivity after = open(ColumnArticleActivity.class, "post_id", id); // the new article, under its column
        TextView raised = after.findViewById(R.id.all_column_num);
        // The new article's head must count three articles and show its column's name.
        await("raised", () -> raised.getText().toString().endsWith("已订阅，更新至3篇") && shows(after.getWindow().getDecorView(), "英超专栏"));
    }

    @Test
    public void tappingAPostsPictureOpensTheViewerOnIt() {
        BbsDetailActivity screen = open(BbsDetailActivity.class, "post_id", 105);
        View root = screen.getWindow().getDecorView();
        await("post laid out", () -> shows(root, "有没有一起看德比的球友？"));
        // the first layout renders the content again before the picture is tapped
        await("picture", () -> root.findViewById(R.id.edit_imageView) != null);
        // The tap goes to the image's parent rather than the image itself.
        tap((View) root.findViewById(R.id.edit_imageView).getParent());
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageViewDetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList(server.url() + "files/forum-105.png"), viewer.getStringArrayListExtra("path"));
    }

    @Test
    public void imageViewerCountsItsPages() {
        // Two pages, opened at index 0, so the counter starts at 1/2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewDetailActivity.class)
                .putStringArrayListExtra("path", new ArrayList<>(Arrays.asList("http://a/1.png", "http://a/2.png")))
                .putExtra("photo_num", 0);
        ImageViewDetailActivity screen = kept(Robolectric.buildActivity(ImageViewDetailActivity.class, intent).setup()).get();
        // Moving the pager to index 1 must change the counter to 2/2.
        await("1/2", () -> shows(screen.getWindow().getDecorView(), "1/2"));
        ((android.support.v4.view.ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        await("2/2", () -> shows(screen.getWindow().getDecorView(), "2/2"));
    }

    @Test
    public void recommendSelectHostsItsList() {
        signIn();
        BbsRecommendSelectActivity screen = kept(Robolectric.buildActivity(BbsRecommendSelectActivity.class).setup()).get();
        // Only checks that the select screen hosts its list fragment.
        assertNotNull(find(screen.getSupportFragmentManager(), BbsRecommendSelectFragment.class));
    }

    // ~ screens nothing in the program opens, hosted by their own intent or a plain activity ------

    @Test
    public void forumInformationShowsTheCategory() {
        BbsInformationActivity screen = open(BbsInformationActivity.class, "category_id", 3);
        // Category 3 must show its title, the name 交流 and a post count of 3.
        await("category", () -> shows(screen.getWindow().getDecorView(), "球迷交流区")
                && "帖子：3".contentEquals(screen.mBbsCount.getText()) && "交流".contentEquals(screen.mBbsName.getText()));
    }

    @Test
    public void forumListShowsThePostsAndColumnsAndATappedColumnOpens() {
        // The fragment is hosted in an activity through AccountTestSupport's host.
        BbsFragment forum = host(new BbsFragment());
        View root = forum.getActivity().getWindow().getDecorView();
        await("posts and columns", () -> shows(root, "英超第10轮前瞻") && shows(root, "交流"));
        RecyclerView columns = root.findViewById(R.id.bbs_head_recycler);
        // The third column in the head recycler must start ColumnModuleListActivity with
        // category_id 3.
        tap(columns.getChildAt(2));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ColumnModuleListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("category_id", 0));
    }
}
