/*
 * Dagger Factory for FollowPostPresenter: each get builds a new presenter from the BetApi,
 * ApiService2 and AppState providers, runs the members injector on it and returns it. create only
 * wraps the constructor.
 */
package co.galretra.hongmi.ui.focus;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FollowPostPresenterFactory implements Factory<FollowPostPresenter> {
  private final MembersInjector<FollowPostPresenter> membersInjector;

  private final Provider<BetApi> postRepositoryProvider;

  private final Provider<ApiService2> praiseRepositoryProvider;

  private final Provider<AppState> accountProvider;

  /**
   * The providers are stored here and read only in get, so each presenter receives whatever they
   * yield at that moment.
   */
  public FollowPostPresenterFactory(
      MembersInjector<FollowPostPresenter> membersInjector,
      Provider<BetApi> postRepositoryProvider,
      Provider<ApiService2> praiseRepositoryProvider,
      Provider<AppState> accountProvider) {
    // Each assert checks its provider only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert postRepositoryProvider != null;
    this.postRepositoryProvider = postRepositoryProvider;
    assert praiseRepositoryProvider != null;
    this.praiseRepositoryProvider = praiseRepositoryProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public FollowPostPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FollowPostPresenter(
            postRepositoryProvider.get(),
            praiseRepositoryProvider.get(),
            accountProvider.get()));
  }

  public static Factory<FollowPostPresenter> create(
      MembersInjector<FollowPostPresenter> membersInjector,
      Provider<BetApi> postRepositoryProvider,
      Provider<ApiService2> praiseRepositoryProvider,
      Provider<AppState> accountProvider) {
    return new FollowPostPresenterFactory(
        membersInjector, postRepositoryProvider, praiseRepositoryProvider, accountProvider);
  }
}
