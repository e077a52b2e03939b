/*
 * Dagger members injector for RecommendBuyDialogFragment. It keeps a provider of
 * RecommendBuyPresenter, and injectMembers passes the fragment and that provider to
 * MvpFragmentInjector.injectPresenter, which attaches the presenter.
 */
package co.galretra.hongmi.views.dialog;

import com.hwangjr.a.a.mvp.fragment.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendBuyDialogFragment_MembersInjector
    implements MembersInjector<RecommendBuyDialogFragment> {
  private final Provider<RecommendBuyPresenter> presenterProvider;

  public RecommendBuyDialogFragment_MembersInjector(
      Provider<RecommendBuyPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendBuyDialogFragment> create(
      Provider<RecommendBuyPresenter> presenterProvider) {
    return new RecommendBuyDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendBuyDialogFragment instance) {
    if (instance == null) {
      // A null fragment is rejected here, before the presenter provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
