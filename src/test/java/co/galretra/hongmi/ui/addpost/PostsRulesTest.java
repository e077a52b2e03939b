package co.galretra.hongmi.ui.addpost;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.quiz.CopperBuyDialogFragment;

import com.hwangjr.app.CoreApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rules of posting a quiz: picking in the market dialog, the slip checks, the play rows, the copper check. */
@RunWith(RobolectricTestRunner.class)
public class PostsRulesTest {

    /**
     * Shared by every test in the class: started before the first test and stopped after the last,
     * so it is never restarted between tests.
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

    /**
     * Builds a match with two correct-score odds, keyed v10 and v21. The pick test clicks the
     * cells for these keys, and the row test adds v10 as a score pick. The date is a fixed
     * epoch-seconds value, so every match built here is the same apart from its id.
     */
    private static MatchSchedule2 match(int id) {
        MatchSchedule2 match = new MatchSchedule2();
        match.id = id;
        match.homeTeam = "阿森纳";
        match.guestTeam = "切尔西";
        match.matchDate = 1700086400L;
        match.lottery = new BetSelection();
        match.lottery.bf = new HashMap<>();
        match.lottery.bf.put("v10", "6.50");
        match.lottery.bf.put("v21", "8.00");
        return match;
    }

    /**
     * Looked up from the app component on each call rather than cached in a field, so each test
     * reads the same app-wide state object the screens use.
     */
    private static AppState appState() {
        return CoreApplication.getAppComponent().getHongmiComponent();
    }

    /**
     * Runs offTheBus after each test, whatever screens or dialogs the test opened.
     */
    @After
    public void destroyScreens() {
        offTheBus();
    }

    @Test
    public void scorePicksToggleAndConfirmPutsTheMatchOnTheSlip() {
        // Cleared first so that the single match asserted at the end is the one this dialog
        // confirmed, not one left by an earlier test.
        appState().clearBettingSlip();
        MatchSchedule2 match = match(1004);
        // The dialog needs a live activity, so a plain Activity is built and set up. kept returns
        // the controller, and get() yields the activity.
        MixedPredictionDialog dialog = new MixedPredictionDialog(kept(Robolectric.buildActivity(android.app.Activity.class).setup()).get(), appState());
        dialog.setCallback(changed -> { });
        dialog.bindMatch(match);
        dialog.show();
        View cell = dialog.findViewById(R.id.bf_selector_dialog_v21);
        assertEquals("2:1", ((TextView) cell.findViewById(R.id.bf_selector_cell_bf)).getText().toString());
        // The cell for v21 is labelled 2:1, and one click checks it.
        cell.performClick();
        assertTrue(((Checkable) cell).isChecked());
        // v10 is clicked twice, so the toggle leaves it unselected. Confirm then puts the match on
        // the slip with only v21 picked.
        dialog.findViewById(R.id.bf_selector_dialog_v10).performClick();
        dialog.findViewById(R.id.bf_selector_dialog_v10).performClick();
        dialog.findViewById(R.id.bf_selector_dialog_confirm).performClick();
        assertEquals(1, appState().getBettingSlip().matches.size());
        assertEquals(Arrays.asList("v21"), appState().getBettingSlip().matches.get(0).lottery.selectedBfs);
    }

    @Test
    public void aSingleMatchWithAResultPickIsRefused() {
        signIn();
        appState().clearRecordSlip();
        appState().clearBettingSlip();
        MatchSchedule2 match = match(1003);
        // One match carrying only a result pick (v3). The add screen must refuse it with the
        // message that this play needs at least two matches.
        match.lottery.selectedSpfs.add("v3");
        appState().getBettingSlip().matches.add(match);
        AddMixedPostActivity add = open(AddMixedPostActivity.class);
        tap(add.findViewById(R.id.add_prediction_confirm));
        // The refusal shows only after the tap's work has run, so it is polled with await instead
        // of read at once.
        await("refused", () -> shows(add, "胜平负玩法至少需要选择两场比赛"));
    }

