/*
 * Checks two recommend rules without any screen. BetVisibilityChecker.canViewContent decides from
 * a tip's author, price, bought flag and match status whether the signed-in user may read it, and
 * PurchaseHelper.handleClick sends a tap either to onUnlockWithPrice or to onUnlock. Both tests
 * build tips with tip() and the viewer with signedIn(1), so each case changes one argument from
 * the locked baseline: author 2, price 18, not bought, status 0.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.MatchSchedule;
import co.galretra.hongmi.entity.UserInfo;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Who may read a paid tip, and what a tap on a locked one asks to buy. */
@RunWith(RobolectricTestRunner.class)
public class RecommendRulesTest {

    /**
     * Every tip gets id 9001, and price is written to both price and sharePrice, so the asserted
     * "for 18" holds whichever field PurchaseHelper reads. The user, schedule and betContent
     * objects are filled in so the code under test finds them non-null.
     */
    private static BetPostRecord tip(int authorId, int price, int bought, int matchStatus) {
        BetPostRecord tip = new BetPostRecord();
        tip.id = 9001;
        tip.price = price;
        tip.sharePrice = price;
        tip.isBought = bought;
        tip.user = new UserInfo();
        tip.user.id = authorId;
        tip.schedule = new MatchSchedule();
        tip.schedule.matchStatus = matchStatus;
        tip.betContent = new BetPostRecord.BetContent();
        return tip;
    }

    private static AppState signedIn(int userId) {
        // AppState needs a Context, which Robolectric's application supplies; setUser then records
        // user userId as the viewer passed to the checker and the helper.
        AppState state = new AppState(RuntimeEnvironment.getApplication(), new Gson());
        UserInfo me = new UserInfo();
        me.id = userId;
        state.setUser(me);
        return state;
    }

    @Test
    public void aPaidTipOpensOnlyToItsAuthorItsBuyerOrOnceTheMatchIsOver() {
        BetVisibilityChecker checker = new BetVisibilityChecker();
        AppState me = signedIn(1);
        // Trace from the locked baseline: user 1 reading author 2's 18-yuan tip, unbought, status
        // 0, is refused. Each following line changes one argument (own tip, isBought 1, price 0,
        // status 4) and is allowed.
        assertFalse(checker.canViewContent(tip(2, 18, 0, 0), me));
        assertTrue(checker.canViewContent(tip(1, 18, 0, 0), me));
        assertTrue(checker.canViewContent(tip(2, 18, 1, 0), me));
        assertTrue(checker.canViewContent(tip(2, 0, 0, 0), me));
        assertTrue(checker.canViewContent(tip(2, 18, 0, 4), me));
        // Status 1 must still refuse, so only a particular match status opens a paid tip, not any
        // nonzero one.
        assertFalse(checker.canViewContent(tip(2, 18, 0, 1), me));
    }

    @Test
    public void tappingALockedTipAsksToBuyItAtItsSharePrice() {
        List<String> asked = new ArrayList<>();
        PurchaseHelper helper = new PurchaseHelper(signedIn(1), new PurchaseHelper.PurchaseCallback() {
            @Override
            public void onUnlock(int postId) {
                asked.add("open " + postId);
            }

            @Override
            public void onUnlockWithPrice(int price, int postId) {
                asked.add("buy " + postId + " for " + price);
            }
        });
        // asked keeps the call order: the unbought tip must produce the buy request with id 9001
        // and price 18, and the bought one (isBought 1) a plain open.
        helper.handleClick(tip(2, 18, 0, 0));
        helper.handleClick(tip(2, 18, 1, 0));
        assertEquals("buy 9001 for 18", asked.get(0));
        assertEquals("open 9001", asked.get(1));
    }
}
