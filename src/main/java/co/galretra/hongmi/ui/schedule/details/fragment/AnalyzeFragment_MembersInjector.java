/*
 * Lets Dagger wire an AnalyzeFragment. The injector keeps the presenter provider it was
 * constructed with, and on each injectMembers call passes that same provider with the fragment to
 * MvpSupportFragmentInjector.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the presenter provider to MvpSupportFragmentInjector.injectPresenter; a null fragment throws NullPointerException before that.
 */
public final class AnalyzeFragment_MembersInjector implements MembersInjector<AnalyzeFragment> {
  private final Provider<AnalyzePresenter> presenterProvider;

  public AnalyzeFragment_MembersInjector(Provider<AnalyzePresenter> presenterProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and reaches injectPresenter unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AnalyzeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Static shortcut to the constructor, with the same assertion on the provider.
   */
  public static MembersInjector<AnalyzeFragment> create(Provider<AnalyzePresenter> presenterProvider) {  
      return new AnalyzeFragment_MembersInjector(presenterProvider);
  }
}
