/*
 * Binds a football schedule row with a single odds panel read from the match's zq_yp map, plus
 * team names and a label taken from that map's "name" entry. The panel is hidden behind a cover,
 * named by the panel's tag, whenever zq_yp is null; otherwise the base binder fills it, and
 * lotteryIds 702 and 704 get extra per-button setup. Clicks reach handleClick through
 * YpClickListener, which toggles the button and keeps a single selected value for the match in
 * selectedOdds. It then notifies the SelectionListener.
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

/**
 * Single odds panel backed by the zq_yp map. A cover replaces it when that map is null. Clicks use
 * itemClickListener.
 */
public class YPViewHolder extends ScheduleViewHolder {

    @BindView(R.id.rsf_let_big)
    TextView mBigSmall;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;

    public YPViewHolder(LayoutInflater inflater, ViewGroup parent, SelectionListener listener) {
        super(inflater, parent, listener);
        bindClickListeners((ViewGroup) itemView.findViewById(R.id.item_schedule_yp_panel));
    }

    /**
     * Though it is declared after the constructor, this initializer still runs before the
     * constructor body, so bindClickListeners sees a non-null listener.
     */
    protected View.OnClickListener itemClickListener = YpClickListener.create(this);

    @Override
    protected void bindClickListeners(ViewGroup panel) {
        // Nothing is attached when the base clickListener is null, and only direct
        // CheckedTextWithDescView children of the panel get the listener.
        if (clickListener != null) {
            int oddsCount = panel.getChildCount();
            for (int i = 0; i < oddsCount; i++) {
                View child = panel.getChildAt(i);
                if (child instanceof CheckedTextWithDescView) {
                    child.setOnClickListener(itemClickListener);
                }
            }
        }
    }

