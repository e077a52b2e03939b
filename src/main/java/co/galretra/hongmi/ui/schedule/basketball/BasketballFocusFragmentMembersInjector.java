package co.galretra.hongmi.ui.schedule.basketball;

import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;

/**
 * Supplies the presenter provider to BasketballFocusFragment. The cast in injectMembers throws for
 * any other type.
 */
@SuppressWarnings("unchecked")
public final class BasketballFocusFragmentMembersInjector implements
        a.a_2 {
    private final javax.a.a_2<AllFootballFocusPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((BasketballFocusFragment) instance);

    }

    public BasketballFocusFragmentMembersInjector(javax.a.a_2<AllFootballFocusPresenter> presenterProvider) {
        // This check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<BasketballFocusFragment> create(javax.a.a_2<AllFootballFocusPresenter> presenterProvider) {
        return new BasketballFocusFragmentMembersInjector(presenterProvider);
    }

    public void injectFields(BasketballFocusFragment instance) {
        // A null instance is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);


    }
}
