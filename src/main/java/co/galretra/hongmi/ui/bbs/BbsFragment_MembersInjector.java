/*
 * Dagger members injector that gives a BbsFragment its BbsPresenter. injectMembers calls
 * injectFragment, which throws NullPointerException for a null fragment and otherwise passes the
 * fragment and the stored provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BbsFragment_MembersInjector implements MembersInjector<BbsFragment> {
  private final Provider<BbsPresenter> presenterProvider;

  @Override
  public void injectMembers(BbsFragment instance) {
    injectFragment(instance);
  }

  public BbsFragment_MembersInjector(Provider<BbsPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BbsFragment> create(Provider<BbsPresenter> presenterProvider) {
    return new BbsFragment_MembersInjector(presenterProvider);
  }

  public void injectFragment(BbsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
