/*
 * Lets Dagger wire a ScheduleRecommendFragment. The injector keeps the RecommendPresenter provider
 * it was constructed with, and on each injectMembers call hands that provider with the fragment to
 * MvpSupportFragmentInjector.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleRecommendFragment_MembersInjector implements MembersInjector<ScheduleRecommendFragment> {
  private final Provider<RecommendPresenter> presenterProvider;

  public ScheduleRecommendFragment_MembersInjector(Provider<RecommendPresenter> presenterProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and reaches injectPresenter unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScheduleRecommendFragment instance) {
    // Fails with a clear message instead of handing null to MvpSupportFragmentInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a presenter instance, to MvpSupportFragmentInjector.injectPresenter.
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Static shortcut to the constructor, with the same assertion on the provider.
   */
  public static MembersInjector<ScheduleRecommendFragment> create(Provider<RecommendPresenter> presenterProvider) {  
      return new ScheduleRecommendFragment_MembersInjector(presenterProvider);
  }
}
