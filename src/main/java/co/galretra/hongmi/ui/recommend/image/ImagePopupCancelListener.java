/*
 * Relays a click on the popup's cancel button to ImagePopupWindow.onCancelClick, passing the
 * clicked view through.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.view.View;

final class ImagePopupCancelListener implements  View.OnClickListener {

  private final ImagePopupWindow popupWindow;

  private ImagePopupCancelListener(ImagePopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  public static View.OnClickListener create(ImagePopupWindow popupWindow) {
    return new ImagePopupCancelListener(popupWindow);
  }

  @Override
  public void onClick(View v) {
    popupWindow.onCancelClick(v);
  }
}
