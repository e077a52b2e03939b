/*
 * Builds a RewardPresenter each time get is called. It takes an ApiService2 from the repository
 * provider, constructs the presenter with it, then runs the members injector on the new presenter
 * before returning it.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.api.ApiService2;

public final class RewardPresenterFactory implements dagger.internal.Factory<RewardPresenter> {
  private final dagger.MembersInjector<RewardPresenter> membersInjector;
  private final javax.inject.Provider<ApiService2> repositoryProvider;

  public RewardPresenterFactory(dagger.MembersInjector<RewardPresenter> membersInjector, javax.inject.Provider<ApiService2> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardPresenter get() {
    // Every get creates a new presenter and calls repositoryProvider.get() again.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new RewardPresenter(repositoryProvider.get()));
  }

  public static dagger.internal.Factory<RewardPresenter> create(dagger.MembersInjector<RewardPresenter> membersInjector, javax.inject.Provider<ApiService2> repositoryProvider) {
    return new RewardPresenterFactory(membersInjector, repositoryProvider);
  }
}
