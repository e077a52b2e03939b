/*
 * Checks two presenter rules with no Android runner: how picked options merge into an order's
 * lists, and how many extra pass-type codes the play groups give for a match count. Both
 * presenters are built with null collaborators, because only their list logic is used.
 */
package co.galretra.hongmi.ui.order;

import co.galretra.hongmi.entity.MatchSchedule2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** How picked tips merge into an order, and which pass types an order of n matches offers. */
public class OrderRulesTest {

    @Test
    public void picksOfTipsMergeWithoutRepeats() {
        SelectOrderRecommendPresenter2 presenter = new SelectOrderRecommendPresenter2(null);
        List<String> picks = new ArrayList<>();
        // "v3,v1,v3" adds v3 and v1 once each, in first-seen order. The later "v1" is already
        // there and adds nothing.
        presenter.addOptions(picks, "v3,v1,v3");
        presenter.addOptions(picks, "v1");
        assertEquals(Arrays.asList("v3", "v1"), picks);

        List<String> spf = new ArrayList<>();
        List<String> rqspf = new ArrayList<>();
        // From "v3,v0,v1", v3 goes to the spf list and v0 to the rqspf list, while v1 lands in
        // neither, as the assertions require.
        presenter.addSpfAndRqspfOptions(spf, rqspf, "v3,v0,v1");
        assertEquals(Arrays.asList("v3"), spf);
        assertEquals(Arrays.asList("v0"), rqspf);

        Map<Integer, ArrayList<String>> byLottery = new HashMap<>();
        presenter.addOptionsByLottery(byLottery, 701, "v3,v0");
        // Picks for the same lottery key 701 merge into one list: the second "v3" is not repeated.
        presenter.addOptionsByLottery(byLottery, 701, "v3");
        assertEquals(Arrays.asList("v3", "v0"), byLottery.get(701));
    }

    @Test
    public void passTypesFollowTheMatchCountUpToEight() {
        OrderMethodPresenter presenter = new OrderMethodPresenter(null, null);
        List<MatchSchedule2> three = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            three.add(new MatchSchedule2());
        }
        presenter.initPlayGroups(three);
        // The groups of 1 and 2 matches give no extra pass type; 3 matches add codes 104 and 105.
        assertEquals(Arrays.asList("104", "105"), presenter.collectExtraNumbers());

        List<MatchSchedule2> ten = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ten.add(new MatchSchedule2());
        }
        // Reuses the presenter from the three-match case. The 32 below includes group 3's two
        // codes only once, so initPlayGroups replaces the earlier groups rather than adding to
        // them.
        presenter.initPlayGroups(ten);
        // Capped at 8 matches: groups 3..8 give 2 + 4 + 6 + 9 + 5 + 6 extra codes.
        assertEquals(32, presenter.collectExtraNumbers().size());
    }
}
