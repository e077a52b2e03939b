/*
 * Loads a user's history entries for DynamicActivity and turns them into tabs. restoreState reads
 * user_id and categoryId from the activity's intent and then starts loadDynamics. The result
 * reaches onDynamicsLoaded through DynamicListAction, or onDynamicsError through
 * DynamicErrorAction. Each entry's trimmed tabName becomes a title and a TabEntity, and setupTabs
 * receives the current user, the entries and the tabs.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 显示動態
 */
public class DynamicPresenter extends com.hwangjr.a.a.base.BasePresenter<DynamicActivity>{
    private AppState session;
    private ApiService2 couponApi;
    private int userId;
    private String categoryId;
    /**
     * tabEntities and dynamicItems are only appended to in this class, so each successful load
     * adds to whatever earlier loads added.
     */
    private ArrayList<CustomTabEntity> tabEntities= new ArrayList<>();
    private ArrayList<android.support.v4.app.Fragment> fragments=  new ArrayList<>();
    /**
     * Until a non-empty load, getTitles returns this one-element array holding null.
     */
    private String[] titles = new String[1];
    private List<ForumPost> dynamicItems = new ArrayList<>();
    public DynamicPresenter(AppState session, ApiService2 couponApi) {
        this.couponApi = couponApi;
        this.session = session;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        // A missing user_id extra gives 0, and that value is sent to getExpHistory as the user id.
        userId = view.getIntent().getIntExtra("user_id", 0);
        categoryId = view.getIntent().getStringExtra("categoryId");
        loadDynamics();
    }

    public void loadDynamics(){
        addSubscription(couponApi.getExpHistory(userId, 1)
                .subscribe(DynamicListAction.create(this), DynamicErrorAction.create(this)));
    }

    void onDynamicsLoaded(List<ForumPost> forumPosts){
        // An empty list changes nothing and setupTabs is not called; a null list or a null tabName
        // throws a NullPointerException. Example: tab names " A " and "B" give titles A and B and
        // two TabEntity objects.
        if (forumPosts.size() > 0) {
            titles = new String[forumPosts.size()];
            for (int i = 0; i < forumPosts.size(); i++) {
                titles[i] = forumPosts.get(i).tabName.trim();
                dynamicItems.add(forumPosts.get(i));
            }


            for (int i = 0; i < titles.length; i++) {
                tabEntities.add(new TabEntity(titles[i]));

            }
            view.setupTabs(session.getUser(), dynamicItems, tabEntities);
        }
    }

    void onDynamicsError(Throwable exception) {
        if (exception instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) exception).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            view.showLoading(exception.toString() + "网络异常，请检查网络" + exception.getMessage());
            exception.printStackTrace();
        }
    }

    public String[] getTitles() {
        return titles;
                            }
}
