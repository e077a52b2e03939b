/*
 * Dagger factory for BbsDetailPresenter that holds one provider for each constructor dependency
 * plus a members injector. Each get() or provide() call invokes get() on every provider, builds a
 * presenter from the results, and runs the members injector on it before returning it. create is
 * the static entry point and passes its arguments straight to the constructor in the same order.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BbsDetailPresenterFactory implements Factory<BbsDetailPresenter> {
    private final MembersInjector<BbsDetailPresenter> membersInjector;
    private final Provider<AppState> accountProvider;
    private final Provider<ApiEndpoints> bbsApiProvider;
    private final Provider<ApiService2> followApiProvider;

    private final Provider<BetApi> commentApiProvider;

    @Override
    public BbsDetailPresenter get() {
        return provide();
    }

    public BbsDetailPresenterFactory(MembersInjector<BbsDetailPresenter> membersInjector, Provider<AppState> accountProvider, Provider<ApiEndpoints> bbsApiProvider, Provider<ApiService2> followApiProvider, Provider<BetApi> commentApiProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // as is and fails only when provide() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert accountProvider != null;
        this.accountProvider = accountProvider;

        assert bbsApiProvider != null;
        this.bbsApiProvider = bbsApiProvider;

        assert followApiProvider != null;
        this.followApiProvider = followApiProvider;

        assert commentApiProvider != null;
        this.commentApiProvider = commentApiProvider;
    }

    public BbsDetailPresenter provide() {
        return MembersInjectors.injectMembers(membersInjector, new BbsDetailPresenter(accountProvider.get(), bbsApiProvider.get(),followApiProvider.get(),commentApiProvider.get()));
    }

    /**
     * The parameter names differ from the fields, but the order matches the constructor: account,
     * then endpoints, then follow service, then comment API.
     */
    public static Factory<BbsDetailPresenter> create(MembersInjector<BbsDetailPresenter> membersInjector, Provider<AppState> accountProvider,
                                                     Provider<ApiEndpoints> meiboApiProvider,
                                                     Provider<ApiService2> apiServiceProvider,
                                                     Provider<BetApi> commentApiProvider) {
        return new BbsDetailPresenterFactory(membersInjector,accountProvider,meiboApiProvider,apiServiceProvider,commentApiProvider);
    }
}
