/*
 * Dagger factory for AddPostPresenter2. Each get() builds a fresh presenter from the AppState,
 * BetApi and ApiService2 providers, in that constructor order, and passes it through the member
 * injector before handing it out. The static create method returns a new factory over the same
 * four arguments.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddPostPresenterProvider2 implements Factory<AddPostPresenter2> {
  private final MembersInjector<AddPostPresenter2> membersInjector;
  private final Provider<AppState> serviceProvider;
  private final Provider<BetApi> apiProvider;
  private final Provider<ApiService2>userApiProvider;

  public AddPostPresenterProvider2(MembersInjector<AddPostPresenter2> membersInjector,
                                   Provider<AppState> serviceProvider, Provider<BetApi> apiProvider, Provider<ApiService2> userApiProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // only fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userApiProvider!=null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public AddPostPresenter2 get() {
    return createPresenter();
  }

  public AddPostPresenter2 createPresenter() {
    // The provider order must match the constructor parameters: AppState, then BetApi, then
    // ApiService2. The injected instance itself is what is returned.
    return MembersInjectors.injectMembers(membersInjector, new AddPostPresenter2(serviceProvider.get(), apiProvider.get(), userApiProvider.get()));
  }

  public static Factory<AddPostPresenter2> create(MembersInjector<AddPostPresenter2> membersInjector,
                                                               Provider<AppState> serviceProvider, Provider<BetApi> apiProvider, Provider<ApiService2> userApiProvider) {
    return new AddPostPresenterProvider2(membersInjector, serviceProvider, apiProvider,userApiProvider);
  }
}
