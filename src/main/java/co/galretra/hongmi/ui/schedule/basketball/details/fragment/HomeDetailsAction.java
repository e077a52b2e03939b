/*
 * Success callback for the host future-games request in BasketballAnalyzePresenter.loadData. It
 * casts the emitted value to a list of MatchInfo and passes it to onHomeDetailsLoaded on the
 * presenter given to create.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import java.util.List;

import co.galretra.hongmi.entity.MatchInfo;
import rx.functions.Action1;

final class HomeDetailsAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private HomeDetailsAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new HomeDetailsAction(presenter);
  }

  @Override
  public void call(Object matches) {
    presenter.onHomeDetailsLoaded((List<MatchInfo>) matches);
  }
}
