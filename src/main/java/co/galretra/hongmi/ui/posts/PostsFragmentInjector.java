/*
 * Dagger members injector for PostsFragment. injectMembers delegates to injectFields, which
 * rejects a null fragment and then hands over the stored presenter provider.
 */
package co.galretra.hongmi.ui.posts;

/**
 * Gives PostsFragment its presenter provider through MvpSupportFragmentInjector, not the
 * MvpActivityInjector helper the activity injectors use.
 */
public final class PostsFragmentInjector implements dagger.MembersInjector<PostsFragment>  {
	private final javax.inject.Provider<PostsPresenter> presenterProvider;

	public PostsFragmentInjector(javax.inject.Provider<PostsPresenter> presenterProvider) {
		// Checked only when assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<PostsFragment> create(
			javax.inject.Provider<PostsPresenter> presenterProvider) {
		return new PostsFragmentInjector(presenterProvider);
	}

	public void injectFields(PostsFragment instance) {
		// A null fragment throws NullPointerException with a fixed message before any injection
		// happens.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
	}

	@Override
	public void injectMembers(PostsFragment instance) {
		injectFields(instance);
	}
}
