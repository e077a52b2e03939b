/*
 * Dagger factory for BankCardPresenter. Each get call builds a new presenter from the current
 * ApiService2 and Gson provider values, then runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.api.ApiService2;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendPresenterFactory implements Factory<BankCardPresenter> {
  private final MembersInjector<BankCardPresenter> membersInjector;
  private final Provider<ApiService2> apiProvider;
  private final Provider<Gson> gsonProvider;

  public RecommendPresenterFactory(MembersInjector<BankCardPresenter> membersInjector, Provider<ApiService2> apiProvider, Provider<Gson> gsonProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BankCardPresenter get() {
    // Constructor injection happens first and member injection second; injectMembers returns the
    // same presenter it received.
    return MembersInjectors.injectMembers(membersInjector, new BankCardPresenter(apiProvider.get(), gsonProvider.get()));
  }

  public static Factory<BankCardPresenter> create(final MembersInjector<BankCardPresenter> membersInjector, final Provider<ApiService2> apiProvider, final Provider<Gson> gsonProvider) {
    return new RecommendPresenterFactory(membersInjector, apiProvider, gsonProvider);
  }
}
