/*
 * Dagger members injector for ContactActivity. For each instance it receives, it hands the held
 * presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.addpost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
	private final Provider<ContactPresenter> presenterProvider;

	public ContactActivity_MembersInjector(Provider<ContactPresenter> presenterProvider) {
		// Java assert runs only when assertions are enabled, so without them a null provider is
		// stored unchecked.
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ContactActivity> create(Provider<ContactPresenter> presenterProvider) {
		return new ContactActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ContactActivity instance) {
		// A null target fails here with a NullPointerException before the provider is used.
		if (instance == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, this.presenterProvider);
	}
}
