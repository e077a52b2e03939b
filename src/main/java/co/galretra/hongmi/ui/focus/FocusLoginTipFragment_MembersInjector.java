/*
 * Dagger MembersInjector for FocusLoginTipFragment: injectMembers hands the fragment and the
 * FocusLoginTipModule provider to MvpSupportFragmentInjector.injectPresenter, and rejects a null
 * fragment with NullPointerException.
 */
package co.galretra.hongmi.ui.focus;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

@SuppressWarnings("all")
public final class FocusLoginTipFragment_MembersInjector
    implements MembersInjector<FocusLoginTipFragment> {
  private final Provider<FocusLoginTipModule> moduleProvider;

  public FocusLoginTipFragment_MembersInjector(Provider<FocusLoginTipModule> moduleProvider) {
    assert moduleProvider != null;
    this.moduleProvider = moduleProvider;
  }

  public static MembersInjector<FocusLoginTipFragment> create(
      Provider<FocusLoginTipModule> moduleProvider) {
    return new FocusLoginTipFragment_MembersInjector(moduleProvider);
  }

  @Override
  public void injectMembers(FocusLoginTipFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a built module.
    MvpSupportFragmentInjector.injectPresenter(instance, moduleProvider);
  }
}
