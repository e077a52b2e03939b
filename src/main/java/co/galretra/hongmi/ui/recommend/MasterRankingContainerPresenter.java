/*
 * Reads viewType, target, day and index from the bundle and builds the fragment's tabs. A target
 * of 1, which is also the default, calls setupTabs, and any other value calls setupWinLoseTabs
 * with the same three arguments.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenterLite;



public class MasterRankingContainerPresenter extends BasePresenterLite<MasterRankingContainerFragment> {

    private int viewType;
    private int day;
    private int target;
    private int index;

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);

        viewType = savedState.getInt("viewType", 1);
        target = savedState.getInt("target", 1);
        day = savedState.getInt("day", 0);
        index = savedState.getInt("index", 0);

        if (target == 1) {
            view.setupTabs(viewType, day, index);
        } else {
            view.setupWinLoseTabs(viewType, day, index);
        }
    }


}
