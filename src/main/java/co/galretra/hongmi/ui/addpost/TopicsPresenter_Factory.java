/*
 * Dagger factory for TopicsPresenter. Each get() builds a new presenter with the BetApi the
 * provider currently returns and runs the members injector over it before returning it.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicsPresenter_Factory implements Factory<TopicsPresenter> {
	
    private final MembersInjector<TopicsPresenter> membersInjector;
    private final Provider<BetApi> betApiProvider;

    public TopicsPresenter_Factory(MembersInjector<TopicsPresenter> membersInjector,
                                   Provider<BetApi> betApiProvider) {
        // These asserts run only when assertions are enabled, so without them null arguments are
        // stored unchecked.
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (betApiProvider != null);
        this.betApiProvider = betApiProvider;
    }

    public TopicsPresenter createPresenter() {
        // 返回注入后的对象  
        return MembersInjectors.injectMembers(this.membersInjector,
                new TopicsPresenter(this.betApiProvider.get()));
    }

    /** 创建工厂的方法 */
    public static Factory<TopicsPresenter> create(MembersInjector<TopicsPresenter> membersInjector,
                                                  Provider<BetApi> betApiProvider) {
        //创建工厂对象  
        return new TopicsPresenter_Factory(membersInjector/*成员注入器*/,
                betApiProvider/*委托对象管理器*/);
    }

    @Override
    public TopicsPresenter get() {
        // Delegates to createPresenter, so every call returns a separate presenter instance.
        return this.createPresenter();
    }

}
