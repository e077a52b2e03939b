/*
 * Dagger members injector that gives SelectOrderRecommendFragment its presenter. create wraps a
 * presenter provider. injectMembers rejects a null fragment and then passes that provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.order;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * MembersInjector which injects the presenter into {@link SelectOrderRecommendFragment}.
 */
public final class SelectOrderRecommendFragmentMembersInjector
    implements MembersInjector<SelectOrderRecommendFragment> {
  /**
   * Set once in the constructor and read on every injectMembers call, so every fragment injected
   * by this object shares one provider.
   */
  private final Provider<SelectOrderRecommendPresenter2> presenterProvider;

  public SelectOrderRecommendFragmentMembersInjector(Provider<SelectOrderRecommendPresenter2> presenterProvider) {  
    // The check runs only when assertions are enabled, so a null provider can otherwise get
    // through here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectOrderRecommendFragment> create(Provider<SelectOrderRecommendPresenter2> presenterProvider) {  
      return new SelectOrderRecommendFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectOrderRecommendFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider itself is passed to MvpSupportFragmentInjector.injectPresenter, not a presenter taken from it.
      MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
