/*
 * Gives MasterConsecutiveFragment its presenter by passing the fragment and a stored presenter
 * provider to MvpSupportFragmentInjector.injectPresenter, the fragment counterpart of the activity
 * injectors.
 */
package co.galretra.hongmi.ui.recommend;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

public final class MasterConsecutiveFragment_MembersInjector implements
    MembersInjector<MasterConsecutiveFragment> {
  private final Provider<MasterConsecutiveFragmentPresenter> presenterProvider;

  public MasterConsecutiveFragment_MembersInjector(
      Provider<MasterConsecutiveFragmentPresenter> presenterProvider) {
    // This check runs only with assertions enabled; otherwise a provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point, equal to calling the constructor with the same provider.
   */
  public static MembersInjector<MasterConsecutiveFragment> create(
      Provider<MasterConsecutiveFragmentPresenter> presenterProvider) {
    return new MasterConsecutiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterConsecutiveFragment instance) {
    // A null instance is rejected with NullPointerException before anything reaches MvpSupportFragmentInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
