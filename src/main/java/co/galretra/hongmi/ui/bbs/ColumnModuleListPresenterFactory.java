/*
 * Builds ColumnModuleListPresenter instances for Dagger from a members injector and providers for
 * ApiEndpoints and AppState. get delegates to createPresenter, which takes one instance from each
 * provider, constructs the presenter and runs the injector on it. create is a static alias for the
 * constructor.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColumnModuleListPresenterFactory implements Factory<ColumnModuleListPresenter> {
    private final MembersInjector<ColumnModuleListPresenter> membersInjector;

    private final Provider<ApiEndpoints> moduleApiProvider;

    private final Provider<AppState> userManagerProvider;

    public ColumnModuleListPresenterFactory(
            MembersInjector<ColumnModuleListPresenter> membersInjector,
            Provider<ApiEndpoints> moduleApiProvider,
            Provider<AppState> userManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert moduleApiProvider != null;
        this.moduleApiProvider = moduleApiProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ColumnModuleListPresenter get() {
        return createPresenter();
    }

    /**
     * Each call creates a new presenter and calls both providers once, so whether the API or state
     * object is shared depends on how those providers are scoped.
     */
    public ColumnModuleListPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ColumnModuleListPresenter(moduleApiProvider.get(), userManagerProvider.get()));
    }

    public static Factory<ColumnModuleListPresenter> create(
            MembersInjector<ColumnModuleListPresenter> membersInjector,
            Provider<ApiEndpoints> moduleApiProvider,
            Provider<AppState> userManagerProvider) {
        // The arguments go straight to the constructor in the same order.
        return new ColumnModuleListPresenterFactory(
                membersInjector, moduleApiProvider, userManagerProvider);
    }
}
