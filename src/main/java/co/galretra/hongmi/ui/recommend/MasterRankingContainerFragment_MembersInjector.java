package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * Injects a MasterRankingContainerFragment by handing the instance and presenterProvider to MvpSupportFragmentInjector.injectPresenter.
 * The provider is passed on as is, not resolved here.
 */
public final class MasterRankingContainerFragment_MembersInjector
    implements MembersInjector<MasterRankingContainerFragment> {
  private final Provider<MasterRankingContainerPresenter> presenterProvider;

  public MasterRankingContainerFragment_MembersInjector(
      Provider<MasterRankingContainerPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MasterRankingContainerFragment> create(
      Provider<MasterRankingContainerPresenter> presenterProvider) {
    return new MasterRankingContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterRankingContainerFragment instance) {
    // A null instance is rejected before MvpSupportFragmentInjector.injectPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
