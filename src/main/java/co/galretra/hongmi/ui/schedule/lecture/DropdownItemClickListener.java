package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

final class DropdownItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final LectureRoomFragment$1 listener;

  private DropdownItemClickListener(LectureRoomFragment$1 listener) {
    this.listener = listener;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(LectureRoomFragment$1 listener) {
    return new DropdownItemClickListener(listener);
  }

  /**
   * The holder is cast to PullMenuItem without a check; any other object type throws
   * ClassCastException.
   */
  @Override
  public void onItemClick(View view, Object holder, int position) {
    listener.onItemClick(view, (PullMenuItem) holder, position);
  }
}
