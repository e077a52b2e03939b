/*
 * Bridges the recycler adapter's untyped item-click callback to the sort dropdown. Each click's
 * view, item and position go through unchanged, so the dropdown receives a typed menu item.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

final class DropdownItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final LectureRoomSortDropdown dropdown;

  private DropdownItemClickListener(LectureRoomSortDropdown dropdown) {
    this.dropdown = dropdown;
  }

  /**
   * Returns the adapter's listener interface, so callers depend only on that contract and not on
   * this class.
   */
  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(LectureRoomSortDropdown dropdown) {
    return new DropdownItemClickListener(dropdown);
  }

  /**
   * The item is cast to PullMenuItem without a check; any other object type throws
   * ClassCastException.
   */
  @Override
  public void onItemClick(View view, Object item, int position) {
    dropdown.onItemClick(view, (PullMenuItem) item, position);
  }
}