    /**
     * Toggling first makes isChecked report the new state. The view must already carry the match
     * tag and a numeric lottery-id tag, and its plain tag is the value that gets stored.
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
    public int getLayoutRes() {
        return R.layout.item_schedule_football_yp;
    }

    @Override
    public void bind(MatchSchedule2 match) {
        super.bind(match);
        // Ranks are shown only when both exist, e.g. "Team A[3]"; if either is missing, both names
        // are shown plain.
        if (!TextUtils.isEmpty(match.homeRank) && !TextUtils.isEmpty(match.guestRank)) {
            mHome.setText(match.homeTeam + "[" + match.homeRank + "]");
            mGuest.setText(match.guestTeam + "[" + match.guestRank + "]");
        } else {
            mHome.setText(match.homeTeam);
            mGuest.setText(match.guestTeam);
        }
        // Without zq_yp, the label is cleared.
        if (this.match.lottery.zq_yp != null) mBigSmall.setText(this.match.lottery.zq_yp.get("name"));
        else mBigSmall.setText("");
        // bindMainOddsGroup decides between panel and cover from zq_yp alone; the lotteryId
        // matters only to the base binder and to the 702/704 branch.
        bindMainOddsGroup(match, (ViewGroup) itemView.findViewById(R.id.item_schedule_yp_panel), 801);
    }


    @Override
    protected String getDesc(MatchSchedule2 match, String key, int lotteryId) {
        // The lotteryId is ignored. A key missing from zq_yp yields null, and a null map throws,
        // which the odds binders avoid by hiding empty panels first.
        return match.lottery.zq_yp.get(key);
    }

    @Override
    protected void bindOddsGroup(MatchSchedule2 match, ViewGroup panel, int lotteryId) {
        // Emptiness depends only on zq_yp, so the lotteryId passed in never affects whether the
        // panel shows.
        boolean empty = isPanelEmpty(match);
        if (empty) {
            hidePanel(panel);
        } else {
            showPanel(panel);
            super.bindOddsGroup(match, panel, lotteryId);

        }
    }

    @Override
    protected void bindMainOddsGroup(MatchSchedule2 match, ViewGroup panel, int lotteryId) {
        boolean empty = isPanelEmpty(match);
        if (empty) {
            hidePanel(panel);
        } else {
            showPanel(panel);
            super.bindMainOddsGroup(match, panel, lotteryId);
            if (lotteryId == 702 || lotteryId == 704) {
                // The list stays null when nothing is selected, and each refreshed button is then
                // unchecked.
                ArrayList<String> list = null;
                if (match.selectedOdds != null) {
                    list = match.selectedOdds.get(lotteryId);
                }
                // For 702, only the view with id v3 is refreshed. It gets the match and id tags
                // and the zq_yp text for its own tag value, and it is checked when that value is
                // in the 702 list.
                if (lotteryId == 702) {
                    CheckedTextWithDescView view = (CheckedTextWithDescView) panel.findViewById(R.id.v3);
                    view.setTag(R.id.tag_schedule_entity, match);
                    view.setTag(R.id.tag_schedule_lottery_id, lotteryId);
                    String value = String.valueOf(view.getTag());
                    view.setDescText(getDesc(match, value, lotteryId));
                    if ((list != null) && list.contains(value)) {
                        view.setChecked(true);
                    } else {
                        view.setChecked(false);
                    }
                } else {
                    // For 704, every direct CheckedTextWithDescView child gets the same treatment
                    // plus a title from getTitle when one exists, so values other than v0 and v3
                    // keep their current title.
                    for (int i = 0; i < panel.getChildCount(); i++) {
                        View child = panel.getChildAt(i);
                        if (child instanceof CheckedTextWithDescView) {
                            child.setTag(R.id.tag_schedule_entity, match);
                            child.setTag(R.id.tag_schedule_lottery_id, lotteryId);
                            CheckedTextWithDescView view = (CheckedTextWithDescView) child;
                            String value = String.valueOf(view.getTag());
                            String title = getTitle(match, value, lotteryId);
                            if (!TextUtils.isEmpty(title)) {
                                view.setTitleText(title);
                            }
                            view.setDescText(getDesc(match, value, lotteryId));
                            if ((list != null) && list.contains(value)) {
                                view.setChecked(true);
                            } else {
                                view.setChecked(false);
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isPanelEmpty(MatchSchedule2 match) {
        return match.lottery.zq_yp == null;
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
            // A ViewStub becomes its inflated layout when made visible; setInflatedId keeps
            // coverId pointing at that layout so showPanel can later hide it.
            if (cover instanceof ViewStub)
                ((ViewStub) cover).setInflatedId(coverId);
            cover.setVisibility(View.VISIBLE);
        }
        panel.setVisibility(View.GONE);
    }

    @Override
    protected String getTitle(MatchSchedule2 match, String key, int lotteryId) {
        // Only the keys v0 and v3 have a fixed title; any other key returns null, which the 704
        // branch treats as no change.
        String title = null;
        switch (key) {
            case "v0":
                title = "主胜";
                break;
            case "v3":
                title = "客胜";
                break;
        }
        return title;
    }

    private void select(MatchSchedule2 match, String s, int lotteryId) {
        if (match.selectedOdds == null) {
            match.selectedOdds = new HashMap<>();
        }
        // Each pick replaces the whole selection: e.g. {702:[v3]} then v0 on 704 leaves
        // {704:[v0]}. mainPush is set to null rather than emptied.
        match.selectedOdds.clear();
        match.mainPush = null;
        ArrayList<String> list = new ArrayList<>();
        list.add(s);
        match.selectedOdds.put(lotteryId, list);
    }

    private void deselect(MatchSchedule2 match, String s, int lotteryId) {
        // Removing the last value drops the lotteryId key, so {704:[v0]} minus v0 leaves
        // selectedOdds empty; mainPush is left as it is.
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
    static void dispatchClick(YPViewHolder holder, View view) {
        holder.handleClick(view);
    }
}