    @Test
    public void playRowsShrinkWithManyMatchesAndScorePicks() {
        // Built with a null second argument: only buildRows and getRowCount are used here.
        AddPostPresenter presenter = new AddPostPresenter(appState(), null);
        ArrayList<MatchSchedule2> matches = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            matches.add(match(2000 + i));
        }
        // Three matches give three rows and all six give six. Once the sixth match carries a score
        // pick, the same six give four rows.
        presenter.buildRows(new ArrayList<>(matches.subList(0, 3)));
        assertEquals(3, presenter.getRowCount());
        presenter.buildRows(matches);
        assertEquals(6, presenter.getRowCount());
        matches.get(5).lottery.selectedBfs.add("v10");
        presenter.buildRows(matches);
        assertEquals(4, presenter.getRowCount());
    }

    @Test
    public void copperDialogAsksToTopUpWhenTheBalanceIsShort() {
        android.support.v4.app.FragmentActivity host = kept(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup()).get();
        CopperBuyDialogFragment dialog = new CopperBuyDialogFragment.CopperBuyDialogBuilder().price(100).listener(ok -> { }).build();
        dialog.show(host.getSupportFragmentManager(), "copper");
        // Runs the show transaction now, so that the dialog's view exists before setBalance and
        // getView are called.
        host.getSupportFragmentManager().executePendingTransactions();
        // 99 is one short of the price of 100, so the top-up text shows. At exactly 100 the
        // balance is enough, and the text names the cost instead.
        dialog.setBalance(99);
        assertEquals("您的铜钱余额不足，请充值！", ((TextView) dialog.getView().findViewById(R.id.content_copper)).getText().toString());
        dialog.setBalance(100);
        assertEquals("需要消耗100铜钱，是否确定？", ((TextView) dialog.getView().findViewById(R.id.content_copper)).getText().toString());
    }

    /** With no one signed in the wallet is refused: the dialog, which shows nothing and can't be cancelled, closes. */
    @Test
    public void copperDialogClosesWhenTheWalletIsRefused() {
        android.support.v4.app.FragmentActivity host = kept(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup()).get();
        new CopperBuyDialogFragment.CopperBuyDialogBuilder().price(2).listener(ok -> { }).build().show(host.getSupportFragmentManager(), "copper");
        // Polled until no fragment is registered under the tag copper, which shows that the dialog
        // was dismissed after the refusal arrived.
        await("closed", () -> host.getSupportFragmentManager().findFragmentByTag("copper") == null);
    }

    @Test
    public void contactsGroupByFirstLetterAndTopicsByKind() {
        ArrayList<co.galretra.hongmi.entity.UserInfo> contacts = new ArrayList<>();
        for (String letterAndName : new String[] {"Z足球老炮", "L篮球达人", "Z周末看球"}) {
            co.galretra.hongmi.entity.UserInfo contact = new co.galretra.hongmi.entity.UserInfo();
            // The first character of each string is the contact's letter, and the rest is the
            // nickname.
            contact.firstLetter = letterAndName.substring(0, 1);
            contact.nickName = letterAndName.substring(1);
            contacts.add(contact);
        }
        ContactActivity.ContactAdapter people = new ContactActivity.ContactAdapter(RuntimeEnvironment.getApplication(), contacts);
        // Two letters, L and Z, give two header rows plus three contacts: five items. L's header
        // comes first, so sections are sorted by letter rather than kept in input order.
        assertEquals(5, people.getCount());
        assertEquals(1, people.getItemAt(0).type);
        assertEquals("篮球达人", people.getItemAt(1).contact.nickName);
        // L has one contact, so that contact ends its section. Z's first contact, at position 3,
        // does not, because another Z contact follows it.
        assertTrue(people.getItemAt(1).lastInSection);
        assertEquals("足球老炮", people.getItemAt(3).contact.nickName);
        assertEquals(false, people.getItemAt(3).lastInSection);
        // Section 1 (Z) starts at position 2, after L's header and contact. There is no section 2,
        // so the lookup gives -1.
        assertEquals(2, people.getPositionForSection(1));
        assertEquals(-1, people.getPositionForSection(2));

        ArrayList<co.galretra.hongmi.entity.MatchNotice> topics = new ArrayList<>();
        // Kinds are given out of order (2, 1, 4). The adapter adds one header per kind, giving six
        // items, and kind 1 comes first.
        for (int kind : new int[] {2, 1, 4}) {
            co.galretra.hongmi.entity.MatchNotice topic = new co.galretra.hongmi.entity.MatchNotice();
            topic.type = kind;
            topic.title = "topic " + kind;
            topics.add(topic);
        }
        TopicsActivity.TopicAdapter kinds = new TopicsActivity.TopicAdapter(RuntimeEnvironment.getApplication(), topics);
        assertEquals(6, kinds.getCount());
        // Headers fall at positions 0, 2 and 4, each followed by that kind's single topic, with
        // kind 1's topic right after the first header.
        assertEquals("热门话题", kinds.getItemAt(0).topic.title);
        assertEquals("topic 1", kinds.getItemAt(1).topic.title);
        assertEquals("热门比赛", kinds.getItemAt(2).topic.title);
        assertEquals("自由话题", kinds.getItemAt(4).topic.title);
    }
}
