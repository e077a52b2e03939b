/*
 * Gives a BoleFragment its BoleListPresenter. The provider is stored once, and each inject call
 * passes it to MvpSupportFragmentInjector.injectPresenter together with the fragment.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class BoleFragment_MembersInjector implements MembersInjector {
  private final Provider<BoleListPresenter> presenterProvider;

  public BoleFragment_MembersInjector(Provider<BoleListPresenter> presenterProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-BoleFragment argument fails this cast with ClassCastException. Null passes the cast
    // and is rejected in inject.
    inject((BoleFragment) instance);
  }

  public void inject(BoleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<BoleFragment> create(
      Provider<BoleListPresenter> presenterProvider) {
    return new BoleFragment_MembersInjector(presenterProvider);
  }
}
