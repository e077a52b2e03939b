/*
 * Dagger members injector for PostHistoryDetailActivity: injectMembers goes through injectFields,
 * which passes the stored PostHistoryDetailPresenter provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.posts;

public final class PostHistoryDetailActivityInjector implements dagger.MembersInjector<PostHistoryDetailActivity>  {
	private final javax.inject.Provider<PostHistoryDetailPresenter> presenterProvider;

	public PostHistoryDetailActivityInjector(
			javax.inject.Provider<PostHistoryDetailPresenter> presenterProvider) {
		// Checked only when the JVM runs with assertions enabled; otherwise a null provider is
		// kept.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<PostHistoryDetailActivity> create(
			javax.inject.Provider<PostHistoryDetailPresenter> presenterProvider) {
		return new PostHistoryDetailActivityInjector(presenterProvider);
	}

	public void injectFields(PostHistoryDetailActivity instance) {
		// Rejects a null activity with NullPointerException before the presenter provider is
		// touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
	}

	@Override
	public void injectMembers(PostHistoryDetailActivity instance) {
		injectFields(instance);
	}
}
