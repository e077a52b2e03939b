/*
 * Dagger members injector for TopicsActivity. For each instance it receives, it hands the held
 * presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.addpost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsActivity_MembersInjector implements MembersInjector<TopicsActivity> {
	private final Provider<TopicsPresenter> presenterProvider;

	public TopicsActivity_MembersInjector(Provider<TopicsPresenter> presenterProvider) {
		// Java assert runs only when assertions are enabled, so without them a null provider is
		// stored unchecked.
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TopicsActivity> create(Provider<TopicsPresenter> presenterProvider) {
		return new TopicsActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(TopicsActivity instance) {
		// A null target fails here with a NullPointerException before the provider is used.
		if (instance == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, this.presenterProvider);
	}
}
