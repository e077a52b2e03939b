/*
 * Keeps the match schedules the user has picks on, with no duplicates; both methods match
 * schedules through equals.
 */
package co.galretra.hongmi.entity;

import java.util.ArrayList;

public class MatchCart {
    public ArrayList<MatchSchedule2> matches = new ArrayList<>();

    /**
     * Removes the schedule only when all five selection lists are empty and returns true only if
     * it was removed. Each list must be non-null, and selectedOdds is not checked.
     */
    public boolean removeIfEmpty(MatchSchedule2 schedule) {
        boolean added = false;
        if (schedule.lottery.selectedZjqs.size() <= 0 &&
                schedule.lottery.selectedSpfs.size() <= 0 &&
                schedule.lottery.selectedRqspfs.size() <= 0 &&
                schedule.lottery.selectedBfs.size() <= 0 &&
                schedule.lottery.selectedBqcs.size() <= 0) {
            added = matches.remove(schedule);
        }
        return added;
    }

    public boolean addIfAbsent(MatchSchedule2 schedule) {
        boolean added = false;
        if (!matches.contains(schedule)) {
            added = matches.add(schedule);
        }
        return added;
    }
}
