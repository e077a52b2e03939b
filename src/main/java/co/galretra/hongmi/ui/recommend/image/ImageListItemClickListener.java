/*
 * Forwards grid item clicks to ImageListActivity.onPhotoSelected with the same arguments, so that
 * package-private method handles them without the activity implementing the listener itself.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.view.View;
import android.widget.AdapterView;

final class ImageListItemClickListener implements  AdapterView.OnItemClickListener {

  private final ImageListActivity activity;

  private ImageListItemClickListener(ImageListActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(ImageListActivity activity) {
    return new ImageListItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onPhotoSelected(parent, view, position, id);
  }
}
