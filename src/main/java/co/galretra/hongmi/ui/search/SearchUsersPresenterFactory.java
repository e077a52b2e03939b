/*
 * Dagger factory that creates a SearchUsersPresenter from the AppState given by
 * dataManagerProvider, then runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.search;

import co.galretra.hongmi.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchUsersPresenterFactory implements Factory<SearchUsersPresenter> {
  private final MembersInjector<SearchUsersPresenter> presenterMembersInjector;

  private final Provider<AppState> dataManagerProvider;

  public SearchUsersPresenterFactory(
      MembersInjector<SearchUsersPresenter> presenterMembersInjector,
      Provider<AppState> dataManagerProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // as given.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchUsersPresenter get() {
    // Every get() call builds a new presenter and takes a fresh AppState from dataManagerProvider.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new SearchUsersPresenter(dataManagerProvider.get()));
  }

  public static Factory<SearchUsersPresenter> create(
      MembersInjector<SearchUsersPresenter> presenterMembersInjector,
      Provider<AppState> dataManagerProvider) {
    return new SearchUsersPresenterFactory(presenterMembersInjector, dataManagerProvider);
  }

}
