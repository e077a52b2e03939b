/*
 * Dagger factory that builds a RecommendCommentPresenter from three providers and then runs the
 * members injector on it. Each get call pulls dependencies from the providers again and returns a
 * new presenter instance. Scoping, if any, has to come from whatever wraps this factory.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;

public final class RecommendCommentPresenter_Factory implements Factory<RecommendCommentPresenter> {
  private final MembersInjector<RecommendCommentPresenter> injector;
  private final Provider<ApiEndpoints> commentApiProvider;
  private final Provider<ApiService2> replyApiProvider;
  private final Provider<AppState> userManagerProvider;

  public RecommendCommentPresenter_Factory(
      MembersInjector<RecommendCommentPresenter> injector,
      Provider<ApiEndpoints> commentApiProvider,
      Provider<ApiService2> replyApiProvider,
      Provider<AppState> userManagerProvider) {  
    // These asserts fire only when JVM assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException inside get.
    assert injector != null;
    this.injector = injector;
    assert commentApiProvider != null;
    this.commentApiProvider = commentApiProvider;
    assert replyApiProvider != null;
    this.replyApiProvider = replyApiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Arguments are taken in the order comment API, reply API, app state, matching the presenter's
   * constructor. Member injection then runs on the finished object before it is returned.
   */
  @Override
  public RecommendCommentPresenter get() {    return MembersInjectors.injectMembers(
        injector,
        new RecommendCommentPresenter(
            commentApiProvider.get(),
            replyApiProvider.get(),
            userManagerProvider.get()));
  }

  public static Factory<RecommendCommentPresenter> create(
      MembersInjector<RecommendCommentPresenter> injector,
      Provider<ApiEndpoints> commentApiProvider,
      Provider<ApiService2> replyApiProvider,
      Provider<AppState> userManagerProvider) {    return new RecommendCommentPresenter_Factory(injector, commentApiProvider, replyApiProvider, userManagerProvider);  }
}
