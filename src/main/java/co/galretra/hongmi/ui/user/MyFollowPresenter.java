/*
 * Sets up the two-tab follow screen for MyFollowActivity. The constructor makes one tab entity per
 * title. restoreState reads the user id, fans flag and name from the launching intent, updates the
 * title and then calls loadPages. loadPages builds one FollowListFragment per tab and passes the
 * tabs to the view.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class MyFollowPresenter extends com.hwangjr.a.a.base.BasePresenter<MyFollowActivity> {

    private String[] titles = {"大师", "普通用户"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> pageFragments = new ArrayList<>();

    /**
     * List type for each tab, paired by index with titles. The first tab asks for type 2 and the
     * second for type 1.
     */
    private int[] tabTypes = {2, 1};
    private int userId;
    private boolean fansMode;

    private AppState session;

    public MyFollowPresenter(AppState session) {
        this.session = session;
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));
        }
    }


    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A missing user_id extra gives 0 and a missing fans extra gives false.
        userId = view.getIntent().getIntExtra("user_id", 0);
        fansMode = view.getIntent().getBooleanExtra("fans", false);
        String name = view.getIntent().getStringExtra("name");
        view.updateTitle(userId, fansMode, name);
        loadPages();
    }

    public void loadPages() {
        // Each call appends two more fragments to pageFragments, and nothing in this class clears
        // that list.
        for (int i = 0; i < titles.length; i++) {
            pageFragments.add(FollowListFragment.newInstance(userId, tabTypes[i], fansMode));
        }
        view.setTabs(tabEntities);
    }

    public String[] getTitles() {
        return titles;
    }

    public ArrayList<Fragment> getPageFragments() {
        return pageFragments;
    }

    public AppState getSession() {
        return session;
    }
}
