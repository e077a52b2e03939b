/*
 * Dagger members injector for MasterAttestationFourActivity. It keeps a provider of
 * BankCardPresenter, and on injection it gives the activity its presenter through
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class MasterAttestationFourActivity_MembersInjector implements MembersInjector {
  private final Provider<BankCardPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((MasterAttestationFourActivity) instance);
  }

  public MasterAttestationFourActivity_MembersInjector(Provider<BankCardPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored as
    // it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MasterAttestationFourActivity> create(
      Provider<BankCardPresenter> presenterProvider) {
    return new MasterAttestationFourActivity_MembersInjector(presenterProvider);
  }

  /**
   * A null activity throws NullPointerException before the provider is used. injectMembers reaches
   * here after its cast, so a non-activity argument fails earlier with ClassCastException.
   */
  public void injectFields(MasterAttestationFourActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
