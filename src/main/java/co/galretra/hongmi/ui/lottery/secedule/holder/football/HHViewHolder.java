/*
 * Binds one football schedule row with two odds panels, one read from the match's spf map and one
 * from its rqspf map, plus team names and a let-point badge. Each panel goes through
 * bindMainOddsGroup, which hides it behind a cover when its map is null and otherwise shows it and
 * runs the base binder; the panel's tag names its cover's id resource. Clicks reach handleClick
 * through HhClickListener, which toggles the button and edits the match's selectedOdds and
 * mainPush through select or deselect. It then notifies the SelectionListener.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.football;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.lottery.secedule.adapter.SelectionListener;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder;
import co.galretra.hongmi.utils.ResourceUtils;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Row holder with two odds panels, spf and rqspf. When the match has no data for a panel, a cover
 * is shown in its place. Clicks go through itemClickListener, not the base listener.
 */
public class HHViewHolder extends ScheduleViewHolder {

    @BindView(R.id.concede_tip)
    TextView mLetPoint;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;

    /**
     * Field initializers run right after super(...) returns, so this listener already exists when
     * the constructor body calls bindClickListeners.
     */
    protected View.OnClickListener itemClickListener = HhClickListener.create(this);

    public HHViewHolder(LayoutInflater inflater, ViewGroup parent, SelectionListener listener) {
        super(inflater, parent, listener);
        bindClickListeners((ViewGroup) itemView.findViewById(R.id.item_schedule_hh_panel_spf));
        bindClickListeners((ViewGroup) itemView.findViewById(R.id.item_schedule_hh_panel_rqspf));
    }

    /**
     * Toggling first makes isChecked report the new state, so a button that just turned on goes to
     * select and one that turned off goes to deselect. The view must already carry the match tag
     * and a numeric lottery-id tag, and its plain tag is the value that gets stored.
     */
    private void handleClick(View v) {
        if (v instanceof CheckedTextWithDescView) {
            CheckedTextWithDescView ctw = (CheckedTextWithDescView) v;
            ctw.toggle();
            MatchSchedule2 entity = (MatchSchedule2) v.getTag(R.id.tag_schedule_entity);
            int lotteryId = Integer.valueOf(v.getTag(R.id.tag_schedule_lottery_id).toString());
            String value = String.valueOf(v.getTag());
            if (ctw.isChecked()) {
                select(entity, value, lotteryId);
            } else {
                deselect(entity, value, lotteryId);
            }
            if (listener != null) listener.onSelectionChanged(entity);
        }
    }

