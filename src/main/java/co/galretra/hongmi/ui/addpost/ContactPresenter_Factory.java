/*
 * Dagger factory for ContactPresenter. Each get() builds a new presenter from the current AppState
 * and ApiService2 provider values, then runs the members injector over it before returning it.
 * create only wraps the constructor.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
	private final MembersInjector<ContactPresenter> membersInjector;
	private final Provider<AppState> appStateProvider;
	private final Provider<ApiService2> apiServiceProvider;

	public ContactPresenter_Factory(MembersInjector<ContactPresenter> membersInjector,
			Provider<AppState> appStateProvider, Provider<ApiService2> apiServiceProvider) {
		// These asserts run only when assertions are enabled, so without them null arguments are
		// stored unchecked.
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (appStateProvider != null);
		this.appStateProvider = appStateProvider;
		assert (apiServiceProvider != null);
		this.apiServiceProvider = apiServiceProvider;
	}

	/**
	 * A fresh presenter is made on every call, so callers never share presenter state through this
	 * factory.
	 */
	public ContactPresenter createPresenter() {
		return MembersInjectors
				.injectMembers(this.membersInjector,
						new ContactPresenter(this.appStateProvider.get(), this.apiServiceProvider.get()));
	}

	public static Factory<ContactPresenter> create(MembersInjector<ContactPresenter> membersInjector,
			Provider<AppState> appStateProvider, Provider<ApiService2> apiServiceProvider) {
		return new ContactPresenter_Factory(membersInjector, appStateProvider, apiServiceProvider);
	}

	@Override
	public ContactPresenter get() {
		return createPresenter();
	}
}
