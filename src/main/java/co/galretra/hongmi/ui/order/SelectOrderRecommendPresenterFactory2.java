/*
 * Dagger factory for SelectOrderRecommendPresenter2. Each get call builds a new presenter with a
 * BetApi taken from orderServiceProvider, runs membersInjector on it through
 * MembersInjectors.injectMembers, and returns the result, so no two calls share a presenter.
 */
package co.galretra.hongmi.ui.order;

import co.galretra.hongmi.api.BetApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory which provides an Instance of the {@link co.galretra.hongmi.ui.order.SelectOrderRecommendPresenter2}
 */
public final class SelectOrderRecommendPresenterFactory2 implements Factory<SelectOrderRecommendPresenter2> {
  private final MembersInjector<SelectOrderRecommendPresenter2> membersInjector;

  private final Provider<BetApi> orderServiceProvider;

  public SelectOrderRecommendPresenterFactory2(MembersInjector<SelectOrderRecommendPresenter2> membersInjector, Provider<BetApi> orderServiceProvider) {  
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public SelectOrderRecommendPresenter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SelectOrderRecommendPresenter2(orderServiceProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor, keeping the same argument order.
   */
  public static Factory<SelectOrderRecommendPresenter2> create(MembersInjector<SelectOrderRecommendPresenter2> membersInjector, Provider<BetApi> orderServiceProvider) {  
    return new SelectOrderRecommendPresenterFactory2(membersInjector, orderServiceProvider);
  }
}
