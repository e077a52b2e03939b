/*
 * Dagger factory that builds a create-lecture presenter from four providers and then runs member
 * injection on it. get() and createPresenter() share one path: each call pulls a fresh value from
 * every provider, passes them to the presenter constructor in a fixed order, and returns the
 * injected instance. The static create method is the usual way to obtain the factory.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.ScheduleApi;

public final class CreateLecturePresenterFactory implements Factory {
    /**
     * Runs after construction to fill any injected members of the new presenter.
     */
    private final MembersInjector<CreateLecturePresenter> membersInjector;
    private final Provider<ScheduleApi> lectureDetailApiProvider;
    private final Provider<ApiService2> commentApiProvider;
    private final Provider<ApiEndpoints> lectureListApiProvider;
    private final Provider<AppState> accountManagerProvider;

    /**
     * Untyped Factory entry point; it simply builds a new presenter on every call, so nothing is
     * cached here.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CreateLecturePresenterFactory(MembersInjector<CreateLecturePresenter> membersInjector,
                                         Provider<ScheduleApi> lectureDetailApiProvider,
                                         Provider<ApiService2> commentApiProvider,
                                         Provider<ApiEndpoints> lectureListApiProvider,
                                         Provider<AppState> accountManagerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, on the first createPresenter call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert lectureDetailApiProvider != null;
        this.lectureDetailApiProvider = lectureDetailApiProvider;
        assert commentApiProvider != null;
        this.commentApiProvider = commentApiProvider;
        assert lectureListApiProvider != null;
        this.lectureListApiProvider = lectureListApiProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Argument order must match the presenter constructor: ScheduleApi, ApiService2, ApiEndpoints,
     * then AppState. Swapping two providers of different types would not compile, but the order is
     * what ties each field to its parameter.
     */
    public CreateLecturePresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new CreateLecturePresenter(
                lectureDetailApiProvider.get(),
                commentApiProvider.get(),
                lectureListApiProvider.get(),
                accountManagerProvider.get()));
    }

    /**
     * Static creator that returns the factory typed as Factory<CreateLecturePresenter>, wrapping
     * the same five arguments as the constructor.
     */
    public static Factory<CreateLecturePresenter> create(MembersInjector<CreateLecturePresenter> membersInjector,
                                                         Provider<ScheduleApi> lectureDetailApiProvider,
                                                         Provider<ApiService2> commentApiProvider,
                                                         Provider<ApiEndpoints> lectureListApiProvider,
                                                         Provider<AppState> accountManagerProvider) {
        return new CreateLecturePresenterFactory(membersInjector,
                lectureDetailApiProvider,
                commentApiProvider,
                lectureListApiProvider,
                accountManagerProvider);
    }
}
