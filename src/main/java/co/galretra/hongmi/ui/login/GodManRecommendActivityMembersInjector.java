/*
 * Supplies GodManRecommendActivity with its presenter. injectMembers rejects a null activity, then
 * passes the activity and the stored GodManRecommendPresenter provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link GodManRecommendActivity}.
 */
public final class GodManRecommendActivityMembersInjector implements MembersInjector<GodManRecommendActivity> {
  private final Provider<GodManRecommendPresenter> presenterProvider;

  public GodManRecommendActivityMembersInjector(
      Provider<GodManRecommendPresenter> presenterProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GodManRecommendActivity> create(
      Provider<GodManRecommendPresenter> presenterProvider) {
    return new GodManRecommendActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GodManRecommendActivity instance) {
    // A null instance throws NullPointerException before the injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
