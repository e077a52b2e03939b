/*
 * Gives a BbsRecommendSelectFragment its presenter provider. injectMembers throws
 * NullPointerException for a null fragment; otherwise it forwards the fragment and the stored
 * Provider of BbsRecommendSelectPresenter to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Passes the provider itself to MvpSupportFragmentInjector.injectPresenter, the same helper used by
 * BbsModuleDetailsFragment_MembersInjector.
 */
public final class BbsRecommendSelectFragment_MembersInjector implements MembersInjector<BbsRecommendSelectFragment> {
  private final Provider<BbsRecommendSelectPresenter> presenterProvider;

  public BbsRecommendSelectFragment_MembersInjector(
      Provider<BbsRecommendSelectPresenter> presenterProvider) {  
    // The assert runs only with Java assertions enabled, so otherwise a null provider can reach
    // injectPresenter.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BbsRecommendSelectFragment> create(
      Provider<BbsRecommendSelectPresenter> presenterProvider) {  
    return new BbsRecommendSelectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BbsRecommendSelectFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
