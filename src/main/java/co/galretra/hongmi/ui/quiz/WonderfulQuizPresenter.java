/*
 * Supplies the two tab titles to WonderfulQuizActivity when state is restored and remembers the
 * selected tab, starting at 0, so refreshCurrentPage can reload it.
 */
package co.galretra.hongmi.ui.quiz;

import android.os.Bundle;

public class WonderfulQuizPresenter extends com.hwangjr.a.a.base.BasePresenter<WonderfulQuizActivity> {

    /**
     * Order matches pager positions 0 and 1.
     */
    private final String[] tabTitles = {"最高奖金", "最高收益率"};
    private int selectedPosition = 0;

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        view.setupTabs(tabTitles);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public void refreshCurrentPage() {
        view.refreshPage(selectedPosition);
    }
}
