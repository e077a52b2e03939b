/*
 * Supplies a ColumnArticleActivity with its ColumnArticlePresenter by handing the activity and a
 * presenter provider to MvpActivityInjector. The provider is stored at construction, and create is
 * a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link ColumnArticleActivity}.
 */
public final class ColumnArticleActivityMembersInjector
    implements MembersInjector<ColumnArticleActivity> {
  private final Provider<ColumnArticlePresenter> presenterProvider;

  public ColumnArticleActivityMembersInjector(Provider<ColumnArticlePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ColumnArticleActivity activity) {
    // A null activity is rejected with a NullPointerException before it reaches the helper.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(activity, presenterProvider);
  }

  public static MembersInjector<ColumnArticleActivity> create(
      Provider<ColumnArticlePresenter> presenterProvider) {
    return new ColumnArticleActivityMembersInjector(presenterProvider);
  }
}
