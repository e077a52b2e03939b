/*
 * Filters grouped match schedules by matchName and by recommended bet type. countRecommendations
 * stores the groups and counts schedules per matchName, and buildFilterItems turns those counts
 * into MatchSummary items. applyFilter keeps schedules whose name is on a visible item and reports
 * through the listener whether any item is hidden. filterByType then narrows the applyFilter
 * result, or the stored groups if applyFilter never ran. countRecommendations must run first,
 * because the other methods read matches or matchCounts, which it sets.
 */
package co.galretra.hongmi.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchFilter {

    public Map<String, Integer> matchCounts;
    private OnFilterChangedListener listener;
    /**
     * Set by countRecommendations and read by applyFilter and filterByType as their source.
     */
    private List<ScheduleGroup> matches;
    /**
     * Reused across applyFilter calls: it is cleared and refilled, so a list returned earlier
     * changes on the next call.
     */
    private List<ScheduleGroup> filteredMatches;
    private boolean hasUnselected;

    public MatchFilter(OnFilterChangedListener listener) {
        this.listener = listener;
    }

    public void countRecommendations(List<ScheduleGroup> matches, boolean onlyJingCai) {
        this.matches = matches;
        // Replaced on every call, so counts never carry over. For example, schedules named A, A, B
        // give {A=2, B=1}. With onlyJingCai, schedules whose isJingCai is 0 are not counted.
        matchCounts = new HashMap<String, Integer>();
        for (ScheduleGroup group : matches) {
            for (MatchSchedule2 schedule : group.list) {
                if (onlyJingCai && schedule.isJingCai == 0) {
                    continue;
                }
                if (matchCounts.containsKey(schedule.matchName)) {
                    int count = matchCounts.get(schedule.matchName);
                    matchCounts.put(schedule.matchName, count + 1);
                } else {
                    matchCounts.put(schedule.matchName, 1);
                }
            }
        }
    }

    public void countRecommendations(List<ScheduleGroup> matches) {
        countRecommendations(matches, false);
    }

    public ArrayList<MatchSummary> buildFilterItems() {
        ArrayList<MatchSummary> filterItems = new ArrayList<MatchSummary>();
        // One item per distinct name, all visible at first, in HashMap key order.
        for (String key : matchCounts.keySet()) {
            MatchSummary item = new MatchSummary();
            item.matchName = key;
            item.count = matchCounts.get(key);
            item.visible = true;
            filterItems.add(item);
        }
        return filterItems;
    }

    public List<ScheduleGroup> applyFilter(List<MatchSummary> filterItems) {
        hasUnselected = false;
        if (filteredMatches == null) {
            filteredMatches = new ArrayList<ScheduleGroup>();
        } else {
            filteredMatches.clear();
        }
        for (ScheduleGroup group : matches) {
            ScheduleGroup filteredGroup = new ScheduleGroup();
            filteredGroup.date = group.date;
            filteredGroup.list = new ArrayList<MatchSchedule2>();
            for (MatchSchedule2 schedule : group.list) {
                // A schedule is added once for each visible item with its name, so duplicate item
                // names add it more than once.
                for (MatchSummary filterItem : filterItems) {
                    if (filterItem.visible
                            && schedule.matchName.equals(filterItem.matchName)) {
                        filteredGroup.list.add(schedule);
                    }
                }
            }
            // Ends true only if some item has visible set to false; an empty item list leaves it
            // false.
            for (MatchSummary filterItem : filterItems) {
                if (!filterItem.visible) {
                    hasUnselected = true;
                    break;
                } else {
                    hasUnselected = false;
                }
            }
            // Called once per group, even when the group ends up empty. No call happens when
            // matches is empty.
            listener.onFilterChanged(hasUnselected);
            if (filteredGroup.list.size() > 0) {
                filteredMatches.add(filteredGroup);
            }
        }
        return filteredMatches;
    }

    /**
     * 根据推荐玩法过滤赛程列表
     *
     * @param selectedSchedule  选中的赛程
     */
    public List<ScheduleGroup> filterByType(String selectedRecommend, MatchSchedule2 selectedSchedule, boolean onlyJingCai) {
        List<ScheduleGroup> result = new ArrayList<ScheduleGroup>();
        List<ScheduleGroup> sourceList = filteredMatches == null ? matches : filteredMatches;
        for (ScheduleGroup group : sourceList) {
            ScheduleGroup filteredGroup = new ScheduleGroup();
            filteredGroup.date = group.date;
            filteredGroup.list = new ArrayList<MatchSchedule2>();
            for (MatchSchedule2 schedule : group.list) {
                if (matchesType(schedule, selectedRecommend, onlyJingCai)) {
                    // Changes the shared schedule objects. When a schedule is given, every other
                    // kept schedule loses its selectedOdds and mainPush; with null, nothing is
                    // cleared.
                    if (selectedSchedule != null
                            && !selectedSchedule.id.equals(schedule.id)) {
                        // 若赛程被选中则不隐藏推荐
                        schedule.selectedOdds = null;
                        schedule.mainPush = null;
                    }
                    filteredGroup.list.add(schedule);
                }
            }
            if (filteredGroup.list.size() > 0) {
                result.add(filteredGroup);
            }
        }
        return result;
    }

    public List<ScheduleGroup> filterByType(String selectedRecommend, MatchSchedule2 selectedSchedule) {
        return filterByType(selectedRecommend, selectedSchedule, false);
    }

    /**
     * 判断赛程是否保留：推荐类型中已包含指定投注类型的赛程不保留
     */
    private boolean matchesType(MatchSchedule2 schedule, String betType, boolean onlyJingCai) {
        if (onlyJingCai && schedule.isJingCai == 0) {
            // 只返回竞彩
            return false;
        }
        if (!TextUtils.isEmpty(schedule.recommendedType)) {
            // Each comma-separated part must match exactly. With recommendedType "1,13", betType
            // "3" keeps the schedule and betType "13" drops it.
            if (schedule.recommendedType.contains(",")) {
                String[] recommendedTypes = schedule.recommendedType.split(",");
                for (String type : recommendedTypes) {
                    if (type.equals(betType)) {
                        return false;
                    }
                }
            } else if (schedule.recommendedType.equals(betType)) {
                return false;
            }
        }
        // 未设置投注类型的对阵默认全都显示
        return true;
    }

    public interface OnFilterChangedListener {
        void onFilterChanged(boolean hasUnselected);
    }
}
