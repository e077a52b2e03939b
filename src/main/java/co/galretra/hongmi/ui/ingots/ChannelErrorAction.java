/*
 * Rx error callback for the channel-list request. Every failure is passed unchanged to
 * RechargePresenter.onChannelsError, which shows API errors and prints the rest.
 */
package co.galretra.hongmi.ui.ingots;

import rx.functions.Action1;

final class ChannelErrorAction implements Action1<Throwable> {
  private final RechargePresenter presenter;
  private ChannelErrorAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Throwable result) {
    presenter.onChannelsError(result);
  }

  public static Action1<Throwable> create(RechargePresenter presenter) {
    return new ChannelErrorAction(presenter);
  }
}
