/*
 * Builds a FeedbackPresenter on each get call. It takes an ApiService2 from its provider, passes
 * it to the constructor, runs the members injector on the new instance and returns it.
 */
package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;
  private final Provider<ApiService2> apiProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector, Provider<ApiService2> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Nothing is cached here, so every call yields a new presenter built with a freshly requested
    // ApiService2.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedbackPresenter(apiProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector, Provider<ApiService2> apiProvider) {
    return new FeedbackPresenter_Factory(membersInjector, apiProvider);
  }
}
