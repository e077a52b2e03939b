/*
 * Gives a BoleGroupFragment its BoleGroupPresenter. The stored provider and the fragment are
 * handed to MvpSupportFragmentInjector.injectPresenter each time inject runs, so injectMembers and
 * inject end in the same call.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class BoleGroupFragment_MembersInjector implements MembersInjector {
  private final Provider<BoleGroupPresenter> presenterProvider;

  public BoleGroupFragment_MembersInjector(Provider<BoleGroupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type fails here with ClassCastException. Null reaches inject and raises
    // NullPointerException there.
    inject((BoleGroupFragment) instance);
  }

  public void inject(BoleGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<BoleGroupFragment> create(
      Provider<BoleGroupPresenter> presenterProvider) {
    return new BoleGroupFragment_MembersInjector(presenterProvider);
  }
}
