/*
 * Dagger members injector for SignInDialogFragment. It stores a SignInPresenter provider and, in
 * injectMembers, gives the fragment and that provider to MvpFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.views.dialog;

import com.hwangjr.a.a.mvp.fragment.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInDialogFragment_MembersInjector
    implements MembersInjector<SignInDialogFragment> {
  private final Provider<SignInPresenter> presenterProvider;

  public SignInDialogFragment_MembersInjector(Provider<SignInPresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInDialogFragment> create(
      Provider<SignInPresenter> presenterProvider) {
    return new SignInDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInDialogFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
