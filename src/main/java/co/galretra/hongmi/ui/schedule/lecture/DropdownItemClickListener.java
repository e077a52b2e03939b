package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

final class DropdownItemClickListener implements com.hwangjr.a.a.c.g.a_2 {
  private final LectureRoomFragment$1 listener;

  private DropdownItemClickListener(LectureRoomFragment$1 listener) {
    this.listener = listener;
  }

  public static com.hwangjr.a.a.c.g.a_2 create(LectureRoomFragment$1 listener) {
    return new DropdownItemClickListener(listener);
  }

  /**
   * The holder is cast to PullMenuItem without a check; any other object type throws
   * ClassCastException.
   */
  @Override
  public void a(View view, Object holder, int position) {
    listener.onItemClick(view, (PullMenuItem) holder, position);
  }
}
