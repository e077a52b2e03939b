/*
 * Dagger factory that builds a SearchRecordPresenter from the AppState supplied by
 * presenterProvider, then runs the members injector on the new instance before returning it.
 */
package co.galretra.hongmi.ui.search;

import co.galretra.hongmi.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchRecordPresenterFactory implements Factory<SearchRecordPresenter> {
  private final MembersInjector<SearchRecordPresenter> membersInjector;

  private final Provider<AppState> presenterProvider;

  public SearchRecordPresenterFactory(MembersInjector<SearchRecordPresenter> membersInjector,
      Provider<AppState> presenterProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchRecordPresenter get() {
    // Each get() makes a new presenter and takes a fresh value from presenterProvider;
    // MembersInjectors.injectMembers returns the instance it injected.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchRecordPresenter(presenterProvider.get()));
  }

  public static Factory<SearchRecordPresenter> create(
      MembersInjector<SearchRecordPresenter> membersInjector,
      Provider<AppState> presenterProvider) {
    return new SearchRecordPresenterFactory(membersInjector, presenterProvider);
  }

}
