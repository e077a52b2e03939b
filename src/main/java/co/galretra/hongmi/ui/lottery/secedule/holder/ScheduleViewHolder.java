/*
 * Base row for one match in the schedule list. It inflates the subclass layout, binds league,
 * round and deadline, and sets each odds button's checked state from match.selectedOdds. A tap on
 * an odds button toggles it, reads the match and lottery id that bindOddsGroup or
 * bindMainOddsGroup stored as view tags, updates selectedOdds keyed by lottery id, and then tells
 * the SelectionListener. The map inside the match is the state that binding and clicks share.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.lottery.secedule.adapter.SelectionListener;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public abstract class ScheduleViewHolder {
    @BindView(R.id.league)
    TextView mLeague;
    @BindView(R.id.round_no)
    TextView mRoundNo;
    @BindView(R.id.end_date)
    TextView mEndDate;
    /**
     * Set only by bindMainOddsGroup, to the lottery id last bound there.
     */
    protected int oddsType;
    protected MatchSchedule2 match;
    protected SelectionListener listener;
    protected View itemView;
    protected View.OnClickListener clickListener = this::handleClick;

    /**
     * getLayoutRes is called while this constructor runs, before subclass fields are initialised,
     * so overrides must return a constant. ButterKnife.bind then fills the annotated fields from
     * the inflated view.
     */
    public ScheduleViewHolder(LayoutInflater inflater, ViewGroup parent, SelectionListener listener) {
        this.listener = listener;
        itemView = inflater.inflate(getLayoutRes(), parent, false);
        itemView.setTag(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract int getLayoutRes();

    /**
     * The toggle happens first so isChecked reports the new state. The tags read next exist only
     * after an odds bind has run on this view.
     */
    private void handleClick(View v) {
        if (v instanceof CheckedTextWithDescView) {
            CheckedTextWithDescView ctwdv = (CheckedTextWithDescView) v;
            ctwdv.toggle();

            MatchSchedule2 match = (MatchSchedule2) v.getTag(R.id.tag_schedule_entity);
            int lotteryId = Integer.valueOf(v.getTag(R.id.tag_schedule_lottery_id).toString());
            String key = String.valueOf(v.getTag());

            if (ctwdv.isChecked()) select(match, key, lotteryId);
            else deselect(match, key, lotteryId);

            // The listener is told only after selectedOdds has been updated.
            if (listener != null) listener.onSelectionChanged(match);
        }
    }

    public void bind(MatchSchedule2 match) {
        this.match = match;
        bindMatchInfo(match);
    }

    public View getView() {
        return itemView;
    }
    /**
     * Only direct children are scanned, so odds buttons nested deeper get no listener.
     */
    protected void bindClickListeners(ViewGroup parent) {
        if (clickListener != null) {
            int len = parent.getChildCount();
            for (int i = 0; i < len; ++i) {
                View child = parent.getChildAt(i);
                if (child instanceof CheckedTextWithDescView) {
                    child.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * matchDate is in seconds: for 3600 the deadline is 3,600,000 − 900,000 = 2,700,000 ms.
     */
    protected void bindMatchInfo(MatchSchedule2 match) {
        mLeague.setText(match.matchName);
        mRoundNo.setText(match.num);
        // the deadline shown is 15 minutes before the match date
        mEndDate.setText(DateUtils.formatDate("HH:mm 截止", new Date(match.matchDate * 1000 - 15 * 60 * 1000)));
    }

    /**
     * Each checkable child's own tag is its value key. The child is checked only if that key is in
     * the list for lotteryId, and is unchecked otherwise so no state from an earlier bind stays.
     */
    protected void bindOddsGroup(MatchSchedule2 match, ViewGroup parent, int lotteryId) {
        int len = parent.getChildCount();
        ArrayList<String> selectedValues = null;

        if (match.selectedOdds != null) {
            selectedValues = match.selectedOdds.get(lotteryId);
        }

        for (int i = 0; i < len; ++i) {
            View child = parent.getChildAt(i);
            if (child instanceof CheckedTextWithDescView) {
                child.setTag(R.id.tag_schedule_entity, match);
                child.setTag(R.id.tag_schedule_lottery_id, lotteryId);

                CheckedTextWithDescView ctwdv = (CheckedTextWithDescView) child;
                String value = String.valueOf(ctwdv.getTag());

                ctwdv.setTitleText(getTitle(match, value, lotteryId));
                ctwdv.setDescText(getDesc(match, value, lotteryId));

                if (selectedValues != null && selectedValues.contains(value)) {
                    ctwdv.setChecked(true);
                } else {
                    ctwdv.setChecked(false);
                }
            }
        }
    }

    /**
     * Like bindOddsGroup, but it leaves titles alone and records lotteryId in oddsType. It also
     * shows the main flag only on the child whose key equals the match's mainPush entry for
     * lotteryId.
     */
    protected void bindMainOddsGroup(MatchSchedule2 match, ViewGroup parent, int lotteryId) {
        this.oddsType = lotteryId;
        int len = parent.getChildCount();
        ArrayList<String> selectedValues = null;
        String mainPush = null;
        if (match.selectedOdds != null) {
            selectedValues = match.selectedOdds.get(lotteryId);
        }
        if (match.mainPush != null) {
            mainPush = match.mainPush.get(lotteryId);
        }

        for (int i = 0; i < len; ++i) {
            View child = parent.getChildAt(i);
            if (child instanceof CheckedTextWithDescView) {
                child.setTag(R.id.tag_schedule_entity, match);
                child.setTag(R.id.tag_schedule_lottery_id, lotteryId);

                CheckedTextWithDescView ctwdv = (CheckedTextWithDescView) child;
                String value = String.valueOf(ctwdv.getTag());

                ctwdv.setDescText(getDesc(match, value, lotteryId));

                if (selectedValues != null && selectedValues.contains(value)) {
                    ctwdv.setChecked(true);
                } else {
                    ctwdv.setChecked(false);
                }

                if (!TextUtils.isEmpty(mainPush) && mainPush.equals(value)) {
                    ctwdv.setMainFlagVisibility(View.VISIBLE);
                } else {
                    ctwdv.setMainFlagVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Empty by default; subclasses supply the text for each value key.
     */
    protected String getTitle(MatchSchedule2 match, String value, int lotteryId) {
        return "";
    }

    protected String getDesc(MatchSchedule2 match, String value, int lotteryId) {
        return "";
    }

    /**
     * The map and the per-lottery list are created on first use, and a key that is already present
     * is not added twice.
     */
    private void select(MatchSchedule2 match, String value, int lotteryId) {
        if (match.selectedOdds == null) match.selectedOdds = new HashMap<>();

        ArrayList<String> odds = match.selectedOdds.get(lotteryId);
        if (odds == null) {
            odds = new ArrayList<>();
            match.selectedOdds.put(lotteryId, odds);
        }

        if (!odds.contains(value)) odds.add(value);
    }

    /**
     * An emptied list is removed, so a missing entry for lotteryId means nothing is selected
     * there.
     */
    private void deselect(MatchSchedule2 match, String value, int lotteryId) {
        if (match.selectedOdds != null) {
            ArrayList<String> odds = match.selectedOdds.get(lotteryId);
            if (odds != null && odds.size() > 0) {
                odds.remove(value);
                if (odds.size() == 0) {
                    match.selectedOdds.remove(lotteryId);
                }
            }
        }
    }
}
