/*
 * Binds a MainActivity, a type string and an ApiResponse at creation time. When the RxJava source
 * emits, call casts the emitted item to Integer and calls openMasterAlert with the three stored
 * values plus that number. A non-Integer item throws ClassCastException.
 */
package co.galretra.hongmi;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class MainOddsAction implements Action1 {
  private final MainActivity activity;

  private final java.lang.String type;

  private final ApiResponse response;

  private MainOddsAction(MainActivity activity, java.lang.String type, ApiResponse response) {
    this.activity = activity;
    this.type = type;
    this.response = response;
  }

  public static Action1 create(MainActivity activity, java.lang.String type,
      ApiResponse response) {
    return new MainOddsAction(activity, type, response);
  }

  @Override
  public void call(java.lang.Object score) {
    activity.openMasterAlert(type, response, (Integer) score);
  }
}
