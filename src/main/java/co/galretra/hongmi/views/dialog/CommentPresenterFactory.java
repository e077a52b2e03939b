package co.galretra.hongmi.views.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a new CommentPresenter and runs member injection on it; nothing is cached.
 */
public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> presenterProvider;

  public CommentPresenterFactory(MembersInjector<CommentPresenter> presenterProvider) {
    // This assert is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommentPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new CommentPresenter());
  }

  public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> presenterProvider) {
    return new CommentPresenterFactory(presenterProvider);
  }
}
