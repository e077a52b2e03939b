/*
 * Turns a recycler item click into a call on ScheduleRecommendSortDropdown.onItemSelected, passing
 * the view and position through and casting the item to PullMenuItem.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

final class DropdownItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final ScheduleRecommendSortDropdown dropdown;

    private DropdownItemClickListener(ScheduleRecommendSortDropdown dropdown) {
        this.dropdown = dropdown;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(ScheduleRecommendSortDropdown dropdown) {
        return new DropdownItemClickListener(dropdown);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // An item that is not a PullMenuItem throws ClassCastException here, so the dropdown list
        // must hold only PullMenuItem entries.
        dropdown.onItemSelected(view, (PullMenuItem) item, position);
    }
}
