/*
 * Filter-change listener that forwards every boolean flag from MatchFilter, unchanged, to the
 * presenter's updateFilterSelected. It holds no state besides the presenter.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.entity.MatchFilter;

final class BooleanForwarder implements MatchFilter.OnFilterChangedListener {
  private final AddPostKeys presenter;

  private BooleanForwarder(AddPostKeys presenter) {
    this.presenter = presenter;
  }

  public static MatchFilter.OnFilterChangedListener create(AddPostKeys presenter) {
    return new BooleanForwarder(presenter);
  }

  @Override
  public void onFilterChanged(boolean flag) {
    presenter.updateFilterSelected(flag);
  }
}
