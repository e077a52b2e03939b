/*
 * Dagger factory that creates a SearchResultPresenter from an ApiService2 and an AppState taken
 * from their providers, then runs the members injector on it. Every get() builds a new presenter
 * and pulls a value from each provider.
 */
package co.galretra.hongmi.ui.search;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> presenterMembersInjector;

  private final Provider<ApiService2> repositoryProvider;

  private final Provider<AppState> dataManagerProvider;

  public SearchResultPresenterFactory(
      MembersInjector<SearchResultPresenter> presenterMembersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<AppState> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored as
    // given and fails with a NullPointerException on the first get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // The repository goes first and the AppState second, matching the constructor's parameter
    // order.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new SearchResultPresenter(repositoryProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> presenterMembersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<AppState> dataManagerProvider) {
    return new SearchResultPresenterFactory(presenterMembersInjector, repositoryProvider, dataManagerProvider);
  }

}
