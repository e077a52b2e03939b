/*
 * Gives a BbsRecommendSelectActivity its presenter provider. injectMembers rejects a null activity
 * with NullPointerException, then hands the activity and the stored provider to
 * MvpActivityInjector.injectPresenter. create is a shorthand for the constructor.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects through MvpActivityInjector, while the fragment injectors here use the
 * MvpSupportFragmentInjector variant.
 */
public final class BbsRecommendSelectActivity_MembersInjector implements MembersInjector<BbsRecommendSelectActivity> {
  private final Provider<BbsRecommendSelectActivityPresenter> presenterProvider;

  public BbsRecommendSelectActivity_MembersInjector(
      Provider<BbsRecommendSelectActivityPresenter> presenterProvider) {  
    // Only enforced when Java assertions are enabled; otherwise a null provider is kept and passed
    // along unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BbsRecommendSelectActivity> create(
      Provider<BbsRecommendSelectActivityPresenter> presenterProvider) {  
    return new BbsRecommendSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BbsRecommendSelectActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
