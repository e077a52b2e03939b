/*
 * Builds MasterHandoutsPresenter instances for Dagger. Each get or createPresenter call pulls a
 * ScheduleApi and an AppState from their providers, constructs a new presenter and passes it
 * through the members injector before returning it. The constructor and the static create only
 * store the three collaborators.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MasterHandoutsPresenterFactory extends Object implements Factory {

    private final MembersInjector<MasterHandoutsPresenter> membersInjector;
    private final Provider<ScheduleApi> lectureServiceProvider;
    private final Provider<AppState> userManagerProvider;
    @Override
    public Object get() {
        // The untyped Factory entry point delegates to createPresenter.
        return createPresenter();
    }

    public MasterHandoutsPresenterFactory(
            MembersInjector<MasterHandoutsPresenter> membersInjector ,
            Provider<ScheduleApi> lectureServiceProvider ,
            Provider<AppState> userManagerProvider) {
        // These asserts run only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert lectureServiceProvider != null;
        this.lectureServiceProvider = lectureServiceProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public MasterHandoutsPresenter createPresenter() {
        // A fresh presenter is made on every call and nothing is cached, so two calls give two
        // instances.
        return  MembersInjectors
                .injectMembers(membersInjector, new MasterHandoutsPresenter(lectureServiceProvider.get(), userManagerProvider.get()));
    }

    public static  Factory<MasterHandoutsPresenter> create(
            MembersInjector<MasterHandoutsPresenter> membersInjector,
            Provider<ScheduleApi> lectureServiceProvider,
            Provider<AppState> userManagerProvider) {
        return new MasterHandoutsPresenterFactory(
                membersInjector, lectureServiceProvider, userManagerProvider);
    }
}
