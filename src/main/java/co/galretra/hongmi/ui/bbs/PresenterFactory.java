/*
 * Dagger factory that builds a new ColumnListPresenter on each get call. It passes the current
 * values of the two providers to the constructor, then runs the members injector on the new
 * instance before returning it. The assertions run only when the JVM has assertions enabled.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;

public final class PresenterFactory implements Factory<ColumnListPresenter> {
  private final MembersInjector<ColumnListPresenter> membersInjector;

  private final Provider<ApiEndpoints> userManagerProvider;

  private final Provider<AppState> userApiProvider;

  public PresenterFactory(
      MembersInjector<ColumnListPresenter> membersInjector,
      Provider<ApiEndpoints> userManagerProvider,
      Provider<AppState> userApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ColumnListPresenter get() {
    // Construction happens first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ColumnListPresenter(userManagerProvider.get(), userApiProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<ColumnListPresenter> create(
      MembersInjector<ColumnListPresenter> membersInjector,
      Provider<ApiEndpoints> userManagerProvider,
      Provider<AppState> userApiProvider) {
    return new PresenterFactory(membersInjector, userManagerProvider, userApiProvider);
  }
}
