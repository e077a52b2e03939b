/*
 * Renders one schedule row with two single-choice odds panels, bound under ids 701 and 702, and
 * records the user's pick on the match entity. bind fills in the team names and the let-point
 * label, then bindMainOddsGroup either shows a panel and binds its option views or hides it and
 * shows the placeholder named by the panel's tag. Clicks on option views reach handleClick, which
 * toggles the view, writes the pick into selectedOdds through select or deselect using tags set
 * during binding, and notifies the SelectionListener. A pick in one panel clears any pick in the
 * other.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.basketball;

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

public class HHGGViewHolder extends ScheduleViewHolder {
    @BindView(R.id.rsf_let_ball)
    TextView mLetBall;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;

    /**
     * Field initializers run after the super constructor returns, so option views are wired in the
     * constructor body below, once this field has been set.
     */
    protected View.OnClickListener itemClickListener = HHGGClickListener.create(this);

    public HHGGViewHolder(LayoutInflater inflater, ViewGroup parent, SelectionListener listener) {
        super(inflater, parent, listener);
        // Only the direct CheckedTextWithDescView children of each panel are wired; deeper
        // descendants are not visited.
        ViewGroup sfPanel = (ViewGroup) itemView.findViewById(R.id.panel_sf);
        bindClickListeners(sfPanel);
        ViewGroup lfsf = (ViewGroup) itemView.findViewById(R.id.panel_lfsf);
        bindClickListeners(lfsf);
    }

    /**
     * Toggles first so that isChecked reports the new state, which then decides between select and
     * deselect.
     */
    void handleClick(View v) {
        if (v instanceof CheckedTextWithDescView) {
            ((CheckedTextWithDescView)v).toggle();

            // The entity, lottery id and odds key all come from view tags set during binding.
            MatchSchedule2 schedule = (MatchSchedule2) v.getTag(R.id.tag_schedule_entity);
            // The lottery tag is read as text and parsed, so it must be set and numeric.
            int lottery = Integer.valueOf(v.getTag(R.id.tag_schedule_lottery_id).toString());
            // The view's plain tag is the odds key, the same key used to look up desc text and to
            // match against selectedOdds.
            String odds = String.valueOf(v.getTag());

            if (((CheckedTextWithDescView) v).isChecked()) {
                select(schedule, odds, lottery);
            } else {
                deselect(schedule, odds, lottery);
            }

            // The listener hears about both checks and unchecks, and gets the entity after its
            // selectedOdds already reflect the change.
            if (listener != null) {
                listener.onSelectionChanged(schedule);
            }
        }
    }


    @Override
    protected void bindClickListeners(ViewGroup panel) {
        // Attaching depends on the inherited clickListener being non-null; the listener actually
        // attached is this holder's itemClickListener.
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
        return R.layout.item_schedule_basketball;
    }

    @Override
    public void bind(MatchSchedule2 schedule) {
        super.bind(schedule);
        // The rank suffix is added only when both ranks are non-empty: homeTeam "A" with homeRank
        // "3" and guestRank "7" shows "A[3]", but with guestRank empty it shows just "A".
        mHome.setText(TextUtils.isEmpty(schedule.homeRank) || TextUtils.isEmpty(schedule.guestRank) ? schedule.homeTeam : schedule.homeTeam + "[" + schedule.homeRank + "]");
        mGuest.setText(TextUtils.isEmpty(schedule.homeRank) || TextUtils.isEmpty(schedule.guestRank) ? schedule.guestTeam : schedule.guestTeam + "[" + schedule.guestRank + "]");
        // updateLetBall reads the inherited match field, not the schedule argument.
        updateLetBall();
        ViewGroup sfPanel = (ViewGroup) itemView.findViewById(R.id.panel_sf);
        // Panel 701 is backed by the lq_sf odds and 702 by the lq_rsf odds, as chosen in
        // isPanelEmpty and getDesc.
        bindMainOddsGroup(schedule, sfPanel, 701);

        ViewGroup lfsf = (ViewGroup) itemView.findViewById(R.id.panel_lfsf);
        bindMainOddsGroup(schedule, lfsf, 702);
    }

    private void updateLetBall() {
        // With no lq_rsf, the label keeps whatever text and background it had before.
        if (match.lottery.lq_rsf != null) {
            // A leading minus picks the lose background, as with "-5.5"; any other value, such as
            // "5.5" or "+5.5", picks the win background. The text is set the same way in both
            // branches.
            if (match.lottery.lq_rsf.get("letPoint").startsWith("-")) {
                mLetBall.setText(String.valueOf(match.lottery.lq_rsf.get("letPoint")));
                mLetBall.setBackgroundResource(R.drawable.select_let_lose);
            } else {
                mLetBall.setText(String.valueOf(match.lottery.lq_rsf.get("letPoint")));
                mLetBall.setBackgroundResource(R.drawable.select_let_win);
            }
        }
    }

    @Override
    protected void bindOddsGroup(MatchSchedule2 match, ViewGroup panel, int lottery) {
        // Uses the same show-or-hide rule as bindMainOddsGroup and delegates to the base binding
        // only for a non-empty panel.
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
            // After the base binding, ids 702 and 704 get extra per-view setup: entity and lottery
            // tags for handleClick, desc text, and checked state taken from selectedOdds.
            super.bindMainOddsGroup(match, panel, lottery);

            if (lottery == 702 || lottery == 704) {
                ArrayList<String> selectedOdds = null;
                // selectedOdds stays null when the map is null or has no entry for this id, which
                // leaves every handled view unchecked.
                if (match.selectedOdds != null) selectedOdds = match.selectedOdds.get(lottery);
                if (lottery == 702) {
                    // For 702, only the view with id v3 is tagged and refreshed here.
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
                    // For 704, each direct CheckedTextWithDescView child is handled, and a title
                    // replaces the view's title text only when getTitle returns something
                    // non-empty.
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

    /**
     * Only 702 is tied to lq_rsf; every other id, 701 included, counts as empty when lq_sf is
     * null.
     */
    private boolean isPanelEmpty(MatchSchedule2 match, int lottery) {
        boolean isEmpty;
        switch (lottery) {
            case 702:
                isEmpty = match.lottery.lq_rsf == null;
                break;
            default:
                isEmpty = match.lottery.lq_sf == null;
                break;
        }
        return isEmpty;
    }

    /**
     * The panel's tag names a placeholder view id that is hidden while the panel is shown; the tag
     * must be set and the placeholder must exist under itemView.
     */
    private void showPanel(ViewGroup panel) {
        panel.setVisibility(View.VISIBLE);
        int id;
        id = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
        itemView.findViewById(id).setVisibility(View.GONE);
    }

    private void hidePanel(ViewGroup panel) {
        // Resolves the same placeholder id from the panel's tag as showPanel does.
        int id = ResourceUtils.getResourceId(itemView.getContext(), panel.getTag().toString(), "id");
        View empty = itemView.findViewById(id);
        if (empty != null) {
            // Making a ViewStub visible inflates it and puts the inflated view in its place;
            // giving that view the stub's own id lets later findViewById calls, such as the one in
            // showPanel, still reach it.
            if(empty instanceof ViewStub) ((ViewStub)empty).setInflatedId(id);
            empty.setVisibility(View.VISIBLE);
        }
        panel.setVisibility(View.GONE);
    }

    @Override
    protected String getDesc(MatchSchedule2 schedule, String odds, int lottery) {
        String s;
        switch (lottery) {
            case 702:
                s = schedule.lottery.lq_rsf.get(odds);
                break;
            default:
                s = schedule.lottery.lq_sf.get(odds);
                break;
        }
        return s;
    }

    @Override
    protected String getTitle(MatchSchedule2 schedule, String odds, int lottery) {
        // Returns an empty title so callers keep each view's existing title text.
        return "";
    }

    private void select(MatchSchedule2 schedule, String odds, int lottery) {
        // The map is created on the first pick.
        if (schedule.selectedOdds == null) schedule.selectedOdds = new HashMap<>();

        //单关玩法不允许多选
        schedule.selectedOdds.clear();
        // Clearing the whole map, not just this id, means a pick in panel 701 drops any pick in
        // 702 and the other way round; the map then holds exactly one entry, such as {701: [v1]}.
        ArrayList<String> selected = new ArrayList<>();
        selected.add(odds);
        schedule.selectedOdds.put(lottery, selected);
    }

    private void deselect(MatchSchedule2 schedule, String odds, int lottery) {
        if (schedule.selectedOdds != null) {
            // Removes the key and drops the id entry once its list is empty, so no id is left
            // behind with an empty list; a key not in the list changes nothing.
            ArrayList<String> selected = schedule.selectedOdds.get(lottery);
            if (selected != null && selected.size() > 0) {
                selected.remove(odds);
                if (selected.size() == 0) schedule.selectedOdds.remove(lottery);
            }
        }
    }

}