    @Override
    protected void bindClickListeners(ViewGroup panel) {
        // Attaches itemClickListener only when the base clickListener is non-null. Only
        // CheckedTextWithDescView children get it.
        if (clickListener != null) {
            // Only direct children are checked, so an odds button nested deeper in the panel gets
            // no listener.
            int oddsCount = panel.getChildCount();
            for (int i = 0; i < oddsCount; i++) {
                View child = panel.getChildAt(i);
                if (child instanceof CheckedTextWithDescView) {
                    child.setOnClickListener(itemClickListener);
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_schedule_hh;
    }

    @Override
    public void bind(MatchSchedule2 match) {
        super.bind(match);
        // Ranks appear only when both are non-empty, e.g. "Team A[3]"; if either is missing, both
        // names are shown plain.
        if (!TextUtils.isEmpty(match.homeRank) && !TextUtils.isEmpty(match.guestRank)) {
            mHome.setText(match.homeTeam + "[" + match.homeRank + "]");
            mGuest.setText(match.guestTeam + "[" + match.guestRank + "]");
        } else {
            mHome.setText(match.homeTeam);
            mGuest.setText(match.guestTeam);
        }
        bindLetPoint();
        // 601 and 602 choose the map a panel reads: isPanelEmpty and getDesc treat 602 as rqspf
        // and any other id as spf.
        bindMainOddsGroup(match, (ViewGroup) itemView.findViewById(R.id.item_schedule_hh_panel_spf), 601);
        bindMainOddsGroup(match, (ViewGroup) itemView.findViewById(R.id.item_schedule_hh_panel_rqspf), 602);
        // bindCover gets the cover view itself and applies the same empty test to it and to the
        // view named by that cover's tag.
        bindCover(match, (View) itemView.findViewById(R.id.item_schedule_hh_panel_spf_cover), 601);
        bindCover(match, (View) itemView.findViewById(R.id.item_schedule_hh_panel_rqspf_cover), 602);
    }

    /**
     * Reads the holder's match field, not the bind argument. With no rqspf map or an empty
     * letPoint, the text and background are cleared. A leading "-" picks home_let
     * and anything else picks guest_let. The text is shown as given.
     */
    private void bindLetPoint() {
        if (match.lottery.rqspf != null && !TextUtils.isEmpty(match.lottery.rqspf.get("letPoint"))) {
            String letPoint = match.lottery.rqspf.get("letPoint");
            if (letPoint.startsWith("-")) {
                mLetPoint.setText(letPoint);
                mLetPoint.setBackgroundResource(R.drawable.home_let);
            } else {
                mLetPoint.setText(letPoint);
                mLetPoint.setBackgroundResource(R.drawable.guest_let);
            }
        } else {
            mLetPoint.setText("");
            // Resource id 0 removes the background, so a row rebound to a match without letPoint
            // shows no old badge.
            mLetPoint.setBackgroundResource(0);
        }
    }

    @Override
    protected void bindOddsGroup(MatchSchedule2 match, ViewGroup panel, int lotteryId) {
        // An empty panel is hidden and the base binder is skipped, so this path never binds
        // buttons against a null map.
        boolean empty = isPanelEmpty(match, lotteryId);
        if (empty) {
            hidePanel(panel);
        } else {
            showPanel(panel);
            super.bindOddsGroup(match, panel, lotteryId);

        }
    }

    private void bindCover(MatchSchedule2 match, View panel, int lotteryId) {
        boolean empty = isPanelEmpty(match, lotteryId);
        if (empty) {
            int coverId = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
            itemView.findViewById(coverId).setVisibility(View.VISIBLE);
            panel.setVisibility(View.GONE);
        } else {
            panel.setVisibility(View.VISIBLE);
            int coverId = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
            itemView.findViewById(coverId).setVisibility(View.GONE);
        }

    }

    @Override
    protected void bindMainOddsGroup(MatchSchedule2 match, ViewGroup panel, int lotteryId) {
        // An empty panel is hidden without rebinding its buttons, so they keep the tags and
        // checked state from their last bind.
        boolean empty = isPanelEmpty(match, lotteryId);
        if (empty) {
            hidePanel(panel);
        } else {
            showPanel(panel);
            super.bindMainOddsGroup(match, panel, lotteryId);
        }
    }

    /**
     * Only 602 tests rqspf; 601 and any unknown id fall to the default branch and test spf.
     */
    private boolean isPanelEmpty(MatchSchedule2 match, int lotteryId) {
        boolean empty = true;
        switch (lotteryId) {
            case 602:
                empty = match.lottery.rqspf == null;
                break;
            default:
                empty = match.lottery.spf == null;
                break;
        }
        return empty;
    }

    private void showPanel(ViewGroup panel) {
        panel.setVisibility(View.VISIBLE);
        int coverId = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
        itemView.findViewById(coverId).setVisibility(View.GONE);
    }

    private void hidePanel(ViewGroup panel) {
        int coverId = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
        View cover = itemView.findViewById(coverId);
        if (cover != null) {
            // Making a ViewStub visible inflates it and replaces the stub. Giving the inflated
            // view the stub's id keeps coverId valid, so later showPanel and hidePanel calls find
            // the inflated cover.
            if (cover instanceof ViewStub)
                ((ViewStub) cover).setInflatedId(coverId);
            cover.setVisibility(View.VISIBLE);
        }
        panel.setVisibility(View.GONE);
    }

    @Override
    protected String getDesc(MatchSchedule2 match, String key, int lotteryId) {
        String desc = "";
        // A key absent from the chosen map yields null, and a null map throws here.
        switch (lotteryId) {
            case 602:
                desc = match.lottery.rqspf.get(key);
                break;
            default:
                desc = match.lottery.spf.get(key);
                break;
        }
        return desc;
    }

    private void select(MatchSchedule2 match, String s, int lotteryId) {
        if (match.selectedOdds == null) {
            match.selectedOdds = new HashMap<>();
        }
        if (match.mainPush == null) {
            match.mainPush = new HashMap<>();
        }
        //不允许混合投注
        ArrayList<String> list = match.selectedOdds.get(lotteryId);
        // With no list yet for this lotteryId, stored values are removed unless both the stored
        // and the new value are "v1". In that case the stored entry stays and becomes mainPush. If
        // none stayed, both maps are emptied before the new list is added. Example: {601:[v3]}
        // then v0 on 602 gives {602:[v0]}, while {601:[v1]} then v1 on 602 gives {601:[v1],
        // 602:[v1]} with mainPush {601:v1}.
        if (list == null) {
            if (match.selectedOdds.size() > 0) {
                boolean exists = false;
                for (Integer key : match.selectedOdds.keySet()) {
                    if (match.selectedOdds.get(key).size() > 0) {
                        for (Iterator<String> it = match.selectedOdds.get(key).iterator(); it.hasNext(); ) {
                            String str = it.next();
                            if (str.equals("v1") && s.equals("v1")) {
                                exists = true;
                                match.mainPush.clear();
                                match.mainPush.put(key, str);
                            } else {
                                it.remove();
                            }
                        }
                    }
                }
                if (!exists) {
                    match.mainPush.clear();
                    match.selectedOdds.clear();
                }
            } else {
                match.selectedOdds.clear();
                match.mainPush.clear();
            }
            list = new ArrayList<>();
            match.selectedOdds.put(lotteryId, list);
        } else {
            // An existing list keeps the same play type. Every other lotteryId is removed, and a
            // list holding more than one value drops its first. The remaining first value becomes
            // mainPush before s is appended. Example: [v0, v3] plus v1 becomes [v3, v1] with
            // mainPush v3, and [v0] plus v3 becomes [v0, v3] with mainPush v0.
            Iterator<Integer> it = match.selectedOdds.keySet().iterator();
            while (it.hasNext()) {
                Integer key = it.next();
                if (key != lotteryId) {
                    it.remove();
                }
            }
            match.mainPush.clear();
            if (list.size() > 1) {
                list.remove(0);
            }
            match.mainPush.put(lotteryId, list.get(0));
        }
        if (!list.contains(s)) list.add(s);

    }

    private void deselect(MatchSchedule2 match, String s, int lotteryId) {
        // Any deselection empties mainPush, even when the removed value was not the main one. A
        // list emptied by the removal loses its key, so {602:[v0]} minus v0 leaves selectedOdds
        // empty.
        if (match.mainPush != null) match.mainPush.clear();
        if (match.selectedOdds != null) {
            ArrayList<String> list = match.selectedOdds.get(lotteryId);
            if (list != null && (list.size() > 0)) {
                list.remove(s);
                if (list.size() == 0) {
                    match.selectedOdds.remove(Integer.valueOf(lotteryId));
                }
            }
        }
    }

    // Lets the click listener class reach the private click handler.
    static void dispatchClick(HHViewHolder holder, View view) {
        holder.handleClick(view);
    }
}
