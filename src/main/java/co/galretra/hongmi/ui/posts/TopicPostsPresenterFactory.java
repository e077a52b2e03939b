/*
 * Dagger factory that makes TopicPostsPresenter objects and runs a members injector on each one.
 */
package co.galretra.hongmi.ui.posts;

public final class TopicPostsPresenterFactory implements dagger.internal.Factory<TopicPostsPresenter> {
  /**
   * Holds the presenter's members injector, which get applies to each new presenter.
   */
  private final dagger.MembersInjector<TopicPostsPresenter> activityProvider;

  public TopicPostsPresenterFactory(dagger.MembersInjector<TopicPostsPresenter> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public TopicPostsPresenter get() {
    // The presenter is built with its no-argument constructor, so every call yields a new
    // instance.
    return dagger.internal.MembersInjectors.injectMembers(
        activityProvider, new TopicPostsPresenter());
  }

  public static dagger.internal.Factory<TopicPostsPresenter> create(
      dagger.MembersInjector<TopicPostsPresenter> activityProvider) {
    return new TopicPostsPresenterFactory(activityProvider);
  }

}
