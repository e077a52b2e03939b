/*
 * Builds SelectOrderRecommendPresenter instances: get creates a new presenter, runs the members
 * injector on it, and returns it; create wraps the constructor.
 */
package co.galretra.hongmi.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectOrderRecommendPresenterFactory implements Factory<SelectOrderRecommendPresenter> {
    private final MembersInjector<SelectOrderRecommendPresenter> membersInjector;

    public SelectOrderRecommendPresenterFactory(
            MembersInjector<SelectOrderRecommendPresenter> membersInjector) {
        // Enforced only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SelectOrderRecommendPresenter get() {
        // Each call returns a distinct presenter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SelectOrderRecommendPresenter());
    }

    public static Factory<SelectOrderRecommendPresenter> create(
            MembersInjector<SelectOrderRecommendPresenter> membersInjector) {
        return new SelectOrderRecommendPresenterFactory(membersInjector);
    }
}
