/*
 * Dagger members injector for PublishedArticleActivity. It hands the PublishArticlePresenter
 * provider to the MVP library's activity injector. Passing a null activity throws a
 * NullPointerException before any injection happens.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivityInjector implements MembersInjector<PublishedArticleActivity> {
  private final Provider<PublishArticlePresenter> presenterProvider;

  public PublishActivityInjector(Provider<PublishArticlePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishedArticleActivity> create(
      Provider<PublishArticlePresenter> presenterProvider) {
    return new PublishActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishedArticleActivity instance) {
    // Delegates to injectActivity, which performs the null check and the injection.
    injectActivity(instance);
  }

  public void injectActivity(PublishedArticleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
