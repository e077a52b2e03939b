/*
 * Builds AddPostPresenter instances for dependency injection. Each get() call makes a new
 * presenter from the current values of the two providers, then runs the members injector on it
 * before returning it.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddPostPresenterFactory implements Factory<AddPostPresenter> {
	private final MembersInjector<AddPostPresenter> membersInjector;
	private final Provider<AppState> accountManagerProvider;
	private final Provider<ApiService2> repositoryProvider;

	public AddPostPresenterFactory(
			MembersInjector<AddPostPresenter> membersInjector,
			Provider<AppState> accountManagerProvider,
			Provider<ApiService2> repositoryProvider) {
		// These checks run only when Java assertions are enabled; otherwise null providers go
		// unnoticed until get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public AddPostPresenter get() {
		return newInstance();
	}

	public static Factory<AddPostPresenter> create(
			MembersInjector<AddPostPresenter> membersInjector,
			Provider<AppState> accountManagerProvider,
			Provider<ApiService2> repositoryProvider) {
		return new AddPostPresenterFactory(membersInjector,
				accountManagerProvider, repositoryProvider);
	}

	public AddPostPresenter newInstance() {
		// Providers are read at creation time rather than at construction, so each presenter gets
		// whatever they supply at that moment.
		return MembersInjectors.injectMembers(membersInjector, new AddPostPresenter(
				accountManagerProvider.get(), repositoryProvider.get()));
	}
}
