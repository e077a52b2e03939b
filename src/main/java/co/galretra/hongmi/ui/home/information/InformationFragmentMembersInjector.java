/*
 * Supplies InformationFragment2 with its InformationPresenter. injectMembers delegates to
 * injectFragment, which rejects a null fragment with a NullPointerException and passes the
 * fragment and the presenter provider to MvpSupportFragmentInjector.injectPresenter. The provider
 * is fixed when the injector is made, through the constructor or create.
 */
package co.galretra.hongmi.ui.home.information;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class InformationFragmentMembersInjector implements MembersInjector<InformationFragment2> {
  private final Provider<InformationPresenter> presenterProvider;

  public InformationFragmentMembersInjector(Provider<InformationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InformationFragment2 instance) {
    injectFragment(instance);
  }

  public static MembersInjector<InformationFragment2> create(Provider<InformationPresenter> presenterProvider) {
    return new InformationFragmentMembersInjector(presenterProvider);
  }

  public void injectFragment(InformationFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
