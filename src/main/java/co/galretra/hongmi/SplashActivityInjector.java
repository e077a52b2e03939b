package co.galretra.hongmi;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SplashActivity. The untyped injectMembers casts its argument and
 * delegates to inject, which rejects null with a NullPointerException and then passes the
 * presenter provider to MvpActivityInjector.injectPresenter.
 */
public final class SplashActivityInjector implements MembersInjector {
  private final Provider<SplashPresenter> provider;

  @Override
  public void injectMembers(Object instance) {
    inject((SplashActivity) instance);
  }

  public SplashActivityInjector(Provider<SplashPresenter> provider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> provider) {
    return new SplashActivityInjector(provider);
  }

  public void inject(SplashActivity instance) {
    if (instance == null) {
      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }

    MvpActivityInjector.injectPresenter(instance, provider);
  }
}
