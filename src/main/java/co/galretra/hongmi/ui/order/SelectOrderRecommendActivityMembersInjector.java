/*
 * Supplies a SelectOrderRecommendActivity with its SelectOrderRecommendPresenter: injectMembers
 * passes the activity and the stored provider to MvpActivityInjector.injectPresenter, and create
 * is the static way to build the injector from a provider.
 */
package co.galretra.hongmi.ui.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class SelectOrderRecommendActivityMembersInjector implements MembersInjector<SelectOrderRecommendActivity> {
    private final Provider<SelectOrderRecommendPresenter> presenterProvider;

    public SelectOrderRecommendActivityMembersInjector(
            Provider<SelectOrderRecommendPresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SelectOrderRecommendActivity instance) {
        // A null activity throws before the provider is handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<SelectOrderRecommendActivity> create(
            Provider<SelectOrderRecommendPresenter> presenterProvider) {
        return new SelectOrderRecommendActivityMembersInjector(presenterProvider);
    }
}
