/*
 * Gives an ImageGridActivity its ImageGridPresenter by holding a presenter provider and, on
 * injectMembers, passing the activity and provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageGridActivityMembersInjector implements MembersInjector<ImageGridActivity> {
  private final Provider<ImageGridPresenter> presenterProvider;

  public ImageGridActivityMembersInjector(Provider<ImageGridPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageGridActivity> create(Provider<ImageGridPresenter> presenterProvider) {
    return new ImageGridActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageGridActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ImageGridActivity instance) {
    // A null activity fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
