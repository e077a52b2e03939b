/*
 * Relays a click on the popup's camera button to ImagePopupWindow.onCameraClick, passing the
 * clicked view through.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.view.View;

final class ImagePopupCameraListener implements  View.OnClickListener {

  private final ImagePopupWindow popupWindow;

  private ImagePopupCameraListener(ImagePopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  public static View.OnClickListener create(ImagePopupWindow popupWindow) {
    return new ImagePopupCameraListener(popupWindow);
  }

  @Override
  public void onClick(View v) {
    popupWindow.onCameraClick(v);
  }
}
