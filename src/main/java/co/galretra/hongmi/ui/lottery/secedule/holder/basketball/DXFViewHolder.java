/*
 * Match row for the lottery id 704 odds panel that shows team names with optional ranks, the base
 * point and two odds buttons titled 大分 and 小分. Unlike the base class, a tap keeps a single choice,
 * because selecting one button clears every earlier entry in selectedOdds. When the match has no
 * lq_dxf map, the odds panel is hidden and the view named by its tag is shown instead.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.basketball;

import android.content.Context;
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

public class DXFViewHolder extends ScheduleViewHolder {
    @BindView(R.id.rsf_let_big)
    TextView mBigSmall;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;

    /**
     * Bound to this class's handleClick, so taps use the single-choice select below instead of the
     * base list add.
     */
    protected View.OnClickListener panelClickListener = this::handleClick;

    public DXFViewHolder(LayoutInflater inflater, ViewGroup parent, SelectionListener listener) {
        super(inflater, parent, listener);

        // panelClickListener is initialised only once super returns, so this call must stay after
        // super.
        bindClickListeners((ViewGroup) itemView.findViewById(R.id.item_schedule_dxf_panel));
    }

    /**
     * Mirrors the base handler but calls this class's select and deselect.
     */
    void handleClick(View v) {
        if (v instanceof CheckedTextWithDescView) {
            CheckedTextWithDescView ctwdv = (CheckedTextWithDescView) v;
            ctwdv.toggle();

            MatchSchedule2 match = (MatchSchedule2) v.getTag(R.id.tag_schedule_entity);
            int lotteryId = Integer.valueOf(v.getTag(R.id.tag_schedule_lottery_id).toString());
            String key = String.valueOf(v.getTag());

            if (ctwdv.isChecked()) select(match, key, lotteryId);
            else deselect(match, key, lotteryId);

            if (listener != null) listener.onSelectionChanged(match);
        }
    }

    /**
     * Attaches panelClickListener to the panel's direct odds children.
     */
    @Override
    protected void bindClickListeners(ViewGroup parent) {
        if (clickListener != null) {
            int len = parent.getChildCount();
            for (int i = 0; i < len; ++i) {
                View child = parent.getChildAt(i);
                if (child instanceof CheckedTextWithDescView) {
                    child.setOnClickListener(panelClickListener);
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_schedule_basketball_dxf;
    }

    @Override
    public void bind(MatchSchedule2 match) {
        super.bind(match);
        // Ranks are appended only when both are present; for example, team A with rank 5 shows as
        // A[5].
        if (TextUtils.isEmpty(match.homeRank) || TextUtils.isEmpty(match.guestRank)) {
            mHome.setText(match.homeTeam);
            mGuest.setText(match.guestTeam);
        } else {
            mHome.setText(match.homeTeam + "[" + match.homeRank + "]");
            mGuest.setText(match.guestTeam + "[" + match.guestRank + "]");
        }
        bindOddsGroup(match, (ViewGroup) itemView.findViewById(R.id.item_schedule_dxf_panel), 704);
    }

    @Override
    protected void bindOddsGroup(MatchSchedule2 match, ViewGroup parent, int lotteryId) {
        // isLotteryMissing ignores lotteryId and checks only lq_dxf.
        if (isLotteryMissing(match, lotteryId)) {
            showPanel(parent);
        } else {
            // this.match is the same object that super.bind set, and basePoint is the line shown
            // beside the buttons.
            mBigSmall.setText(this.match.lottery.lq_dxf.get("basePoint"));
            super.bindOddsGroup(match, parent, lotteryId);
        }
    }

    // shows the view whose id name is the panel's tag and hides the panel itself
    private void showPanel(ViewGroup parent) {
        Context context = itemView.getContext();
        // The panel's tag names an id resource, which is resolved at runtime.
        int resId = ResourceUtils.getResourceId(context, parent.getTag().toString(), "id");
        View panel = itemView.findViewById(resId);
        if (panel != null) {
            // Giving the inflated layout the stub's id means later lookups of resId find the shown
            // view after the stub is replaced.
            if (panel instanceof ViewStub) ((ViewStub) panel).setInflatedId(resId);
            panel.setVisibility(View.VISIBLE);
        }
        parent.setVisibility(View.GONE);
    }

    @Override
    protected String getDesc(MatchSchedule2 match, String value, int lotteryId) {
        // Value keys such as v1 index lq_dxf directly to get the odds text.
        return isLotteryMissing(match, lotteryId) ? "" : match.lottery.lq_dxf.get(value);
    }

    @Override
    protected String getTitle(MatchSchedule2 match, String value, int lotteryId) {
        String title = "";
        // v1 gives 大分, v2 gives 小分, and any other key an empty title.
        switch (value) {
            case "v2":
                title = "小分";
                break;
            case "v1":
                title = "大分";
                break;
        }
        return title;
    }

    private boolean isLotteryMissing(MatchSchedule2 match, int lotteryId) {
        return match.lottery.lq_dxf == null;
    }

    // keeps only the newly chosen value as the match's selection
    private void select(MatchSchedule2 match, String value, int lotteryId) {
        if (match.selectedOdds == null) match.selectedOdds = new HashMap<>();

        // The whole map is cleared, which drops selections under every lottery id, not only this
        // one.
        match.selectedOdds.clear();
        ArrayList<String> odds = new ArrayList<>();
        odds.add(value);
        match.selectedOdds.put(lotteryId, odds);
    }

    /**
     * Same as the base deselect: an emptied list is removed from the map.
     */
    private void deselect(MatchSchedule2 match, String value, int lotteryId) {
        if (match.selectedOdds != null) {
            ArrayList<String> odds = match.selectedOdds.get(lotteryId);
            if (odds != null && odds.size() > 0) {
                odds.remove(value);
                if (odds.size() == 0) match.selectedOdds.remove(lotteryId);
            }
        }
    }
}
