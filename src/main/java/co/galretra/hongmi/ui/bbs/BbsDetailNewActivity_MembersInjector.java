/*
 * Dagger members injector that gives a BbsDetailNewActivity its presenter. injectMembers delegates
 * to injectActivity, which throws NullPointerException for a null activity and otherwise hands the
 * activity and the stored presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BbsDetailNewActivity_MembersInjector
    implements MembersInjector<BbsDetailNewActivity> {
  private final Provider<BbsDetailNewPresenter> presenterProvider;

  @Override
  public void injectMembers(BbsDetailNewActivity instance) {
    injectActivity(instance);
  }

  public BbsDetailNewActivity_MembersInjector(
      Provider<BbsDetailNewPresenter> presenterProvider) {
    // The check runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BbsDetailNewActivity> create(
      Provider<BbsDetailNewPresenter> presenterProvider) {
    return new BbsDetailNewActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(BbsDetailNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
