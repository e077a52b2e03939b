/*
 * Dagger members injector that supplies an IngotDetailsActivity with its IngotDetailsPresenter.
 * injectMembers rejects a null activity with a NullPointerException; otherwise it hands the
 * activity and the provider to the MVP library's activity injector.
 */
package co.galretra.hongmi.ui.ingots;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IngotDetailsActivity_MembersInjector implements MembersInjector<IngotDetailsActivity> {
  private final Provider<IngotDetailsPresenter> presenterProvider;
  public IngotDetailsActivity_MembersInjector(Provider<IngotDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IngotDetailsActivity> create(Provider<IngotDetailsPresenter> presenterProvider) {
    return new IngotDetailsActivity_MembersInjector(presenterProvider);
  }

  public void injectPresenter(IngotDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  @Override
  public void injectMembers(IngotDetailsActivity instance) {
    injectPresenter(instance);
  }
}
