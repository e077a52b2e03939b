/*
 * Dagger factory for BasketballOddsPresenter. Each call to get builds a new presenter with the
 * no-argument constructor, runs the stored members injector on it and returns it, so this factory
 * never hands out the same instance twice.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BasketballOddsPresenterFactory implements Factory<BasketballOddsPresenter> {
  private final MembersInjector<BasketballOddsPresenter> membersInjector;

  public BasketballOddsPresenterFactory(MembersInjector<BasketballOddsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BasketballOddsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BasketballOddsPresenter());
  }

  public static Factory<BasketballOddsPresenter> create(MembersInjector<BasketballOddsPresenter> membersInjector) {
    return new BasketballOddsPresenterFactory(membersInjector);
  }
}
