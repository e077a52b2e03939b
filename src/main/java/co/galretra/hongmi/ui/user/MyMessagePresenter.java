package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.entity.UserInfo;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

/**
 * The message centre's tabs: bulletins, notifications, replies and lectures (message types 3, 1,
 * 2 and 5). Opening a tab marks that type as read. Extras: "group" and "tab" (the tab to open).
 */
public class MyMessagePresenter extends com.hwangjr.a.a.base.BasePresenter<MyMessageActivity> {

    private String[] titles = {"公告", "通知", "评论", "讲堂"};
    private int[] msgTypes = {3, 1, 2, 5};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> pageFragments = new ArrayList<>();

    private ApiService2 apiService;
    private AppState session;

    public MyMessagePresenter(ApiService2 apiService, AppState session) {
        this.apiService = apiService;
        this.session = session;
        for (String title : titles) {
            tabEntities.add(new TabEntity(title));
        }
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        int group = view.getIntent().getIntExtra("group", 0);
        int tab = view.getIntent().getIntExtra("tab", 0);
        for (int msgType : msgTypes) {
            pageFragments.add(MyMessageFragment.newInstance(group, msgType));
        }
        view.setTabs(tabEntities, tab);
    }

    /**
     * Tells the server the messages of the tab's type are read, then clears the user's unread
     * count and posts "read_message" with the user.
     */
    public void readMessages(int tab) {
        if (session.isLoggedIn()) {
            addSubscription(apiService.operateOrder(1, msgTypes[tab])
                    .subscribe(response -> onMessagesRead(), Throwable::printStackTrace));
        }
    }

    void onMessagesRead() {
        UserInfo user = session.getUser();
        if (user != null) {
            user.unreadMessageCount = 0;
            session.setUser(user);
            RxBus.get().post("read_message", user);
        }
    }

    public String[] getTitles() {
        return titles;
    }

    public ArrayList<Fragment> getPageFragments() {
        return pageFragments;
    }
}
