/*
 * Builds ColumnArticleCommentPresenter instances for Dagger. It holds one provider per constructor
 * argument plus a MembersInjector. get delegates to createPresenter, which pulls the two API
 * services and AppState from their providers, constructs the presenter, then runs the members
 * injector over it before returning it. create is a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColumnArticleCommentPresenterFactory implements Factory<ColumnArticleCommentPresenter> {
    private final MembersInjector<ColumnArticleCommentPresenter> presenterMembersInjector;

    private final Provider<ApiEndpoints> bbsApiProvider;

    private final Provider<ApiService2> commentApiProvider;

    private final Provider<AppState> userManagerProvider;

    public ColumnArticleCommentPresenterFactory(
            MembersInjector<ColumnArticleCommentPresenter> presenterMembersInjector,
            Provider<ApiEndpoints> bbsApiProvider,
            Provider<ApiService2> commentApiProvider,
            Provider<AppState> userManagerProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert bbsApiProvider != null;
        this.bbsApiProvider = bbsApiProvider;
        assert commentApiProvider != null;
        this.commentApiProvider = commentApiProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ColumnArticleCommentPresenter get() {
        return createPresenter();
    }

    /**
     * Every call yields a new presenter. Each provider's get is called once per presenter, in
     * argument order: bbs API, comment API, user state.
     */
    public ColumnArticleCommentPresenter createPresenter() {
        // Injection runs on the fully constructed presenter, so members set by the injector are
        // not available inside the constructor.
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new ColumnArticleCommentPresenter(
                        bbsApiProvider.get(), commentApiProvider.get(), userManagerProvider.get()));
    }

    public static Factory<ColumnArticleCommentPresenter> create(
            MembersInjector<ColumnArticleCommentPresenter> presenterMembersInjector,
            Provider<ApiEndpoints> bbsApiProvider,
            Provider<ApiService2> commentApiProvider,
            Provider<AppState> userManagerProvider) {
        return new ColumnArticleCommentPresenterFactory(
                presenterMembersInjector, bbsApiProvider, commentApiProvider, userManagerProvider);
    }
}
