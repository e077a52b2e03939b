/*
 * Builds a new MallFragmentPresenter on each get. It pulls an ApiService2 and a BetApi from the
 * two providers and passes them to the constructor in that order, then runs the members injector
 * on the new presenter and returns it.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import javax.inject.Provider;

public final class MallFragmentPresenterFactory implements Factory<MallFragmentPresenter> {
  private final MembersInjector<MallFragmentPresenter> membersInjector;

  /**
   * Feeds the presenter's first constructor argument, the ApiService2 it uses for order and tip
   * requests.
   */
  private final Provider<ApiService2> balanceProvider;

  /**
   * Feeds the second argument, the BetApi the presenter calls for loadConfigByType.
   */
  private final Provider<BetApi> userProvider;

  public MallFragmentPresenterFactory(
      MembersInjector<MallFragmentPresenter> membersInjector,
      Provider<ApiService2> balanceProvider,
      Provider<BetApi> userProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert balanceProvider != null;
    this.balanceProvider = balanceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public MallFragmentPresenter get() {
    return createMallFragmentPresenter();
  }

  public MallFragmentPresenter createMallFragmentPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new MallFragmentPresenter(balanceProvider.get(), userProvider.get()));
  }

  public static Factory<MallFragmentPresenter> create(
      MembersInjector<MallFragmentPresenter> membersInjector,
      Provider<ApiService2> balanceProvider,
      Provider<BetApi> userProvider) {
    return new MallFragmentPresenterFactory(membersInjector, balanceProvider, userProvider);
  }
}
