/*
 * Builds InformationPresenter instances on demand. Each get call takes a CategoryApi and an
 * AppState from their providers, constructs a new presenter with them, and runs the members
 * injector on it before returning it. Nothing is cached, so every get yields a separate presenter.
 * The three dependencies are fixed when the factory is made, through the constructor or create.
 */
package co.galretra.hongmi.ui.home.information;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.CategoryApi;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationPresenterFactory implements Factory<InformationPresenter> {
  private final MembersInjector<InformationPresenter> membersInjector;

  private final Provider<CategoryApi> repositoryProvider;

  private final Provider<AppState> settingsProvider;

  public InformationPresenterFactory(
      MembersInjector<InformationPresenter> membersInjector,
      Provider<CategoryApi> repositoryProvider,
      Provider<AppState> settingsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InformationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new InformationPresenter(repositoryProvider.get(), settingsProvider.get()));
  }

  public static Factory<InformationPresenter> create(
      MembersInjector<InformationPresenter> membersInjector,
      Provider<CategoryApi> repositoryProvider,
      Provider<AppState> settingsProvider) {
    return new InformationPresenterFactory(membersInjector, repositoryProvider, settingsProvider);
  }
}
