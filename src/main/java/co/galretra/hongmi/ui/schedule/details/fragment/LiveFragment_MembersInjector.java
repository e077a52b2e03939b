/*
 * Dagger members injector for LiveFragment. It holds a provider of LivePresenter and, for each
 * fragment it receives, passes the fragment and the provider on to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<LivePresenter> presenterProvider;

  public LiveFragment_MembersInjector(Provider<LivePresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as it
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<LivePresenter> presenterProvider) {
      return new LiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
