/*
 * Supplies MallFragment with its presenter: the injector keeps a MallFragmentPresenter provider
 * and, for each fragment passed to injectMembers, rejects a null fragment and then hands both to
 * MvpSupportFragmentInjector.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallFragmentPresenter> presenterProvider;

  public MallFragment_MembersInjector(Provider<MallFragmentPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MallFragment instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<MallFragment> create(
      Provider<MallFragmentPresenter> presenterProvider) {
    return new MallFragment_MembersInjector(presenterProvider);
  }

  public void injectPresenter(MallFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
