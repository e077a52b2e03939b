package co.galretra.hongmi.ui.toolbar;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * A null instance is rejected with NullPointerException before the instance and the
 * AppBarWithSegmentTabFragmentArgs provider are passed to
 * MvpSupportFragmentInjector.injectPresenter. The provider null check runs only when assertions are
 * enabled.
 */
public final class AppBarWithSegmentTabFragmentMembersInjector implements MembersInjector<AppBarWithSegmentTabFragment> {
  private final Provider<AppBarWithSegmentTabFragmentArgs> provider;

  public AppBarWithSegmentTabFragmentMembersInjector(Provider<AppBarWithSegmentTabFragmentArgs> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(AppBarWithSegmentTabFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, provider);
  }

  public static MembersInjector<AppBarWithSegmentTabFragment> create(Provider<AppBarWithSegmentTabFragmentArgs> provider) {    
    return new AppBarWithSegmentTabFragmentMembersInjector(provider);
  }
}
