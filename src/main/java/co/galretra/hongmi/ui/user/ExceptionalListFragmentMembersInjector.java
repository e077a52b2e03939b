/*
 * Dagger members injector for ExceptionalListFregment. create wraps the provider, and
 * injectMembers calls injectFragment, which throws on null and otherwise passes on the provider
 * itself rather than a presenter.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Passes the ExceptionalListPresenter provider to the fragment through MvpSupportFragmentInjector.injectPresenter.
 */
public final class ExceptionalListFragmentMembersInjector implements MembersInjector<ExceptionalListFregment> {
   /**
    * Stored as a Provider, so no ExceptionalListPresenter is built here; the helper receives it
    * unresolved.
    */
   private final Provider<ExceptionalListPresenter> presenterProvider;

    public ExceptionalListFragmentMembersInjector(Provider<ExceptionalListPresenter> presenterProvider) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider is
        // accepted and kept.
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
        // A null instance throws an NPE before MvpSupportFragmentInjector.injectPresenter is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpSupportFragmentInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
