/*
 * Builds presenters for five dialog fragments and supplies them when a fragment is passed to
 * inject(). initialize() creates one provider per presenter, drawing ApiService2 and AppState on
 * each request from the AppComponent given to the Builder. It then binds each presenter provider
 * to the MembersInjector for its fragment, and each inject call just forwards the fragment to that
 * injector. The comment, recommend-buy and result presenters are cached by DoubleCheck, so every
 * fragment of that kind injected by one component gets the same instance. The copper-buy and
 * sign-in presenters get no caching from this component.
 */
package com.hwangjr.di.component;

import android.support.v4.app.DialogFragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.ui.quiz.CopperBuyDialogFragment;
import co.galretra.hongmi.ui.quiz.CopperBuyDialogFragmentMembersInjector;
import co.galretra.hongmi.ui.quiz.CopperBuyPresenter;
import co.galretra.hongmi.ui.quiz.CopperBuyPresenterFactory;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.CommentMembersInjector;
import co.galretra.hongmi.views.dialog.CommentPresenter;
import co.galretra.hongmi.views.dialog.CommentPresenterFactory;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment_MembersInjector;
import co.galretra.hongmi.views.dialog.RecommendBuyPresenter;
import co.galretra.hongmi.views.dialog.RecommendBuyPresenter_Factory;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment_MembersInjector;
import co.galretra.hongmi.views.dialog.ResultPresenter;
import co.galretra.hongmi.views.dialog.ResultPresenter_Factory;
import co.galretra.hongmi.views.dialog.SignInDialogFragment;
import co.galretra.hongmi.views.dialog.SignInDialogFragment_MembersInjector;
import co.galretra.hongmi.views.dialog.SignInPresenter;
import co.galretra.hongmi.views.dialog.SignInPresenter_Factory;

import com.hwangjr.a.di.providers.FragmentManagerHolder;
import com.hwangjr.a.di.providers.ProvideFragmentManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDialogComponent implements DialogInjector {
    private Provider<DialogFragment> context;
    private Provider<ApiService2> appContextProvider;
    private Provider<CommentPresenter> dialogProvider;
    private Provider<AppState> hongmiProvider;
    private Provider<CopperBuyPresenter> quizProvider;
    private Provider<RecommendBuyPresenter> presenterProvider;
    private Provider<ResultPresenter> resultProvider;
    private Provider<SignInPresenter> signInProvider;

    private MembersInjector<SignInDialogFragment> signInInjector;
    private MembersInjector<ResultDialogFragment> resultInjector;
    private MembersInjector<CopperBuyDialogFragment> quizInjector;
    private MembersInjector<RecommendBuyDialogFragment> recommendInjector;
    private MembersInjector<CommentDialogFragment> dialogInjector;

    private DaggerDialogComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // FragmentManager
        this.context = DoubleCheck.provider(ProvideFragmentManagerFactory.create(builder.dialogModule));
        // This Factory is not wrapped in DoubleCheck and asks the AppComponent on every get().
        // Whether callers share one ApiService2 therefore depends on that component's getter,
        // which DaggerAppComponent2 caches. A null result throws NullPointerException with the
        // message below.
        this.appContextProvider =
                new Factory<ApiService2>() {
                    // The AppComponent is captured from the Builder when initialize runs, and
                    // build() has already ensured it is non-null.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService2 get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserService(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // CommentPresenter
        this.dialogProvider = DoubleCheck.provider(CommentPresenterFactory.create(
                MembersInjectors.noOp()));
        // CommentPresenter needs only a no-op members injector. Because its provider is
        // DoubleCheck-wrapped, every CommentDialogFragment injected through this component
        // receives the same presenter.
        dialogInjector = CommentMembersInjector.create(dialogProvider);

        // RecommendBuyPresenter
        this.presenterProvider = DoubleCheck.provider(RecommendBuyPresenter_Factory.create(
                MembersInjectors.noOp(), appContextProvider));
        // RecommendBuyPresenter depends on ApiService2 and is also DoubleCheck-wrapped. Its
        // ApiService2 is fetched once, when the presenter is first built.
        recommendInjector = RecommendBuyDialogFragment_MembersInjector.create(presenterProvider);

        //Hongmi
        this.hongmiProvider =
                new Factory<AppState>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AppState get() {
                        return Preconditions.checkNotNull(
                                appComponent.getHongmiComponent(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // hongmiProvider must be assigned before this line, because the copper-buy factory takes
        // it here. With no DoubleCheck around this provider, the component adds no caching of its
        // own for CopperBuyPresenter.
        this.quizProvider = CopperBuyPresenterFactory.create(
                MembersInjectors.noOp(), appContextProvider, hongmiProvider);

        quizInjector = CopperBuyDialogFragmentMembersInjector.create(quizProvider);

        // ResultPresenter
        this.resultProvider = DoubleCheck.provider(ResultPresenter_Factory.create(
                MembersInjectors.noOp()));
        // ResultPresenter, like CommentPresenter, has no dependencies and is shared by every
        // ResultDialogFragment injected through this component.
        resultInjector = ResultDialogFragment_MembersInjector.create(resultProvider);

        // SignInPresenter
        this.signInProvider = SignInPresenter_Factory.create(
                MembersInjectors.noOp(), appContextProvider, hongmiProvider);
        // SignInPresenter is wired like CopperBuyPresenter, from ApiService2 and AppState, and
        // likewise gets no DoubleCheck caching.
        signInInjector = SignInDialogFragment_MembersInjector.create(signInProvider);
    }

    @Override
    public void inject(RecommendBuyDialogFragment activity) {
        // The parameter is a fragment despite its name. Because the presenter provider is cached,
        // a second RecommendBuyDialogFragment injected here gets the same presenter as the first.
        recommendInjector.injectMembers(activity);
    }

    @Override
    public void inject(CopperBuyDialogFragment activity) {
        quizInjector.injectMembers(activity);
    }

    @Override
    public void inject(CommentDialogFragment activity) {
        dialogInjector.injectMembers(activity);
    }

    @Override
    public void inject(ResultDialogFragment activity) {
        resultInjector.injectMembers(activity);
    }

    @Override
    public void inject(SignInDialogFragment activity) {
        signInInjector.injectMembers(activity);
    }


    /**
     * Both fields are required, and unlike DaggerAppComponent2's builder there are no defaults.
     * build() throws IllegalStateException if either setter was not called, and each setter throws
     * NullPointerException on null.
     */
    public static final class Builder {
        private FragmentManagerHolder dialogModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public DialogInjector build() {
            if (dialogModule == null) {
                throw new IllegalStateException(FragmentManagerHolder.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDialogComponent(this);
        }

        public Builder setDialogModule(FragmentManagerHolder dialogModule) {
            this.dialogModule = Preconditions.checkNotNull(dialogModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
