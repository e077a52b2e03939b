/*
 * Holds a MainActivity and a type string; each emitted item is cast to Integer and passed with the
 * type to openExitAlert, and a non-Integer item throws ClassCastException.
 */
package co.galretra.hongmi;

import rx.functions.Action1;

final class MainScoreAction implements Action1 {
  private final MainActivity activity;

  private final java.lang.String type;

  private MainScoreAction(MainActivity activity, java.lang.String type) {
    this.activity = activity;
    this.type = type;
  }

  public static Action1 create(MainActivity activity, java.lang.String type) {
    return new MainScoreAction(activity, type);
  }

  @Override
  public void call(java.lang.Object score) {
    activity.openExitAlert(type, (Integer) score);
  }
}
