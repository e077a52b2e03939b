/*
 * Rx success callback for the channel-list request. The raw ArrayList goes to
 * RechargePresenter.onChannelsLoaded, which keeps it as the selectable channels and shows it.
 */
package co.galretra.hongmi.ui.ingots;

import java.util.ArrayList;

import rx.functions.Action1;

final class ChannelsAction implements Action1<ArrayList> {
  private final RechargePresenter presenter;
  private ChannelsAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(ArrayList result) {
    presenter.onChannelsLoaded(result);
  }

  public static Action1<ArrayList> create(RechargePresenter presenter) {
    return new ChannelsAction(presenter);
  }
}
