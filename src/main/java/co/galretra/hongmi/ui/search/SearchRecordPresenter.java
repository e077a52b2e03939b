/*
 * Reads the stored search keywords from AppState, splits them into a list and pushes it to the
 * SearchRecordFragment view. clearRecords empties the store first, so the view then receives an
 * empty list. saveState also reloads the records after the base class has saved.
 */
package co.galretra.hongmi.ui.search;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.a.a.base.BasePresenterLite;

/**
 * 搜索记录
 */
public class SearchRecordPresenter extends BasePresenterLite<SearchRecordFragment> {

    private AppState dataManager;
    private String[] items;

    public SearchRecordPresenter(AppState dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        loadRecords();
    }

    public void clearRecords() {
        dataManager.clearRecordList();
        loadRecords();
    }

    public void loadRecords() {
        List<String> records = new ArrayList<>();
        if (!TextUtils.isEmpty(dataManager.getRecordList())) {
            // 记录以 "&&&" 拼接保存
            items = dataManager.getRecordList().trim().split("&&&");
            for (int i = 0; i < items.length; i++) {
                records.add(items[i]);
            }
        }
        // An empty or null stored string still sends an empty list, so the view drops any old
        // entries.
        view.showRecords(records);
    }
}
