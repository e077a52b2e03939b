package co.galretra.hongmi.ui.schedule.basketball;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Has no dependencies of its own. Each get returns a new presenter with its members injected.
 */
public final class SchedulesBasketballTabPresenterProvider
        implements Factory<SchedulesBasketballTabPresenter> {
    private final MembersInjector<SchedulesBasketballTabPresenter> presenterProvider;

    @Override public SchedulesBasketballTabPresenter get() {
        return createPresenter();
    }

    public SchedulesBasketballTabPresenterProvider(
            MembersInjector<SchedulesBasketballTabPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public SchedulesBasketballTabPresenter createPresenter() {
        // Construction comes before member injection, so injected fields are unset inside the
        // constructor.
        return MembersInjectors.injectMembers(
                presenterProvider, new SchedulesBasketballTabPresenter());
    }

    public static Factory<SchedulesBasketballTabPresenter> create(
            MembersInjector<SchedulesBasketballTabPresenter> presenterProvider) {
        return
                new SchedulesBasketballTabPresenterProvider(presenterProvider);
    }
}
