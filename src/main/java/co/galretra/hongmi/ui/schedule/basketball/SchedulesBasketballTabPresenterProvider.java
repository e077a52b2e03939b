/*
 * Builds SchedulesBasketballTabPresenter objects for Dagger. Each get goes through
 * createPresenter, which constructs a new presenter with no arguments and runs membersInjector on
 * it before returning it, so calls never share an instance.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SchedulesBasketballTabPresenterProvider
        implements Factory<SchedulesBasketballTabPresenter> {
    /**
     * Fills the presenter's injected members after construction.
     */
    private final MembersInjector<SchedulesBasketballTabPresenter> membersInjector;

    @Override public SchedulesBasketballTabPresenter get() {
        return createPresenter();
    }

    public SchedulesBasketballTabPresenterProvider(
            MembersInjector<SchedulesBasketballTabPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public SchedulesBasketballTabPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector, new SchedulesBasketballTabPresenter());
    }

    public static Factory<SchedulesBasketballTabPresenter> create(
            MembersInjector<SchedulesBasketballTabPresenter> membersInjector) {
        return
                new SchedulesBasketballTabPresenterProvider(membersInjector);
    }
}
