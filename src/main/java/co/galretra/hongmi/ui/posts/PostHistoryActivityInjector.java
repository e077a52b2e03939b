/*
 * Dagger members injector that gives a PostHistoryActivity its presenter by passing the stored
 * provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.posts;

public final class PostHistoryActivityInjector implements dagger.MembersInjector<PostHistoryActivity>  {
	private final javax.inject.Provider<PostHistoryPresenter> presenterProvider;

	public PostHistoryActivityInjector(
			javax.inject.Provider<PostHistoryPresenter> presenterProvider) {
		// The assert runs only when assertions are enabled; without them a null provider is stored
		// as it is.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<PostHistoryActivity> create(
			javax.inject.Provider<PostHistoryPresenter> presenterProvider) {
		return new PostHistoryActivityInjector(presenterProvider);
	}

	public void injectFields(PostHistoryActivity instance) {
		// A null activity throws NullPointerException before anything is injected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
	}

	@Override
	public void injectMembers(PostHistoryActivity instance) {
		injectFields(instance);
	}
}
