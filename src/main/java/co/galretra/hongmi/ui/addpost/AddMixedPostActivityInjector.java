/*
 * Member injector for AddMixedPostActivity. It holds a Provider of AddPostKeys and, on each
 * injection, rejects a null activity and then passes the activity and that provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.addpost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMixedPostActivityInjector implements MembersInjector<AddMixedPostActivity> {
  private final Provider<AddPostKeys> presenterProvider;

  public AddMixedPostActivityInjector(Provider<AddPostKeys> presenterProvider) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddMixedPostActivity> create(Provider<AddPostKeys> presenterProvider) {
    return new AddMixedPostActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddMixedPostActivity instance) {
    inject(instance);
  }

  public void inject(AddMixedPostActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
