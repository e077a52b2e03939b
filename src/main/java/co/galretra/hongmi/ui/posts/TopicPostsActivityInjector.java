/*
 * Dagger members injector for TopicPostsActivity. injectMembers forwards to injectFields, which
 * hands the stored TopicPostsPresenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.posts;

public final class TopicPostsActivityInjector implements dagger.MembersInjector<TopicPostsActivity>  {
	private final javax.inject.Provider<TopicPostsPresenter> presenterProvider;

	public TopicPostsActivityInjector(
			javax.inject.Provider<TopicPostsPresenter> presenterProvider) {
		// Checked only when assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<TopicPostsActivity> create(
			javax.inject.Provider<TopicPostsPresenter> presenterProvider) {
		return new TopicPostsActivityInjector(presenterProvider);
	}

	public void injectFields(TopicPostsActivity instance) {
		// A null activity throws NullPointerException before the provider is passed on.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
	}

	@Override
	public void injectMembers(TopicPostsActivity instance) {
		injectFields(instance);
	}
}
