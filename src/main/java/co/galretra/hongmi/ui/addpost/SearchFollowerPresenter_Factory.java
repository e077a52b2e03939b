/*
 * Dagger factory for SearchFollowerPresenter. Each get() constructs a new presenter with no
 * arguments and runs the members injector over it before returning it.
 */
package co.galretra.hongmi.ui.addpost;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchFollowerPresenter_Factory implements Factory<SearchFollowerPresenter> {
	
    private final MembersInjector<SearchFollowerPresenter> membersInjector;

    public SearchFollowerPresenter_Factory(MembersInjector<SearchFollowerPresenter> membersInjector) {
        // This assert runs only when assertions are enabled, so without them a null injector is
        // stored unchecked.
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
    }

    public SearchFollowerPresenter createPresenter() {
        return MembersInjectors.injectMembers(this.membersInjector, new SearchFollowerPresenter());
    }

    public static Factory<SearchFollowerPresenter> create(MembersInjector<SearchFollowerPresenter> membersInjector) {
        return new SearchFollowerPresenter_Factory(membersInjector);
    }
    
    @Override  
    public SearchFollowerPresenter get() {  
        return this.createPresenter();  
    }  
    
}
