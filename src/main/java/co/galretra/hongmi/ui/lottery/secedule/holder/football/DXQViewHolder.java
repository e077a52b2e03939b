/*
 * Renders one schedule row with a single odds panel bound under id 802 from the zq_dxq odds map,
 * and stores the user's single pick on the match entity. bind sets the team names and the
 * mBigSmall label, then bindMainOddsGroup either shows the panel or hides it and shows the
 * placeholder named by its tag. Clicks reach handleClick through DxqClickListener; it toggles the
 * view, updates selectedOdds through select or deselect, and notifies the SelectionListener. A
 * pick also resets mainPush and replaces any earlier pick.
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

public class DXQViewHolder extends ScheduleViewHolder {
    @BindView(R.id.rsf_let_big)
    TextView mBigSmall;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;

    /**
     * This is assigned after the super constructor returns, so it is ready only by the time the
     * constructor body below wires the panel.
     */
    protected View.OnClickListener itemClickListener = DxqClickListener.create(this);


    public DXQViewHolder(LayoutInflater inflater, ViewGroup parent, SelectionListener listener) {
        super(inflater, parent, listener);

        // Only the direct CheckedTextWithDescView children of this panel get the item listener.
        ViewGroup panel = (ViewGroup) itemView.findViewById(R.id.item_schedule_dxq_panel);
        bindClickListeners(panel);
    }

    /**
     * Toggles before reading isChecked so that the new state decides between select and deselect.
     * The entity, lottery id and odds key come from view tags set during binding, and the listener
     * hears about every change.
     */
    void handleClick(View v) {
        if (v instanceof CheckedTextWithDescView) {
            ((CheckedTextWithDescView)v).toggle();
            MatchSchedule2 schedule = (MatchSchedule2) v.getTag(R.id.tag_schedule_entity);
            // The lottery tag is parsed from its text, so it must be present and numeric.
            int lottery = Integer.valueOf(v.getTag(R.id.tag_schedule_lottery_id).toString());
            String odds = String.valueOf(v.getTag());
            if (((CheckedTextWithDescView) v).isChecked()) {
                select(schedule, odds, lottery);
            } else {
                deselect(schedule, odds, lottery);
            }
            if (listener != null) listener.onSelectionChanged(schedule);

        }
    }


    @Override
    protected void bindClickListeners(ViewGroup panel) {
        // Nothing is attached while the inherited clickListener is null; the listener attached is
        // this holder's itemClickListener.
        if (clickListener != null) {
            int count = panel.getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = panel.getChildAt(i);
                if (child instanceof CheckedTextWithDescView) {
                    child.setOnClickListener(itemClickListener);
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_schedule_football_dxq;
    }

    @Override
    public void bind(MatchSchedule2 schedule) {
        super.bind(schedule);
        // Ranks are appended only when both are non-empty: team "B" with ranks "2" and "9" shows
        // "B[2]".
        mHome.setText(TextUtils.isEmpty(schedule.homeRank) || TextUtils.isEmpty(schedule.guestRank) ? schedule.homeTeam : schedule.homeTeam + "[" + schedule.homeRank + "]");
        mGuest.setText(TextUtils.isEmpty(schedule.homeRank) || TextUtils.isEmpty(schedule.guestRank) ? schedule.guestTeam : schedule.guestTeam + "[" + schedule.guestRank + "]");
        // If zq_dxq is null, the label is cleared.
        if (match.lottery.zq_dxq != null) {
            // The label comes from the "name" entry of the same map whose other entries supply the
            // option descs.
            mBigSmall.setText(match.lottery.zq_dxq.get("name"));
        } else {
            mBigSmall.setText("");
        }
        ViewGroup dxf_panel = (ViewGroup) itemView.findViewById(R.id.item_schedule_dxq_panel);
        // Whether this panel shows depends only on zq_dxq, because isPanelEmpty ignores the id.
        bindMainOddsGroup(schedule, dxf_panel, 802);
    }

    @Override
    protected String getDesc(MatchSchedule2 schedule, String odds, int lottery) {
        // Returns empty desc text when zq_dxq is null; otherwise returns that map's entry for the
        // odds key.
        return schedule.lottery.zq_dxq != null ? schedule.lottery.zq_dxq.get(odds) : "";
    }

    @Override
    protected void bindOddsGroup(MatchSchedule2 match, ViewGroup panel, int lottery) {
        // Shows the panel and binds it through the base class only when zq_dxq exists; otherwise
        // the placeholder takes the panel's place.
        boolean empty = isPanelEmpty(match, lottery);
        if (empty) {
            hidePanel(panel);
        } else {
            showPanel(panel);
            super.bindOddsGroup(match, panel, lottery);
        }
    }

    @Override
    protected void bindMainOddsGroup(MatchSchedule2 match, ViewGroup panel, int lottery) {
        boolean empty = isPanelEmpty(match, lottery);
        if (empty) {
            hidePanel(panel);
        } else {
            showPanel(panel);
            super.bindMainOddsGroup(match, panel, lottery);

            // The extra per-view tagging, desc and checked-state setup runs only for ids 702 and
            // 704; other ids rely on the base binding alone.
            if (lottery == 702 || lottery == 704) {
                ArrayList<String> selectedOdds = null;
                // A null map, or no entry for the id, leaves every handled view unchecked.
                if (match.selectedOdds != null) selectedOdds = match.selectedOdds.get(lottery);
                if (lottery == 702) {
                    // For 702, only the view with id v3 is tagged and refreshed.
                    CheckedTextWithDescView ctwdv = (CheckedTextWithDescView) panel.findViewById(R.id.v3);
                    ctwdv.setTag(R.id.tag_schedule_entity, match);
                    ctwdv.setTag(R.id.tag_schedule_lottery_id, Integer.valueOf(lottery));
                    String odd = String.valueOf(ctwdv.getTag());

                    ctwdv.setDescText(getDesc(match, odd, lottery));

                    if (selectedOdds != null && selectedOdds.contains(odd)) {
                        ctwdv.setChecked(true);
                    } else {
                        ctwdv.setChecked(false);
                    }
                } else {
                    // For 704, each direct CheckedTextWithDescView child is set up: a view tagged
                    // v1 gets the title 大, one tagged v2 gets 小, and views with other keys keep
                    // their title.
                    for (int i = 0; i < panel.getChildCount(); ++i) {
                        View child = panel.getChildAt(i);
                        if (child instanceof CheckedTextWithDescView) {
                            CheckedTextWithDescView ctwdv = (CheckedTextWithDescView) child;
                            child.setTag(R.id.tag_schedule_entity, match);
                            child.setTag(R.id.tag_schedule_lottery_id, Integer.valueOf(lottery));
                            String odd = String.valueOf(ctwdv.getTag());
                            String title = getTitle(match, odd, lottery);
                            if (!TextUtils.isEmpty(title)) ctwdv.setTitleText(title);

                            ctwdv.setDescText(getDesc(match, odd, lottery));

                            if (selectedOdds != null && selectedOdds.contains(odd)) {
                                ctwdv.setChecked(true);
                            } else {
                                ctwdv.setChecked(false);
                            }
                        }

                    }

                }
            }
        }
    }

    private boolean isPanelEmpty(MatchSchedule2 match, int lottery) {
        // The id is ignored: the panel counts as empty exactly when zq_dxq is null.
        return !(match.lottery.zq_dxq != null);
    }

    private void showPanel(ViewGroup panel) {
        // The panel's tag must name a placeholder view under itemView; that placeholder is hidden
        // while the panel shows.
        panel.setVisibility(View.VISIBLE);
        int id;
        id = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
        itemView.findViewById(id).setVisibility(View.GONE);
    }

    private void hidePanel(ViewGroup panel) {
        int id = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
        View empty = itemView.findViewById(id);
        if (empty != null) {
            // A ViewStub replaces itself with its inflated view when made visible; giving that
            // view the stub's id keeps it findable by showPanel later.
            if(empty instanceof ViewStub) ((ViewStub)empty).setInflatedId(id);
            empty.setVisibility(View.VISIBLE);
        }
        panel.setVisibility(View.GONE);
    }


    @Override
    protected String getTitle(MatchSchedule2 schedule, String odds, int lottery) {
        // Any key other than v1 or v2 yields null, which callers treat as empty and skip.
        String title = null;
        switch (odds) {
            case "v1":
                title = "大";
                break;
            case "v2":
                title = "小";
                break;
        }
        return  title;
    }

    private void select(MatchSchedule2 schedule, String odds, int lottery) {
        // The map is created on the first pick.
        if (schedule.selectedOdds == null) schedule.selectedOdds = new HashMap<>();

        //单关玩法不允许多选
        schedule.mainPush = null;
        // Clearing the whole map leaves only the clicked key under its lottery id, so picking v2
        // after v1 drops v1.
        schedule.selectedOdds.clear();
        ArrayList<String> selected = new ArrayList<>();
        selected.add(odds);
        schedule.selectedOdds.put(lottery, selected);
    }

    private void deselect(MatchSchedule2 schedule, String odds, int lottery) {
        // Unchecking removes the key, and the id entry is dropped once its list is empty; a key
        // that is not present changes nothing.
        if (schedule.selectedOdds != null) {
            ArrayList<String> selected = schedule.selectedOdds.get(lottery);
            if (selected != null && selected.size() > 0) {
                selected.remove(odds);
                if (selected.size() == 0) schedule.selectedOdds.remove(lottery);
            }
        }
    }

}
