/*
 * Injects a ChatFragment's presenter by passing the fragment and a presenter provider to the MVP
 * library's injector. The constructor only stores the provider, and injectMembers does the work
 * for each fragment passed in.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragmentMembersInjector
        implements MembersInjector<ChatFragment> {
    private final Provider<ChatPresenter> presenterProvider;

    public ChatFragmentMembersInjector(Provider<ChatPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChatFragment> create(Provider<ChatPresenter> presenterProvider) {
        return new ChatFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // A null fragment fails fast with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);

    }
}
