/*
 * Dagger factory that creates a new PublishArticlePresenter on every get call. It takes the upload
 * API, the publish API and the app state from their providers in constructor order, then applies
 * member injection to the new instance. The constructor stores each provider and asserts that it
 * is non-null; those checks apply only when JVM assertions are enabled.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;

public final class PublishArticlePresenterFactory implements Factory<PublishArticlePresenter> {
  private final MembersInjector<PublishArticlePresenter> membersInjector;

  private final Provider<ApiService2> uploadApiProvider;

  private final Provider<ApiEndpoints> publishApiProvider;

  private final Provider<AppState> userManagerProvider;

  public PublishArticlePresenterFactory(
      MembersInjector<PublishArticlePresenter> membersInjector,
      Provider<ApiService2> uploadApiProvider,
      Provider<ApiEndpoints> publishApiProvider,
      Provider<AppState> userManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert uploadApiProvider != null;
    this.uploadApiProvider = uploadApiProvider;
    assert publishApiProvider != null;
    this.publishApiProvider = publishApiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PublishArticlePresenter get() {
    // The presenter is fully constructed before the members injector runs on it, so injected
    // members are not available inside its constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PublishArticlePresenter(
            uploadApiProvider.get(), publishApiProvider.get(), userManagerProvider.get()));
  }

  /**
   * Static creation method that returns the same object the constructor would, typed as the
   * Factory interface.
   */
  public static Factory<PublishArticlePresenter> create(
      MembersInjector<PublishArticlePresenter> membersInjector,
      Provider<ApiService2> uploadApiProvider,
      Provider<ApiEndpoints> publishApiProvider,
      Provider<AppState> userManagerProvider) {
    return new PublishArticlePresenterFactory(
        membersInjector, uploadApiProvider, publishApiProvider, userManagerProvider);
  }
}
