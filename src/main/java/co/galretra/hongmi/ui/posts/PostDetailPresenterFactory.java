/*
 * Builds a PostDetailPresenter for dependency injection. It takes the account state and both API
 * services from their providers and then runs the members injector on the result. Each call
 * creates a new presenter and asks every provider again.
 */
package co.galretra.hongmi.ui.posts;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

/**
 * Builds a new PostDetailPresenter on every request from the three providers and passes it, with
 * the injector, to dagger.internal.MembersInjectors.injectMembers.
 */
public final class PostDetailPresenterFactory implements dagger.internal.Factory {

  private final dagger.MembersInjector<PostDetailPresenter> injector;

  /**
   * These three providers map in order onto the three presenter constructor parameters. Reordering
   * them changes which service each parameter receives.
   */
  private final javax.inject.Provider<AppState> accountManagerProvider;

  private final javax.inject.Provider<BetApi> postServiceProvider;

  private final javax.inject.Provider<ApiService2> followServiceProvider;

  public PostDetailPresenterFactory(dagger.MembersInjector<PostDetailPresenter> injector, javax.inject.Provider<AppState> accountManagerProvider, javax.inject.Provider<BetApi> postServiceProvider, javax.inject.Provider<ApiService2> followServiceProvider) {
    assert injector != null;
    this.injector = injector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert postServiceProvider != null;
    this.postServiceProvider = postServiceProvider;
    assert followServiceProvider != null;
    this.followServiceProvider = followServiceProvider;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public PostDetailPresenter providePresenter() {
    // Each provider's get is called once per presenter, in constructor-argument order. Whatever
    // each provider returns, shared or new, ends up in the presenter.
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new PostDetailPresenter(
          accountManagerProvider.get(),
          postServiceProvider.get(),
          followServiceProvider.get()));
  }

  public static dagger.internal.Factory<PostDetailPresenter> create(
      dagger.MembersInjector<PostDetailPresenter> injector, 
      javax.inject.Provider<AppState> accountManagerProvider, 
      javax.inject.Provider<BetApi> postServiceProvider, 
      javax.inject.Provider<ApiService2> followServiceProvider) {
    // create only hands its four arguments straight to the constructor, in the same order.
    return new PostDetailPresenterFactory(
        injector, 
        accountManagerProvider, 
        postServiceProvider, 
        followServiceProvider);
  }
}
