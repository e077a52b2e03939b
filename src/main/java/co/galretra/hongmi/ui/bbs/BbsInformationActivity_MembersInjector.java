/*
 * Dagger members injector that gives a BbsInformationActivity its BbsInformationPresenter.
 * injectMembers calls injectActivity, which throws NullPointerException for a null activity and
 * otherwise passes the activity and the stored provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BbsInformationActivity_MembersInjector
    implements MembersInjector<BbsInformationActivity> {
  private final Provider<BbsInformationPresenter> presenterProvider;

  @Override
  public void injectMembers(BbsInformationActivity instance) {
    injectActivity(instance);
  }

  public BbsInformationActivity_MembersInjector(
      Provider<BbsInformationPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise null is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BbsInformationActivity> create(
      Provider<BbsInformationPresenter> presenterProvider) {
    return new BbsInformationActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(BbsInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
