/*
 * Presenter for the odds screen. It reads the schedule id, builds one OddsDetailsFragment per
 * title, hands titles and fragments to the view as tabs, and shows a toast naming a tab on
 * request.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;

import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.OddsDetailsFragment;

import java.util.ArrayList;

public class OddsPresenter extends com.hwangjr.a.a.base.BasePresenterLite<OddsFragment> {
    private int scheduleId;
    private String[] tabTitles = {"欧赔", "亚盘"};
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

    public OddsPresenter() {
    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        // With no bundle the schedule id stays at its default of 0, and the tabs are still built.
        if (savedState != null) {
            scheduleId = savedState.getInt("key_schedule_id");
        }
        // Fragments are built from the last index down, so the list holds index 1 then index 0.
        // The first title, 欧赔, is paired with the fragment made with index 1, and 亚盘 with index 0.
        for (int i = tabTitles.length - 1; i >= 0; i--) {
            fragments.add(OddsDetailsFragment.newInstance(scheduleId, i));
        }

        view.setTabs(tabTitles, fragments);
    }

    /**
     * position must be 0 or 1: 0 gives the toast "赔率-欧赔", and any value outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void showOddsTitle(int position) {
        view.showToast("赔率-" + tabTitles[position]);
    }
}
