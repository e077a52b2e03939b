/*
 * Dagger MembersInjector for FocusFragment: injectMembers passes the fragment and the FocusState
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.focus;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

@SuppressWarnings("all")
public final class FocusFragment_MembersInjector implements MembersInjector<FocusFragment> {
  private final Provider<FocusState> focusStateProvider;

  public FocusFragment_MembersInjector(Provider<FocusState> focusStateProvider) {
    // This check runs only with assertions enabled.
    assert focusStateProvider != null;
    this.focusStateProvider = focusStateProvider;
  }

  public static MembersInjector<FocusFragment> create(Provider<FocusState> focusStateProvider) {
    return new FocusFragment_MembersInjector(focusStateProvider);
  }

  @Override
  public void injectMembers(FocusFragment instance) {
    // A null fragment fails at once with NullPointerException and never reaches injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, focusStateProvider);
  }
}
