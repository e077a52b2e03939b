/*
 * Implements Dagger's Factory for MyAccountListPresenter. Each get goes through createPresenter,
 * which calls the ApiService2 and AppState providers once each, constructs a presenter from them
 * and then runs the members injector on it. The static create method builds the factory from the
 * three collaborators.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyAccountListPresenterFactory implements Factory<MyAccountListPresenter> {
  private final MembersInjector<MyAccountListPresenter> membersInjector;

  private final Provider<ApiService2> repositoryProvider;

  private final Provider<AppState> settingsProvider;

  @Override
  public MyAccountListPresenter get() {
    return createPresenter();
  }

  public MyAccountListPresenterFactory(
      MembersInjector<MyAccountListPresenter> membersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<AppState> settingsProvider) {
    // These asserts check the arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public MyAccountListPresenter createPresenter() {
    // Members are injected after construction, so constructor arguments are in place first.
    // MembersInjectors.injectMembers returns the same instance it was given, and a new presenter
    // results from every call.
    return MembersInjectors.injectMembers(
        membersInjector, new MyAccountListPresenter(repositoryProvider.get(), settingsProvider.get()));
  }

  public static Factory<MyAccountListPresenter> create(
      MembersInjector<MyAccountListPresenter> membersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<AppState> settingsProvider) {
    return new MyAccountListPresenterFactory(membersInjector, repositoryProvider, settingsProvider);
  }
}
