/*
 * Dagger members injector for ImageViewDetailActivity: it holds the presenter provider and, in
 * injectMembers, passes the activity and that provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs.richedit;

public final class ImageViewDetailMembersInjector implements dagger.MembersInjector<ImageViewDetailActivity> {
  private final javax.inject.Provider<ImageViewDetailPresenter> presenterProvider;

  public ImageViewDetailMembersInjector(javax.inject.Provider<ImageViewDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ImageViewDetailActivity> create(javax.inject.Provider<ImageViewDetailPresenter> presenterProvider) {    return new ImageViewDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageViewDetailActivity instance) {  
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
