/*
 * Dialog callback that passes the results selected in MatchFilterDialog straight to
 * SchedulesFragment.onFilterListChanged. It keeps no state beyond the fragment it is created with.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import java.util.ArrayList;

/**
 * <p>Function: 赔率筛选结果回调</p>.
 */

final class FilterResultListener implements MatchFilterDialog.Callback {
    private final SchedulesFragment fragment;

    private FilterResultListener(SchedulesFragment fragment) {
        this.fragment = fragment;
    }

    public static MatchFilterDialog.Callback create(SchedulesFragment fragment) {
        return new FilterResultListener(fragment);
    }

    @Override
    public void onSelected(ArrayList results) {
        fragment.onFilterListChanged(results);
    }
}
