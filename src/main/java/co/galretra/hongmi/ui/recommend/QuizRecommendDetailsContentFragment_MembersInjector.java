/*
 * Dagger members injector for QuizRecommendDetailsContentFragment. It keeps one presenter provider
 * and hands that same provider to the MVP support-fragment helper on every injection.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * Injects a QuizRecommendDetailsContentFragment by passing it with presenterProvider to MvpSupportFragmentInjector.injectPresenter.
 */
public final class QuizRecommendDetailsContentFragment_MembersInjector
    implements MembersInjector<QuizRecommendDetailsContentFragment> {
  private final Provider<QuizRecommendDetailsContentPresenter> presenterProvider;

  public QuizRecommendDetailsContentFragment_MembersInjector(
      Provider<QuizRecommendDetailsContentPresenter> presenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizRecommendDetailsContentFragment> create(
      Provider<QuizRecommendDetailsContentPresenter> presenterProvider) {
    return new QuizRecommendDetailsContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuizRecommendDetailsContentFragment instance) {
    // A null target fails fast, before the helper or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a resolved presenter, so the helper decides when
    // get is called.
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
