/*
 * Dagger members injector for ResultDialogFragment. It holds a ResultPresenter provider and, in
 * injectMembers, passes the fragment and that provider to MvpFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.views.dialog;

import com.hwangjr.a.a.mvp.fragment.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultDialogFragment_MembersInjector
    implements MembersInjector<ResultDialogFragment> {
  private final Provider<ResultPresenter> presenterProvider;

  public ResultDialogFragment_MembersInjector(Provider<ResultPresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResultDialogFragment> create(
      Provider<ResultPresenter> presenterProvider) {
    return new ResultDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResultDialogFragment instance) {
    if (instance == null) {
      // A null fragment fails here before any presenter is requested.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
