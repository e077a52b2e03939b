package co.galretra.hongmi.ui.bbs.richedit;

public final class ImageViewDetailMembersInjector implements a.a_2<ImageViewDetailActivity> {
  /**
   * Stores the provider rather than a presenter instance.
   */
  private final javax.a.a_2<ImageViewDetailPresenter> presenterProvider;

  public ImageViewDetailMembersInjector(javax.a.a_2<ImageViewDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ImageViewDetailActivity> create(javax.a.a_2<ImageViewDetailPresenter> presenterProvider) {    return new ImageViewDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageViewDetailActivity instance) {  
    // A null instance is rejected explicitly instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.a.b_2.a(instance, presenterProvider);
  }
}
