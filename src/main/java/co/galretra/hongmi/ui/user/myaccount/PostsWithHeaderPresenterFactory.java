/*
 * Implements Dagger's Factory for PostsWithHeaderPresenter. get goes through createPresenter,
 * which calls the ApiService2, BetApi and AppState providers once each, passes the results to the
 * constructor in that order and then runs the members injector on the new presenter. The static
 * create method builds the factory from the members injector and the three providers.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PostsWithHeaderPresenterFactory implements Factory<PostsWithHeaderPresenter> {
  private final MembersInjector<PostsWithHeaderPresenter> membersInjector;

  private final Provider<ApiService2> repositoryProvider;

  private final Provider<BetApi> userRepositoryProvider;

  private final Provider<AppState> settingsProvider;

  @Override
  public PostsWithHeaderPresenter get() {
    return createPresenter();
  }

  public PostsWithHeaderPresenterFactory(
      MembersInjector<PostsWithHeaderPresenter> membersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<BetApi> userRepositoryProvider,
      Provider<AppState> settingsProvider) {
    // These asserts reject null arguments only when assertions are enabled; otherwise nulls are
    // kept.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public PostsWithHeaderPresenter createPresenter() {
    // The argument order must match the presenter constructor, which takes the post repository,
    // then the user repository, then the settings. Swapping the two repository providers would not
    // compile, since their types differ. Member injection runs after construction, and each call
    // returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PostsWithHeaderPresenter(
            repositoryProvider.get(), userRepositoryProvider.get(), settingsProvider.get()));
  }

  public static Factory<PostsWithHeaderPresenter> create(
      MembersInjector<PostsWithHeaderPresenter> membersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<BetApi> userRepositoryProvider,
      Provider<AppState> settingsProvider) {
    return new PostsWithHeaderPresenterFactory(
        membersInjector, repositoryProvider, userRepositoryProvider, settingsProvider);
  }
}
