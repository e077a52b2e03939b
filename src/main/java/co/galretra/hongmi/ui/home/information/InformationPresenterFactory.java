package co.galretra.hongmi.ui.home.information;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.CategoryApi;

/**
 * Builds an InformationPresenter from the two providers, then runs it through membersInjector
 * before returning it.
 */
public final class InformationPresenterFactory implements a.a.b_2<InformationPresenter> {
  private final a.a_2<InformationPresenter> membersInjector;

  private final javax.a.a_2<CategoryApi> repositoryProvider;

  private final javax.a.a_2<AppState> settingsProvider;

  public InformationPresenterFactory(
      a.a_2<InformationPresenter> membersInjector,
      javax.a.a_2<CategoryApi> repositoryProvider,
      javax.a.a_2<AppState> settingsProvider) {
    // These checks run only with assertions enabled; otherwise a null argument fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InformationPresenter b() {
    return get();
  }

  /**
   * Each call builds a new presenter and fetches fresh values from both providers.
   */
  public InformationPresenter get() {
    return a.a.c.a(
        membersInjector,
        new InformationPresenter(repositoryProvider.b(), settingsProvider.b()));
  }

  public static a.a.b_2<InformationPresenter> create(
      a.a_2<InformationPresenter> membersInjector,
      javax.a.a_2<CategoryApi> repositoryProvider,
      javax.a.a_2<AppState> settingsProvider) {
    return new InformationPresenterFactory(membersInjector, repositoryProvider, settingsProvider);
  }
}
