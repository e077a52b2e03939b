/*
 * Dagger members injector for QuizDetailActivity that passes the stored QuizDetailPresenter
 * provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.posts;

public final class QuizDetailActivityInjector implements dagger.MembersInjector<QuizDetailActivity>  {
	private final javax.inject.Provider<QuizDetailPresenter> presenterProvider;

	public QuizDetailActivityInjector(
			javax.inject.Provider<QuizDetailPresenter> presenterProvider) {
		// Enforced only when assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<QuizDetailActivity> create(
			javax.inject.Provider<QuizDetailPresenter> presenterProvider) {
		return new QuizDetailActivityInjector(presenterProvider);
	}

	public void injectFields(QuizDetailActivity instance) {
		// A null activity is refused with NullPointerException; otherwise the provider, not a
		// built presenter, is handed over.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
	}

	@Override
	public void injectMembers(QuizDetailActivity instance) {
		injectFields(instance);
	}
}
