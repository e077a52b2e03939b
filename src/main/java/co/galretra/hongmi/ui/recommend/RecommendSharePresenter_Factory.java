package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

/**
 * Builds a RecommendSharePresenter from three service providers, then applies the members injector
 * to it.
 */
public final class RecommendSharePresenter_Factory implements a.a.b_2 {
  private final a.a_2<RecommendSharePresenter> presenterProvider;

  private final javax.a.a_2<BetApi> shareServiceProvider;

  private final javax.a.a_2<ApiEndpoints> shareApiProvider;

  private final javax.a.a_2<ApiService2> recommendServiceProvider;

  public RecommendSharePresenter_Factory(
      a.a_2<RecommendSharePresenter> presenterProvider,
      javax.a.a_2<BetApi> shareServiceProvider,
      javax.a.a_2<ApiEndpoints> shareApiProvider,
      javax.a.a_2<ApiService2> recommendServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up
    // later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert shareApiProvider != null;
    this.shareApiProvider = shareApiProvider;
    assert recommendServiceProvider != null;
    this.recommendServiceProvider = recommendServiceProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RecommendSharePresenter get() {
    // Every call creates a new presenter and takes new values from all three providers. The
    // constructor builds its own visibility checker.
    return a.a.c.a(
        this.presenterProvider,
        new RecommendSharePresenter(
            shareServiceProvider.b(), shareApiProvider.b(), recommendServiceProvider.b()));
  }

  public static a.a.b_2<RecommendSharePresenter> create(
      a.a_2<RecommendSharePresenter> presenterProvider,
      javax.a.a_2<BetApi> shareServiceProvider,
      javax.a.a_2<ApiEndpoints> shareApiProvider,
      javax.a.a_2<ApiService2> recommendServiceProvider) {
    return new RecommendSharePresenter_Factory(
        presenterProvider, shareServiceProvider, shareApiProvider, recommendServiceProvider);
  }
}
