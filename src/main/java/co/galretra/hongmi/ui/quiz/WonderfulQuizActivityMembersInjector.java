/*
 * Injects a WonderfulQuizActivity by handing it and the stored WonderfulQuizPresenter provider to
 * MvpActivityInjector.injectPresenter; create just calls the constructor.
 */
package co.galretra.hongmi.ui.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WonderfulQuizActivityMembersInjector implements MembersInjector<WonderfulQuizActivity> {
  /**
   * Set once and shared by every injection through this object.
   */
  private final Provider<WonderfulQuizPresenter> mPresenterProvider;

  public WonderfulQuizActivityMembersInjector(Provider<WonderfulQuizPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WonderfulQuizActivity> create(Provider<WonderfulQuizPresenter> mPresenterProvider) {
      return new WonderfulQuizActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WonderfulQuizActivity instance) {
    // A null activity throws NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, mPresenterProvider);
  }

}
