/*
 * Sets up the odds tabs of a basketball match. saveState creates one BasketballOddsDetailsFragment
 * per key for the stored quarter id and passes the fragments with their titles to the view.
 * setPageTitle toasts the chosen title.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class BasketballOddsPresenter extends com.hwangjr.a.a.base.BasePresenterLite<BasketballOddsFragment> {

    /**
     * titles and keys are parallel arrays: index i gives the title of tab i and the key of its
     * fragment.
     */
    private String[] titles = {"欧赔", "总分", "让分"};
    private String[] keys = {"europe", "total", "letscore"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private int quarterId;

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        // Without a Bundle the quarter id stays 0.
        if (savedState != null)
            quarterId = savedState.getInt("qt_id");

        for (int i = 0; i < keys.length; i++) {
            fragments.add(BasketballOddsDetailsFragment.newInstance(quarterId, keys[i]));
        }

        view.setupTabs(titles, fragments);


    }

    public void setPageTitle(int position) {
        view.showToast("篮球赔率-" + titles[position]);
    }

}
