/*
 * Gives a RecommendRuleActivity its RecommendRulePresenter. Each inject call hands the activity
 * and the stored provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class RecommendRuleActivity_MembersInjector implements MembersInjector {
  private final Provider<RecommendRulePresenter> presenterProvider;

  public RecommendRuleActivity_MembersInjector(
      Provider<RecommendRulePresenter> presenterProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-RecommendRuleActivity argument throws ClassCastException. Null is rejected in inject.
    inject((RecommendRuleActivity) instance);
  }

  public void inject(RecommendRuleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<RecommendRuleActivity> create(
      Provider<RecommendRulePresenter> presenterProvider) {
    return new RecommendRuleActivity_MembersInjector(presenterProvider);
  }
}
