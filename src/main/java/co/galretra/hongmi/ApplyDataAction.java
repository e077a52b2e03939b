/*
 * RxJava callback that casts each emitted item to FeedEntry and passes it to setSplashParams on
 * its SplashPresenter; any other type throws ClassCastException.
 */
package co.galretra.hongmi;

import co.galretra.hongmi.entity.FeedEntry;

import rx.functions.Action1;

final class ApplyDataAction implements Action1 {
  private final SplashPresenter owner;

  private ApplyDataAction(SplashPresenter owner) {
    this.owner = owner;
  }

  public static Action1 create(SplashPresenter owner) {
    return new ApplyDataAction(owner);
  }

  @Override
  public void call(java.lang.Object data) {
    owner.setSplashParams((FeedEntry) data);
  }
}
