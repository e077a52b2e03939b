/*
 * Dagger members injector for LevelListFragment. It holds a provider of LevelListPresenter and,
 * for each fragment passed in, hands the fragment and the provider to
 * MvpSupportFragmentInjector.injectPresenter. The static create method builds it.
 */
package co.galretra.hongmi.ui.level;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelListFragment_MembersInjector implements MembersInjector<LevelListFragment> {
  private final Provider<LevelListPresenter> presenterProvider;

  public LevelListFragment_MembersInjector(Provider<LevelListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LevelListFragment instance) {  
    // A null fragment is rejected with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<LevelListFragment> create(Provider<LevelListPresenter> presenterProvider) {  
    return new LevelListFragment_MembersInjector(presenterProvider);
  }
}
