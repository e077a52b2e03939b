/*
 * Creates a new BbsRecommendSelectActivityPresenter on each get call and passes it through the
 * stored members injector before returning it. The constructor takes no dependencies, so the
 * injector is the only input.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BbsRecommendSelectActivityPresenter_Factory implements Factory<BbsRecommendSelectActivityPresenter> {
  private final MembersInjector<BbsRecommendSelectActivityPresenter> membersInjector;

  public BbsRecommendSelectActivityPresenter_Factory(
      MembersInjector<BbsRecommendSelectActivityPresenter> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BbsRecommendSelectActivityPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new BbsRecommendSelectActivityPresenter());
  }

  public static Factory<BbsRecommendSelectActivityPresenter> create(
      MembersInjector<BbsRecommendSelectActivityPresenter> membersInjector) {  
    return new BbsRecommendSelectActivityPresenter_Factory(membersInjector);
  }
}
