package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.supportfragment.b_2;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Passes the ExceptionalListPresenter provider to the fragment through b_2.a.
 */
public final class ExceptionalListFragmentMembersInjector implements MembersInjector<ExceptionalListFregment> {
   private final Provider<ExceptionalListPresenter> presenterProvider;

    /**
     * The null check runs only when assertions are enabled.
     */
    public ExceptionalListFragmentMembersInjector(Provider<ExceptionalListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ExceptionalListFregment instance) {
        injectFragment(instance);

    }

    public static MembersInjector<ExceptionalListFregment> create(Provider<ExceptionalListPresenter> presenterProvider){
        return new ExceptionalListFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(ExceptionalListFregment instance) {
        // A null instance throws an NPE before b_2.a is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            b_2.a(instance, this.presenterProvider);
        }
    }
}
