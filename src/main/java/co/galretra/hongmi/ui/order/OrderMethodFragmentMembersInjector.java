/*
 * Supplies an OrderMethodFragment with its OrderMethodFragmentPresenter. create wraps the
 * provider, and injectMembers hands the fragment and that provider to
 * MvpSupportFragmentInjector.injectPresenter, which takes the place of MvpActivityInjector for
 * support fragments.
 */
package co.galretra.hongmi.ui.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class OrderMethodFragmentMembersInjector implements MembersInjector<OrderMethodFragment> {
    private final Provider<OrderMethodFragmentPresenter> presenterProvider;

    public OrderMethodFragmentMembersInjector(
            Provider<OrderMethodFragmentPresenter> presenterProvider) {
        // Checked only when assertions are enabled, so a null provider can still be stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OrderMethodFragment instance) {
        // A null fragment throws before any injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<OrderMethodFragment> create(
            Provider<OrderMethodFragmentPresenter> presenterProvider) {
        return new OrderMethodFragmentMembersInjector(presenterProvider);
    }
}
