/*
 * Injects a QuizFragment by giving it, with the stored QuizListPresenter provider, to
 * MvpSupportFragmentInjector.injectPresenter; create just calls the constructor.
 */
package co.galretra.hongmi.ui.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragmentMembersInjector implements MembersInjector<QuizFragment> {
  /**
   * Set once and reused for every fragment this injector handles.
   */
  private final Provider<QuizListPresenter> mPresenterProvider;

  public QuizFragmentMembersInjector(Provider<QuizListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuizFragment> create(Provider<QuizListPresenter> mPresenterProvider) {
      return new QuizFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // A null fragment throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, mPresenterProvider);
  }

}
