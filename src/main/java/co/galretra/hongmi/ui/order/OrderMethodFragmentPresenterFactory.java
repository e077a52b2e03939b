/*
 * Builds OrderMethodFragmentPresenter instances: each get creates a new presenter with its
 * no-argument constructor, runs the given members injector on it, and returns the result.
 */
package co.galretra.hongmi.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderMethodFragmentPresenterFactory implements Factory<OrderMethodFragmentPresenter> {
    private final MembersInjector<OrderMethodFragmentPresenter> membersInjector;

    public OrderMethodFragmentPresenterFactory(
            MembersInjector<OrderMethodFragmentPresenter> membersInjector) {
        // Enforced only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public OrderMethodFragmentPresenter get() {
        // Every call yields a new presenter, so callers that need one shared instance must keep it
        // themselves.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderMethodFragmentPresenter());
    }

    public static Factory<OrderMethodFragmentPresenter> create(
            MembersInjector<OrderMethodFragmentPresenter> membersInjector) {
        return new OrderMethodFragmentPresenterFactory(membersInjector);
    }
}
