/*
 * Presenter for the main screen's bottom tabs. restoreState runs store.checkVersion, then builds
 * the five tab fragments with their title and icon entries, and then subscribes to
 * repository.initDevice using the shared ConsumeEventAction and ErrorAction callbacks, handing the
 * subscription to addSubscription. The view reads the built lists through getFragments and
 * getTabEntities. onActivityResult forwards results to the bbs fragment kept by initTabs.
 */
package co.galretra.hongmi.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.hwangjr.a.a.base.BasePresenterLite;

import java.util.ArrayList;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.NewsApi;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.ui.bbs.BeMaterialFragment;
import co.galretra.hongmi.ui.home.HomeFragment;
import co.galretra.hongmi.ui.recommend.RecommendMainFragment;
import co.galretra.hongmi.ui.schedule.SchedulesTabFragment;
import co.galretra.hongmi.ui.user.AccountFragment;

public class MainPresenter extends BasePresenterLite<MainActivityFragment> {

    /**
     * tabTitles, tabSelectedIcons and tabDefaultIcons are parallel arrays indexed by tab position
     * and need at least as many entries as fragments.
     */
    private String[] tabTitles = {"首页", "有料", "推荐", "赛事", "我的"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private int tabSelectedIcons[] = {
            R.drawable.tabbar_home_select,
            R.drawable.bbs_sel,
            R.drawable.tabbar_recommend_select,
            R.drawable.tabbar_competition_select,
            R.drawable.tabbar_me_select
    };

    private int tabDefaultIcons[] = {
            R.drawable.tabbar_home_default,
            R.drawable.bbs_nor,
            R.drawable.tabbar_recommend_default,
            R.drawable.tabbar_competition_default,
            R.drawable.tabbar_me_default
    };

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private AppState store;
    private NewsApi repository;

    private int currentTab = 0;

    private BeMaterialFragment bbsFragment;

    public MainPresenter(AppState store, NewsApi repository) {
        this.store = store;
        this.repository = repository;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        store.checkVersion();
        initTabs();
        addSubscription(repository.initDevice().subscribe(ConsumeEventAction.getInstance(), ErrorAction.getInstance()));
    }

    static void consumeEvent(ApiResponse apiResponse) {
    }

    static void logError(Throwable throwable) {
        // ApiException errors are not printed; any other Throwable has its stack trace printed.
        if (!(throwable instanceof ApiException)) {
            throwable.printStackTrace();
        }
    }

    private void initTabs() {
        // Unlike the other tabs, this fragment is kept in a field so that onActivityResult can
        // reach it.
        bbsFragment = new BeMaterialFragment();
        fragments.add(HomeFragment.newInstance());
        fragments.add(bbsFragment);
        fragments.add(RecommendMainFragment.newInstance());
        fragments.add(SchedulesTabFragment.newInstance());
        fragments.add(AccountFragment.newInstance());

        // The loop bound is fragments.size(), so a sixth fragment without a sixth title and icon
        // pair would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fragments.size(); i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabSelectedIcons[i], tabDefaultIcons[i]));
        }
    }

    public ArrayList<CustomTabEntity> getTabEntities() {
        return tabEntities;
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public AppState getStore() {
        return store;
    }

    public void setCurrentTab(int current) {
        currentTab = current;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // bbsFragment is assigned only in initTabs, so this needs restoreState to have run first.
        bbsFragment.onActivityResult(requestCode, resultCode, data);
    }

}
