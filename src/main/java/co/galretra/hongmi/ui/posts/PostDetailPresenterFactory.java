package co.galretra.hongmi.ui.posts;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

/**
 * Builds a new PostDetailPresenter on every request from the three providers and passes it, with
 * the injector, to a.a.c.a.
 */
public final class PostDetailPresenterFactory implements a.a.b_2 {

  private final a.a_2<PostDetailPresenter> injector;

  private final javax.a.a_2<AppState> accountManagerProvider;

  private final javax.a.a_2<BetApi> postServiceProvider;

  private final javax.a.a_2<ApiService2> followServiceProvider;

  /**
   * The null checks are asserts, so with assertions off a null provider fails only later, when
   * providePresenter calls it.
   */
  public PostDetailPresenterFactory(a.a_2<PostDetailPresenter> injector, javax.a.a_2<AppState> accountManagerProvider, javax.a.a_2<BetApi> postServiceProvider, javax.a.a_2<ApiService2> followServiceProvider) {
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
  public Object b() {
    return providePresenter();
  }

  public PostDetailPresenter providePresenter() {
    return a.a.c.a(
        injector,
        new PostDetailPresenter(
          accountManagerProvider.b(),
          postServiceProvider.b(),
          followServiceProvider.b()));
  }

  public static a.a.b_2<PostDetailPresenter> create(
      a.a_2<PostDetailPresenter> injector, 
      javax.a.a_2<AppState> accountManagerProvider, 
      javax.a.a_2<BetApi> postServiceProvider, 
      javax.a.a_2<ApiService2> followServiceProvider) {
    return new PostDetailPresenterFactory(
        injector, 
        accountManagerProvider, 
        postServiceProvider, 
        followServiceProvider);
  }
}
