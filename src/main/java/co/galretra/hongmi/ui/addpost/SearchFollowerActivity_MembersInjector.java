/*
 * Dagger members injector for SearchFollowerActivity. For each instance it receives, it hands the
 * held presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.addpost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFollowerActivity_MembersInjector implements MembersInjector<SearchFollowerActivity> {
	private final Provider<SearchFollowerPresenter> presenterProvider;

	public SearchFollowerActivity_MembersInjector(Provider<SearchFollowerPresenter> presenterProvider) {
		// Java assert runs only when assertions are enabled, so without them a null provider is
		// stored unchecked.
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<SearchFollowerActivity> create(Provider<SearchFollowerPresenter> presenterProvider) {
		return new SearchFollowerActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(SearchFollowerActivity instance) {
		// A null target fails here with a NullPointerException before the provider is used.
		if (instance == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, this.presenterProvider);
	}
}
