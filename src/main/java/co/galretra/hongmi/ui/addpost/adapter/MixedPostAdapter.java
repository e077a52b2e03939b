/*
 * Feeds a list view with matches grouped by date, flattening the groups into one run of positions
 * and giving each position a sticky header and a fast-scroll section. Rows are drawn by
 * MixedPostHolder and headers by SectionHolder. setSections is the entry point: it stores the
 * groups and rebuilds the section starts and labels. While doing so it copies saved picks from the
 * betting slip onto the new match objects and refills the slip with them, so the slip and the rows
 * share objects. Every position lookup walks the groups summing their sizes.
 */
package co.galretra.hongmi.ui.addpost.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.ToastHelper;
import co.galretra.hongmi.views.stickys.StickyHeaderProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MixedPostAdapter extends BaseAdapter implements SectionIndexer, StickyHeaderProvider {
    private Context context;

    private List<ScheduleGroup> sections;     // match groups, one per date
    private int[] sectionStarts;              // position of each section
    private String[] sectionLabels;           // section labels for the fast scroller
    private LayoutInflater inflater;
    /**
     * Matches in the current data that were found in the betting slip; rebuilt by
     * buildSectionStarts and then copied into the slip.
     */
    private ArrayList<MatchSchedule2> selected = new ArrayList<>();

    private ToastHelper toaster;
    private AppState basket;

    public MixedPostAdapter(Context context, ToastHelper toaster, AppState basket) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.toaster = toaster;
        this.basket = basket;
    }

    @Override
    public Object getItem(int position) {
        return getMatch(position);
    }

    @Override
    public int getCount() {
        // Sum of all group sizes; 0 before setSections or after it is given null.
        int size = 0;
        if (sections != null) {
            for (ScheduleGroup schedule : sections) {
                size += schedule.list.size();
            }
        }
        return size;
    }

    /**
     * Keeps a running total over the groups; the first group whose total passes the position holds
     * it, at the position minus the sizes of earlier groups. With group sizes 3 and 2, position 4
     * reaches total 5 in the second group and maps to index 4 - 3 = 1. Returns null past the end
     * or with no groups.
     */
    public MatchSchedule2 getMatch(int position) {
        if (sections != null) {
            for (int i = 0, size = 0, count = sections.size(); i < count; i++) {
                size += sections.get(i).list.size();

                if (size > position) {
                    return sections.get(i).list.get(position - (size - sections.get(i).list.size()));
                }
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MixedPostHolder holder;
        // A new row gets its own holder, which tags the inflated view with itself; a recycled row
        // gets that holder back from the tag.
        if (convertView == null) {
            holder = new MixedPostHolder(toaster, basket);

            convertView = holder.createView(inflater);
        } else {
            holder = (MixedPostHolder) convertView.getTag();
        }

        // Rebinding runs every time because a recycled holder still shows the match it was last
        // given.
        holder.bindMatch(getMatch(position));
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SectionHolder holder;
        if (convertView == null) {
            holder = new SectionHolder();
            convertView = inflater.inflate(R.layout.item_section, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.item_contact_section_name);
            convertView.setTag(holder);
        } else {
            holder = (SectionHolder) convertView.getTag();
        }

        // Same running-total walk as getMatch; the header shows the date and match count of the
        // group holding the position, and is left as it was if no group does.
        if (sections != null) {
            int size = 0;
            for (ScheduleGroup schedule : sections) {
                size += schedule.list.size();
                if (size > position) {
                    holder.bind(context, schedule.date, schedule.list.size());
                    break;
                }
            }
        }

        return convertView;
    }

    @Override
    public Object[] getSections() {
        return getSectionLabels();
    }

    /**
     * Rows in one group return the same id, the group's date, which is what groups them under one
     * sticky header; 0 when the position is past the end.
     */
    @Override
    public long getHeaderId(int position) {
        if (sections != null) {
            int size = 0;
            for (ScheduleGroup schedule : sections) {
                size += schedule.list.size();
                if (size > position) {
                    return schedule.date;
                }
            }
        }
        return 0;
    }

    public String[] getSectionLabels() {
        return sectionLabels;
    }

    @Override
    public int getPositionForSection(int section) {
        // out-of-range sections are clamped to the first or last section
        if(sectionStarts.length ==0){
            return 0;
        } else if (section >= sectionStarts.length) {
            section = sectionStarts.length - 1;
        }else if(section<0){
            section = 0;
        }
        return sectionStarts[section];
    }

    /*
    * Returns the section that contains the given position.
    * */
    @Override
    public int getSectionForPosition(int position) {
        // Finds the first section that starts after the position and returns the one before it.
        // With starts [0, 3, 5], position 4 stops at index 2 and returns 1; position 6 passes
        // every start and falls through to the last section, 2.
        for (int i = 0; i < sectionStarts.length; i++) {
            if (position < sectionStarts[i]) {
                return i - 1;
            }
        }
        return sectionStarts.length - 1;
    }

    /*
    * Sets the grouped matches and rebuilds the section index and labels.
    * */
    public void setSections(List<ScheduleGroup> sections) {
        // Starts must be built before labels, which are sized from them; building them also
        // refreshes the betting slip before the list redraws.
        this.sections = sections;
        sectionStarts = buildSectionStarts();
        sectionLabels = buildSectionLabels();
        notifyDataSetChanged();
    }

    /**
     * Start i is the summed size of groups 0 to i-1, so sizes 3, 2, 4 give [0, 3, 5]. The loop
     * only visits groups before the last one, so the last group's matches are restored separately
     * below.
     */
    private int[] buildSectionStarts() {
        ArrayList<Integer> starts = new ArrayList<>();

        if (sections != null && sections.size() > 0) {
            starts.add(0);
            selected.clear();
            int size = 0;
            for (int i = 1; i < sections.size(); i++) {
                ScheduleGroup schedule = sections.get(i - 1);
                size += schedule.list.size();
                for (MatchSchedule2 match : sections.get(i - 1).list) {
                    restoreSelection(match);
                }
                starts.add(size);
            }
            for (MatchSchedule2 match : sections.get(sections.size() - 1).list) {
                restoreSelection(match);
            }
        }
        // The slip is cleared only after every restoreSelection call has read it, then refilled
        // with the new objects that matched; slip entries missing from the new data are dropped.
        basket.getBettingSlip().matches.clear();
        basket.getBettingSlip().matches.addAll(selected);

        int[] buildStartPos = new int[starts.size()];
        for (int i = 0; i < starts.size(); i++) {
            buildStartPos[i] = starts.get(i);
        }
        return buildStartPos;
    }

    private String[] buildSectionLabels() {
        // One label per section, the group's date as a decimal string.
        String[] eachSection = new String[sectionStarts.length];
        for (int i = 0; i < sectionStarts.length; i++) {
            eachSection[i] = sections.get(i).date + "";
        }
        return eachSection;
    }

    /**
     * Finds the slip entry with the same id as m, shares its five selected-option lists with m by
     * reference and records m in selected; stops at the first id match. A null m or one not on the
     * slip is left untouched.
     */
    public void restoreSelection(MatchSchedule2 m) {
        if (m != null) {
            ArrayList<MatchSchedule2> scheduleArrayList = basket.getBettingSlip().matches;
            int size = scheduleArrayList.size();
            MatchSchedule2 schedule;
            for (int i = 0; i < size; i++) {
                schedule = scheduleArrayList.get(i);
                if (m.id.equals(schedule.id)) {
                    m.lottery.selectedSpfs = schedule.lottery.selectedSpfs;
                    m.lottery.selectedRqspfs = schedule.lottery.selectedRqspfs;
                    m.lottery.selectedBfs = schedule.lottery.selectedBfs;
                    m.lottery.selectedBqcs = schedule.lottery.selectedBqcs;
                    m.lottery.selectedZjqs = schedule.lottery.selectedZjqs;
                    selected.add(m);
                    return;
                }
            }
        }
    }

    static class SectionHolder {
        TextView title;

        /**
         * date is in seconds, so it is multiplied by 1000 for Date; the formatted day and the
         * group's match count fill the format_section string, which is then parsed as HTML.
         */
        public void bind(Context context, long date, int size) {
            title.setText(Html.fromHtml(String.format(Locale.getDefault(), context.getResources().getString(R.string.format_section), DateUtils.formatDate("yyyy/MM/dd", new Date(1000 * date)), size)));
        }
    }
}
