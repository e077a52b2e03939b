package co.galretra.hongmi.ui.bbs.richedit;

public final class ImageViewDetailPresenterFactory implements a.a.b_2<ImageViewDetailPresenter> {
  private final a.a_2<ImageViewDetailPresenter> presenterMembersInjector;

  public ImageViewDetailPresenterFactory(a.a_2<ImageViewDetailPresenter> presenterMembersInjector) {  
    // Java asserts only run when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public ImageViewDetailPresenter b() {
    // Each call builds a fresh presenter; none is kept here.
    return a.a.c.a(presenterMembersInjector, new ImageViewDetailPresenter());
  }

  public static a.a.b_2<ImageViewDetailPresenter> create(a.a_2<ImageViewDetailPresenter> presenterMembersInjector) {    return new ImageViewDetailPresenterFactory(presenterMembersInjector);
  }
}
