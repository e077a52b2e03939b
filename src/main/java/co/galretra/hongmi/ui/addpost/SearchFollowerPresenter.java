/*
 * Presenter that searches the fan list by nickname for SearchFollowerActivity. findData fills two
 * lists in parallel: display maps carrying a highlighted name and an avatar, and the matching
 * UserInfo objects.
 */
package co.galretra.hongmi.ui.addpost;

import android.text.TextUtils;

import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.a.a.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchFollowerPresenter extends BasePresenter<SearchFollowerActivity> {

    private List<UserInfo> mInfos;//粉丝列表
    private ArrayList<HashMap<String, Object>> mSearchList;//过滤后的搜索得到的列表
    private List<UserInfo> mSearchResultInfos;

    /**
     * Both lists are rebuilt on every call, and entries are added to them in the same order, so
     * the same index refers to the same user in both. An empty query or a null mInfos leaves both
     * lists empty.
     */
    public void findData(String searchInfo) {
        mSearchList = new ArrayList<HashMap<String, Object>>();
        mSearchResultInfos = new ArrayList<UserInfo>();

        if (mInfos != null) {
            for (int i = 0; i < mInfos.size(); i++) {
                //模糊查找原理：string.contains()
                if (!TextUtils.isEmpty(searchInfo) && mInfos.get(i).nickName.contains(searchInfo)) {
                    //高亮显示搜索关键词
                    String searchKey = mInfos.get(i).nickName.replace(searchInfo, "<font color=\"#5099db\">" + searchInfo +
                            "</font>");
                    // The match is a case-sensitive substring test, and replace wraps every
                    // occurrence. For example, nickname "abcab" with query "ab" gets two
                    // font-wrapped "ab" parts around "c".
                    String headUrl = mInfos.get(i).avatar;
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("key_search_follower", searchKey);
                    map.put("key_follower_avatar", headUrl);
                    mSearchList.add(map);
                    mSearchResultInfos.add(mInfos.get(i));
                }
            }
        }
    }

}
