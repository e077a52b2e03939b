package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;

/**
 * Each get() builds a new presenter from the three providers, then runs member injection on it.
 */
public final class PublishArticlePresenterFactory implements Factory<PublishArticlePresenter> {
  private final MembersInjector<PublishArticlePresenter> presenterProvider;

  private final Provider<ApiService2> uploadApiProvider;

  private final Provider<ApiEndpoints> publishApiProvider;

  private final Provider<AppState> userManagerProvider;

  /**
   * Every provider must be non-null. This is checked only by assert, so the check is skipped when
   * assertions are disabled.
   */
  public PublishArticlePresenterFactory(
      MembersInjector<PublishArticlePresenter> presenterProvider,
      Provider<ApiService2> uploadApiProvider,
      Provider<ApiEndpoints> publishApiProvider,
      Provider<AppState> userManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert uploadApiProvider != null;
    this.uploadApiProvider = uploadApiProvider;
    assert publishApiProvider != null;
    this.publishApiProvider = publishApiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PublishArticlePresenter get() {
    // The constructor argument order must match PublishArticlePresenter: upload service, publish
    // endpoints, then app state.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new PublishArticlePresenter(
            uploadApiProvider.get(), publishApiProvider.get(), userManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the same four providers.
   */
  public static Factory<PublishArticlePresenter> create(
      MembersInjector<PublishArticlePresenter> presenterProvider,
      Provider<ApiService2> uploadApiProvider,
      Provider<ApiEndpoints> publishApiProvider,
      Provider<AppState> userManagerProvider) {
    return new PublishArticlePresenterFactory(
        presenterProvider, uploadApiProvider, publishApiProvider, userManagerProvider);
  }
}
