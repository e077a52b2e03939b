/*
 * Keeps the state behind a two-tab chat screen: values read from the launching intent, two fixed
 * tab titles, a fragment list and the selected tab index. It also builds the screen title from a
 * message's score.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import co.galretra.hongmi.entity.ChatMessage;

@Deprecated
public class ChatTabPresenter extends com.hwangjr.a.a.base.BasePresenter<ChatTabActivity> {

    private String numberText;
    private long betTime;
    private final String[] tabTitles = new String[]{"相关菜单", "聊天室"};
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();
    private int currentTab = 0;
    private String title = "";
    private String subtitle = "";
    private int scheduleId;

    public long getBetTime() {
        return betTime;
    }

    public String getNumberText() {
        return numberText;
    }

    public ChatTabPresenter() {

    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A missing bet time or schedule id reads as 0, and a missing number reads as null.
        betTime = view.getIntent().getLongExtra("key_bet_time", 0L);
        numberText = view.getIntent().getStringExtra("key_num");
        scheduleId = view.getIntent().getIntExtra("key_schedule_id", 0);
    }

    public void updateTitle(ChatMessage entity) {
        String titleText;
        // TextUtils.isEmpty treats null and the empty string alike, so both give the placeholder.
        // For example, a score of 2:1 gives the title, then " 2:1 ", then the subtitle.
        if (TextUtils.isEmpty(entity.score)) {
            titleText = title + " - : - " + subtitle;
        } else {
            titleText = title + " " + entity.score + " " + subtitle;
        }
        view.setTitle(titleText);
    }

    public String[] getTabTitles() {
        return tabTitles;
    }

    public ArrayList<android.support.v4.app.Fragment> getFragments() {
        return fragments;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

}
