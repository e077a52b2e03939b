/*
 * Supplies an OrderMethodActivity with its OrderMethodPresenter. create wraps the given provider,
 * and injectMembers passes the activity together with that provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class OrderMethodActivityMembersInjector implements MembersInjector<OrderMethodActivity> {
    private final Provider<OrderMethodPresenter> presenterProvider;

    public OrderMethodActivityMembersInjector(Provider<OrderMethodPresenter> presenterProvider) {
        // This null check runs only when the JVM has assertions enabled; otherwise a null provider
        // is stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OrderMethodActivity instance) {
        // A null activity fails at once, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<OrderMethodActivity> create(
            Provider<OrderMethodPresenter> presenterProvider) {
        return new OrderMethodActivityMembersInjector(presenterProvider);
    }
}
