/*
 * Injects a CopperBuyDialogFragment by passing it, with the stored CopperBuyPresenter provider, to
 * MvpFragmentInjector.injectPresenter; create is a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopperBuyDialogFragmentMembersInjector implements MembersInjector<CopperBuyDialogFragment> {
  /**
   * Kept for each injection and handed over as is; the provider is not called inside this class.
   */
  private final Provider<CopperBuyPresenter> mPresenterProvider;

  public CopperBuyDialogFragmentMembersInjector(Provider<CopperBuyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CopperBuyDialogFragment> create(Provider<CopperBuyPresenter> mPresenterProvider) {
      return new CopperBuyDialogFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CopperBuyDialogFragment instance) {
    // A null fragment fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.fragment.MvpFragmentInjector.injectPresenter(instance, mPresenterProvider);
  }

}
