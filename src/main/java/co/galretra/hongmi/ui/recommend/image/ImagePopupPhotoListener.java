/*
 * Relays a click on the popup's album button to ImagePopupWindow.onPhotoClick, together with the
 * activity captured at creation, which that method uses to start the album list.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.app.Activity;
import android.view.View;

final class ImagePopupPhotoListener implements  View.OnClickListener {

  private final ImagePopupWindow popupWindow;

  private final Activity activity;

  private ImagePopupPhotoListener(ImagePopupWindow popupWindow, Activity activity) {
    this.popupWindow = popupWindow;
    this.activity = activity;
  }

  public static View.OnClickListener create(ImagePopupWindow popupWindow, Activity activity) {
    return new ImagePopupPhotoListener(popupWindow, activity);
  }

  @Override
  public void onClick(View v) {
    popupWindow.onPhotoClick(activity, v);
  }
}
