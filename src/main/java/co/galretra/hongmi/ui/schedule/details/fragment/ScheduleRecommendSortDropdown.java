/*
 * Sort menu popup for ScheduleRecommendFragment. A picked item updates the fragment's dropdown
 * selection and checkbox text, sets a presenter filter chosen by the item's title, reloads and
 * dismisses; a dismissal unchecks the checkbox. It reaches into the fragment's package-visible
 * sortDropdown and toolbarCheckbox, so both must be set before the popup is used.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.content.Context;
import android.view.View;

import co.galretra.hongmi.views.dropdown.DropdownPopup;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import java.util.List;

class ScheduleRecommendSortDropdown extends DropdownPopup {
    final ScheduleRecommendFragment fragment;

    ScheduleRecommendSortDropdown(ScheduleRecommendFragment fragment, Context context, List list) {
        super(context, list);
        this.fragment = fragment;
    }

    /**
     * Returns the item click listener that routes picks to onItemSelected.
     */
    @Override
    public com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<PullMenuItem> createAdapter() {
        return DropdownItemClickListener.create(this);
    }

    /**
     * The selected index comes from item.position, not from the position argument. Titles are
     * matched by exact text, so a title matching none of the four keeps the current filter but
     * still reloads.
     */
    final void onItemSelected(View view, PullMenuItem item, int position) {
        fragment.sortDropdown.setSelectedIndex(item.position);
        fragment.toolbarCheckbox.setText(item.code);
        if (item.title.equals("按时间排序")) {
            fragment.presenter.setFilter("1-1");
        } else if (item.title.equals("按大师状态排序")) {
            fragment.presenter.setFilter("2-1");
        } else if (item.title.equals("按价格排序(从高到低)")) {
            fragment.presenter.setFilter("3-1");
        } else if (item.title.equals("按价格排序(从低到高)")) {
            fragment.presenter.setFilter("3-0");
        }
        fragment.presenter.reload();
        fragment.sortDropdown.dismiss();
    }

    /**
     * Unchecking lets the next tap check the box again, which reopens the dropdown through
     * onSortCheckedChanged.
     */
    @Override
    public void onPopupDismissed() {
        fragment.toolbarCheckbox.setChecked(false);
    }
}
