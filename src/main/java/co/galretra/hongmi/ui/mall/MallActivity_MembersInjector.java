/*
 * Supplies MallActivity with its presenter: the injector keeps a MallPresenter provider, and
 * injectMembers hands each activity together with that provider to MvpActivityInjector.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import javax.inject.Provider;

public final class MallActivity_MembersInjector implements MembersInjector<MallActivity> {
  private final Provider<MallPresenter> presenterProvider;

  public MallActivity_MembersInjector(Provider<MallPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MallActivity instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<MallActivity> create(Provider<MallPresenter> presenterProvider) {
    return new MallActivity_MembersInjector(presenterProvider);
  }

  public void injectPresenter(MallActivity instance) {
    // A null activity fails here with a clear message before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
