/*
 * Dagger members injector for AdvertisingActivity that keeps the presenter provider given at
 * construction and uses it on each injectMembers call.
 */
package co.galretra.hongmi.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

/**
 * Injects AdvertisingActivity by handing the presenter provider, not a presenter, to MvpActivityInjector.injectPresenter.
 */
public final class AdvertisingActivity_MembersInjector implements MembersInjector<AdvertisingActivity> {
  private final Provider<AdvertisingPresenter> presenterProvider;

  public AdvertisingActivity_MembersInjector(Provider<AdvertisingPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AdvertisingActivity instance) {
    // A null activity is rejected here before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<AdvertisingActivity> create(Provider<AdvertisingPresenter> presenterProvider) {
    return new AdvertisingActivity_MembersInjector(presenterProvider);
  }
}
