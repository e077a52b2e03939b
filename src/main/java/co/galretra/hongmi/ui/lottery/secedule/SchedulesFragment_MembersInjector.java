/*
 * Injection hook for SchedulesFragment. It keeps a provider of SchedulesPresenter, and
 * injectMembers passes the fragment and that provider to
 * MvpSupportFragmentInjector.injectPresenter. A null fragment is rejected with
 * NullPointerException. A null provider trips the constructor's assert only when assertions are
 * enabled.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SchedulesFragment_MembersInjector
    implements MembersInjector<SchedulesFragment> {
  private final Provider<SchedulesPresenter> mPresenterProvider;

  public SchedulesFragment_MembersInjector(Provider<SchedulesPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SchedulesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SchedulesFragment> create(
      Provider<SchedulesPresenter> mPresenterProvider) {
    return new SchedulesFragment_MembersInjector(mPresenterProvider);
  }
}
