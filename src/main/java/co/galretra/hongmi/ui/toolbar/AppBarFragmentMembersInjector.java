package co.galretra.hongmi.ui.toolbar;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * A null instance is rejected with NullPointerException before the instance and the
 * AppBarFragmentArgs provider are passed to MvpSupportFragmentInjector.injectPresenter. The
 * provider null check runs only when assertions are enabled.
 */
public final class AppBarFragmentMembersInjector implements MembersInjector<AppBarFragment> {
  private final Provider<AppBarFragmentArgs> provider;

  public AppBarFragmentMembersInjector(Provider<AppBarFragmentArgs> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(AppBarFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, provider);
  }

  public static MembersInjector<AppBarFragment> create(Provider<AppBarFragmentArgs> provider) {    
    return new AppBarFragmentMembersInjector(provider);
  }
}
