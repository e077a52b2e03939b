/*
 * Callback told when a tap changes a match's selected odds.
 */
package co.galretra.hongmi.ui.lottery.secedule.adapter;

import co.galretra.hongmi.entity.MatchSchedule2;

public interface SelectionListener {
    void onSelectionChanged(MatchSchedule2 match);
}
