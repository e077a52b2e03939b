package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a ColumnPresenter with its no-argument constructor and then runs member injection on it.
 */
public final class ColumnPresenterFactory implements Factory<ColumnPresenter> {
    private final MembersInjector<ColumnPresenter> presenterProvider;

    public ColumnPresenterFactory(MembersInjector<ColumnPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ColumnPresenter get() {
        return createPresenter();
    }

    public ColumnPresenter createPresenter() {
        // Injection runs after construction. The instance is created anew on every call.
        return MembersInjectors.injectMembers(presenterProvider, new ColumnPresenter());
    }

    public static Factory<ColumnPresenter> create(
            MembersInjector<ColumnPresenter> presenterProvider) {
        return new ColumnPresenterFactory(presenterProvider);
    }
}
