/*
 * Dagger factory for InformationPresenter. Each get pulls a fresh ApiEndpoints and AppState from
 * their providers, passes them to the presenter's two-argument constructor, runs the members
 * injector on the new instance and returns it. All three dependencies are fixed at construction
 * and checked only by asserts, which run only when assertions are enabled.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformationPresenterFactory implements Factory<InformationPresenter> {
  private final MembersInjector<InformationPresenter> membersInjector;

  private final Provider<ApiEndpoints> repositoryProvider;

  private final Provider<AppState> preferencesProvider;

  @Override
  public InformationPresenter get() {
    // The repository goes first and the preferences second, matching the presenter constructor's
    // parameter order.
    return MembersInjectors.injectMembers(membersInjector, new InformationPresenter(repositoryProvider.get(), preferencesProvider.get()));
  }

  public InformationPresenterFactory(MembersInjector<InformationPresenter> membersInjector, Provider<ApiEndpoints> repositoryProvider, Provider<AppState> preferencesProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<InformationPresenter> create(MembersInjector<InformationPresenter> membersInjector, Provider<ApiEndpoints> repositoryProvider, Provider<AppState> preferencesProvider) {
    return new InformationPresenterFactory(membersInjector, repositoryProvider, preferencesProvider);
  }
}
