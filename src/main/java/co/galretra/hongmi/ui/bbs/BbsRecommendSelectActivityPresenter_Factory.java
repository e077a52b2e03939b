package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a fresh presenter with no arguments and then runs member injection on it.
 */
public final class BbsRecommendSelectActivityPresenter_Factory implements Factory<BbsRecommendSelectActivityPresenter> {
  private final MembersInjector<BbsRecommendSelectActivityPresenter> presenterProvider;

  public BbsRecommendSelectActivityPresenter_Factory(
      MembersInjector<BbsRecommendSelectActivityPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BbsRecommendSelectActivityPresenter get() {  
    return MembersInjectors.injectMembers(presenterProvider, new BbsRecommendSelectActivityPresenter());
  }

  public static Factory<BbsRecommendSelectActivityPresenter> create(
      MembersInjector<BbsRecommendSelectActivityPresenter> presenterProvider) {  
    return new BbsRecommendSelectActivityPresenter_Factory(presenterProvider);
  }
}
