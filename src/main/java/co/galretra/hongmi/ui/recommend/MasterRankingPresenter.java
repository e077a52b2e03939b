/*
 * Sets up the ranking activity from its intent: the title goes to setupAppBar, then viewType,
 * target and index go to initFragments together with one of two day-label sets.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenter;

public class MasterRankingPresenter extends BasePresenter<MasterRankingActivity> {

    private int target;
    private int viewType;
    private int index;

    private final String[] dayLabels = {"近3天", "近7天", "近30天"};
    private final String[] allDayLabels = {"近7天", "近30天", "全部"};

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        String title = view.getIntent().getStringExtra("title");
        view.setupAppBar(title);

        // viewType and target default to 1 and index to 0 when the intent lacks them.
        viewType = view.getIntent().getIntExtra("viewType", 1);
        target = view.getIntent().getIntExtra("target", 1);

        index = view.getIntent().getIntExtra("index", 0);

        view.initFragments(viewType, getDayLabels(), target, index);
    }

    private String[] getDayLabels() {
        // viewType 4 selects allDayLabels; any other value, including the default 1, selects
        // dayLabels.
        if (viewType == 4) {
            return allDayLabels;
        } else {
            return dayLabels;
        }
    }
}
