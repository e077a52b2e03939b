/*
 * Dagger members injector for QuizToRecommendAddActivity. create wraps a presenter provider, and
 * injectMembers passes the activity and that provider to MvpActivityInjector.injectPresenter,
 * which attaches the presenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class QuizToRecommendAddActivityMembersInjector implements MembersInjector<QuizToRecommendAddActivity> {
  private final Provider<QuizToRecommendAddPresenter> presenterProvider;

  public QuizToRecommendAddActivityMembersInjector(Provider<QuizToRecommendAddPresenter> presenterProvider) {  
    // This check runs only when JVM assertions are enabled, so a null provider can otherwise get
    // through until injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizToRecommendAddActivity> create(Provider<QuizToRecommendAddPresenter> presenterProvider) {  
      return new QuizToRecommendAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuizToRecommendAddActivity instance) {  
    // A null activity fails fast with a NullPointerException rather than reaching the presenter
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
  
}
