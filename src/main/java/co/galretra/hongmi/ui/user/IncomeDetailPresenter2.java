/*
 * Presenter for UserIncomeDetailActivity that builds the recommend drop-down items from resource
 * arrays and reports the login state from AppState.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailPresenter2 extends com.hwangjr.a.a.base.BasePresenter<UserIncomeDetailActivity> {
    private List<PullMenuItem> recommendItems;
    private AppState settings;

    public IncomeDetailPresenter2(AppState settings) {
        this.settings = settings;
    }

    /**
     * Built on the first call and cached after that. Entry i takes i, types[i] and names[i] twice;
     * for example, three names give (0,t0,n0,n0), (1,t1,n1,n1) and (2,t2,n2,n2). The first call
     * needs view attached, and if types has fewer entries than names the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public List<PullMenuItem> getRecommendItems() {
        if(recommendItems == null) {
            recommendItems = new ArrayList<>();
            String[] names = view.getResources().getStringArray(R.array.my_recommend_name);
            int[] types = view.getResources().getIntArray(R.array.my_recommend_type);
            for(int i = 0; i < names.length; i++) {
                recommendItems.add(new PullMenuItem(i, types[i], names[i], names[i]));
            }
        }
        return recommendItems;
    }

    public boolean isLoggedIn() {
        return settings.isLoggedIn();
    }
}
