/*
 * Sorting menu of the lecture room: a picked item is shown as selected with its code as the filter
 * button text, sets the presenter's sort type from the item title, reloads the list and closes the
 * popup, whose dismissal unchecks the filter button.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.content.Context;
import android.view.View;

import co.galretra.hongmi.views.dropdown.DropdownPopup;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import java.util.List;

/**
 * Sort dropdown of the lecture room. Picking an item sets the presenter's sort type, reloads,
 * then closes.
 */
class LectureRoomSortDropdown extends DropdownPopup {
    final LectureRoomFragment fragment;

    LectureRoomSortDropdown(LectureRoomFragment fragment, Context context, List list) {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    public com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<PullMenuItem> createAdapter() {
        return DropdownItemClickListener.create(this);
    }

    final void onItemClick(View itemView, PullMenuItem pullMenuItem, int position) {
        // The item's own position field is what gets marked, not the clicked position argument.
        fragment.sortDropdown.setSelectedIndex(pullMenuItem.position);
        fragment.filterCheckBox.setText(pullMenuItem.code);

        // A title matching none of these four keeps the earlier sort type, yet the list still
        // reloads.
        if (pullMenuItem.title.equals("按大师经验排序")) {
            fragment.presenter.setSortType("1-1");
        } else if (pullMenuItem.title.equals("按大师动态排序")) {
            fragment.presenter.setSortType("2-1");
        } else if (pullMenuItem.title.equals("按价格排序(从低到高)")) {
            fragment.presenter.setSortType("3-0");
        } else if (pullMenuItem.title.equals("按价格排序(从高到低)")) {
            fragment.presenter.setSortType("3-1");
        }

        fragment.presenter.loadData();
        fragment.sortDropdown.dismiss();
    }

    @Override
    public void onPopupDismissed() {
        // This runs on every close, whether by a pick or otherwise, so the button's checked state
        // follows the popup.
        fragment.filterCheckBox.setChecked(false);
    }
}
