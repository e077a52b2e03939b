/*
 * Supplies a CommentDialogFragment with its presenter for Dagger. create or the constructor stores
 * a CommentPresenter provider. injectMembers null-checks each fragment, then passes it with that
 * provider to MvpFragmentInjector.
 */
package co.galretra.hongmi.views.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.fragment.MvpFragmentInjector;

public final class CommentMembersInjector implements MembersInjector<CommentDialogFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  public CommentMembersInjector(Provider<CommentPresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDialogFragment> create(Provider<CommentPresenter> presenterProvider) {
    return new CommentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentDialogFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CommentDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
