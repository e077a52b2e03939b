/*
 * Passes each selection-count change from SelectPhotosAdapter to
 * ImageDetailActivity.updateSelectedCount, which writes the count into the finish button's label.
 */
package co.galretra.hongmi.ui.recommend.image;

import co.galretra.hongmi.ui.recommend.adapter.SelectPhotosAdapter;

final class SelectCountListener implements  SelectPhotosAdapter.SelectionListener {

  private final ImageDetailActivity activity;

  private SelectCountListener(ImageDetailActivity activity) {
    this.activity = activity;
  }

  public static  SelectPhotosAdapter.SelectionListener create(ImageDetailActivity activity) {
    return new SelectCountListener(activity);
  }

  @Override
  public void onSelectionCountChanged(int count) {
    activity.updateSelectedCount(count);
  }
}
