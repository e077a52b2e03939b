/*
 * Dagger factory for BankCardPresenter. The constructor keeps a members injector and providers for
 * ApiService2 and Gson. Each get() asks both providers for an instance and passes them to the
 * presenter's constructor. It then runs member injection on the new object before returning it.
 * create() builds the factory from the same three arguments.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.api.ApiService2;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new BankCardPresenter on every get(), then runs its members injection.
 */
public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
    private final MembersInjector<BankCardPresenter> membersInjector;
    private final Provider<ApiService2> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    public BankCardPresenter_Factory(MembersInjector<BankCardPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<Gson> gsonProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is kept
        // and fails with a NullPointerException at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public BankCardPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new BankCardPresenter(apiServiceProvider.get(), gsonProvider.get()));
    }

    public static Factory<BankCardPresenter> create(MembersInjector<BankCardPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<Gson> gsonProvider) {
        return new BankCardPresenter_Factory(membersInjector, apiServiceProvider, gsonProvider);
    }
}
