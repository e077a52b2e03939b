/*
 * Builds ColumnPresenter for Dagger. get delegates to createPresenter, which constructs a
 * presenter with no arguments and runs the members injector on it, and create wraps the
 * constructor.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ColumnPresenterFactory implements Factory<ColumnPresenter> {
    private final MembersInjector<ColumnPresenter> membersInjector;

    public ColumnPresenterFactory(MembersInjector<ColumnPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ColumnPresenter get() {
        return createPresenter();
    }

    /**
     * Every call returns a new presenter with its own empty tab list.
     */
    public ColumnPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new ColumnPresenter());
    }

    public static Factory<ColumnPresenter> create(
            MembersInjector<ColumnPresenter> membersInjector) {
        return new ColumnPresenterFactory(membersInjector);
    }
}
