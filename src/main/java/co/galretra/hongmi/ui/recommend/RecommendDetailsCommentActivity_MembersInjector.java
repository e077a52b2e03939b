/*
 * Dagger members injector for the comment activity. It rejects a null instance and otherwise hands
 * the activity and the presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class RecommendDetailsCommentActivity_MembersInjector implements MembersInjector<RecommendDetailsCommentActivity> {
  private final Provider<RecommendCommentPresenter> presenterProvider;

  public RecommendDetailsCommentActivity_MembersInjector(
      Provider<RecommendCommentPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecommendDetailsCommentActivity instance) {
    // Fails fast with a clear message instead of passing null into the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<RecommendDetailsCommentActivity> create(
      Provider<RecommendCommentPresenter> presenterProvider) {    return new RecommendDetailsCommentActivity_MembersInjector(presenterProvider);  }
}
