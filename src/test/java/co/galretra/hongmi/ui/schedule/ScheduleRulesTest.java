/*
 * Checks two small pieces of schedule logic under Robolectric. The first test binds an over/under
 * view holder to a hand-built match and taps its options, reading the picks back from the match's
 * selectedOdds map. The second test calls LectureRoomFragment.hoursBetween directly on fixed
 * times.
 */
package co.galretra.hongmi.ui.schedule;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.lottery.secedule.holder.football.DXQViewHolder;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Rules of the schedule part: single picks of a one-panel play, and the lecture time window. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    @Test
    public void overUnderKeepsOnePickPerMatchAndASecondTapClearsIt() {
        // The match carries only the zq_dxq odds map with the keys v1, v2 and name, which gives
        // the holder two options to bind.
        MatchSchedule2 match = new MatchSchedule2();
        match.homeTeam = "曼城";
        match.guestTeam = "利物浦";
        match.matchDate = 1700086400L;
        match.lottery = new BetSelection();
        match.lottery.zq_dxq = new HashMap<>();
        match.lottery.zq_dxq.put("v1", "0.90");
        match.lottery.zq_dxq.put("v2", "0.95");
        match.lottery.zq_dxq.put("name", "2.5");
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The holder is inflated into a bare FrameLayout, so no list or adapter is involved.
        DXQViewHolder holder = new DXQViewHolder(LayoutInflater.from(parent.getContext()), parent, null);
        holder.bind(match);

        // Tapping v1 and then v2 must replace the pick rather than add to it, so the list stored
        // under key 802 ends as just v2.
        holder.getView().findViewById(R.id.v1).performClick();
        holder.getView().findViewById(R.id.v2).performClick();
        assertEquals(Arrays.asList("v2"), match.selectedOdds.get(802));

        // A second tap on the pick already chosen removes the key entirely, rather than leaving an
        // empty list.
        holder.getView().findViewById(R.id.v2).performClick();
        assertFalse(match.selectedOdds.containsKey(802));
    }

    @Test
    public void hoursBetweenTruncatesTowardZero() {
        LectureRoomFragment room = new LectureRoomFragment();
        Date start = new Date(1700000000000L);
        // 90 minutes after the start gives 1 and 90 minutes before gives -1, so the result is cut
        // toward zero, not floored to -2.
        assertEquals(1, room.hoursBetween(new Date(start.getTime() + 90 * 60 * 1000L), start));
        assertEquals(-1, room.hoursBetween(new Date(start.getTime() - 90 * 60 * 1000L), start));
        assertEquals(0, room.hoursBetween(start, start));
    }
}
