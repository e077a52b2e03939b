/*
 * Fills one row of a match schedule list: team names with ranks, kickoff time and status, score,
 * counts, a follow toggle and up to four three-value odds rows. The adapter creates the holder
 * with a listener, and bind copies a MatchSchedule2 into the views. It hands the time, status and
 * score line to bindSchedule and the red-or-black coloring of each odds row to colorOdds. The
 * bound item is kept in match, so a follow click can flip its followStatus between 1 and 2 and
 * report the new value. The @BindView fields must be attached to the row's views before bind runs.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.SpanUtils;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FinancialCompetitionHoldre extends BaseViewHolder<MatchSchedule2> {
    @BindView(R.id.time_schedule)
    TextView mTimeSchedule;
    @BindView(R.id.recommend_num)
    TextView mRecommendNum;
    @BindView(R.id.commmend_num)
    TextView mCommmendNum;
    @BindView(R.id.collect)
    CheckedTextView mCollect;
    @BindView(R.id.host_name)
    TextView mHostName;
    @BindView(R.id.guest_name)
    TextView mGuestName;
    @BindView(R.id.o_sq)
    TextView mOsq;
    @BindView(R.id.o_pq)
    TextView mOpq;
    @BindView(R.id.o_fq)
    TextView mOfq;
    @BindView(R.id.y_sq)
    TextView mYsq;
    @BindView(R.id.y_pq)
    TextView mYpq;
    @BindView(R.id.y_fq)
    TextView mYfq;
    @BindView(R.id.jing_rang_layout)
    LinearLayout mJingRangLayout;
    @BindView(R.id.j_sq)
    TextView mJsq;
    @BindView(R.id.j_pq)
    TextView mJpq;
    @BindView(R.id.j_fq)
    TextView mJfq;
    @BindView(R.id.r_rq)
    TextView mRrq;
    @BindView(R.id.r_sq)
    TextView mRsq;
    @BindView(R.id.r_pq)
    TextView mRpq;
    @BindView(R.id.r_fq)
    TextView mRfq;
    @BindView(R.id.vs)
    TextView mVs;
    @BindView(R.id.line_allfoot)
    View mLine;
    @BindView(R.id.schedule_status)
    TextView mScheduleStatus;
    @BindView(R.id.half_score)
    TextView mHalfScore;

    /**
     * Pattern "E" gives the short day-of-week name in the default locale. It is used only for
     * matches that carry a num.
     */
    SimpleDateFormat weekFormat = new SimpleDateFormat("E");
    /**
     * 24-hour clock, so a kickoff at 7:45 pm shows as "19:45".
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    View itemView;
    @BindView(R.id.collect_layout)
    LinearLayout mCollectLayout;

    private Context context;
    private FinancialCompetitionAdapter.OnCompetitionClickListener collectListener;

    /**
     * Keyed by match id. Its answer decides whether a follow click changes anything.
     */
    private CallFrequencyGuard userChecker = new CallFrequencyGuard();

    /**
     * The most recently bound item. onCollectClick writes the new followStatus back into it, so
     * the data matches the checkbox.
     */
    private MatchSchedule2 match;

    public FinancialCompetitionHoldre(View itemView, FinancialCompetitionAdapter.OnCompetitionClickListener listener) {
        super(itemView);
        this.itemView = itemView;
        context = itemView.getContext();
        collectListener = listener;
    }

    public void bind(MatchSchedule2 item) {
        // Stored even when item is null. The click listener at the end is also registered in that
        // case.
        this.match = item;
        if (item != null) {
            // An empty rank leaves the name bare. Otherwise the rank goes in brackets before the
            // host name ("[3]  Host") and after the guest name ("Guest  [5]"). equals is called on
            // both ranks, so they must not be null.
            mHostName.setText(item.homeRank.equals("") ? item.homeTeam : "[" + item.homeRank + "]  " + item.homeTeam);
            mGuestName.setText(item.guestRank.equals("") ? item.guestTeam : item.guestTeam + "  [" + item.guestRank + "]");
            // matchDate is in seconds. Multiplying by 1000L gives milliseconds as a long, so large
            // values do not overflow an int. For example, 1500000000 becomes 1500000000000 ms.
            String day = timeFormat.format(new Date(item.matchDate * 1000L));
            // Status 0 and 9 are drawn black, 1 green and 4 red. Any other code skips
            // bindSchedule, so the time, score and status views keep whatever the previous row
            // left there.
            if (item.scheduleStatus == 0) {
                bindSchedule(item, day, R.color.black_1, Color.BLACK, item.statusStr);
            } else if (item.scheduleStatus == 1) {
                bindSchedule(item, day, R.color.allfoot_02ad58, Color.GREEN, item.statusStr);
            } else if (item.scheduleStatus == 4) {
                bindSchedule(item, day, R.color.red, Color.RED, item.statusStr);
            } else if (item.scheduleStatus == 9) {
                bindSchedule(item, day, R.color.black_1, Color.BLACK, item.statusStr);
            }
            // Two spaces are appended to each count. Each count view is hidden unless its value is
            // above zero.
            mRecommendNum.setText(item.recommendPostCount + "  ");
            mCommmendNum.setText(item.lecturecCount + "  ");
            mCommmendNum.setVisibility(item.lecturecCount > 0 ? View.VISIBLE : View.GONE);
            mRecommendNum.setVisibility(item.recommendPostCount > 0 ? View.VISIBLE : View.GONE);
            // Only followStatus 1 shows as checked. Any other value, including 2 after an
            // unfollow, shows unchecked.
            mCollect.setChecked(item.followStatus == 1);
            // Each odds map holds the three columns under "v3", "v1" and "v0", and "option" names
            // the column to paint red. A missing map shows "-" in all three cells, painted black.
            if (item.currentOdds.op_spf != null) {
                mOsq.setText(item.currentOdds.op_spf.get("v3"));
                mOpq.setText(item.currentOdds.op_spf.get("v1"));
                mOfq.setText(item.currentOdds.op_spf.get("v0"));
                colorOdds(mOfq, mOpq, mOsq, item.currentOdds.op_spf.get("option"));
            } else {
                mOsq.setText("-");
                mOpq.setText("-");
                mOfq.setText("-");
                colorOdds(mOfq, mOpq, mOsq, null);
            }

            if (item.currentOdds.zq_yp != null) {
                mYsq.setText(item.currentOdds.zq_yp.get("v3"));
                // When option is "vv", the middle cell shows the map's "name" through the zou_pang
                // HTML string. colorOdds matches none of the keys for "vv", so all three cells
                // stay black.
                if (item.currentOdds.zq_yp.get("option") != null && item.currentOdds.zq_yp.get("option").equals("vv"))
                    mYpq.setText(Html.fromHtml(itemView.getResources().getString(R.string.zou_pang, item.currentOdds.zq_yp.get("name"), " 走盘")));
                else
                    mYpq.setText(item.currentOdds.zq_yp.get("name"));
                mYfq.setText(item.currentOdds.zq_yp.get("v0"));
                colorOdds(mYfq, mYpq, mYsq, item.currentOdds.zq_yp.get("option"));
            } else {
                mYsq.setText("-");
                mYpq.setText("-");
                mYfq.setText("-");
                colorOdds(mYfq, mYpq, mYsq, null);
            }
            // The lower block and its divider line appear when at least one of the two maps is
            // present. When both are absent they are hidden, and their cells are left untouched.
            if (item.currentOdds.zq_spf != null || item.currentOdds.zq_rspf != null) {
                mJingRangLayout.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
                if (item.currentOdds.zq_spf != null) {
                    mJsq.setText(item.currentOdds.zq_spf.get("v3"));
                    mJpq.setText(item.currentOdds.zq_spf.get("v1"));
                    mJfq.setText(item.currentOdds.zq_spf.get("v0"));
                    colorOdds(mJfq, mJpq, mJsq, item.currentOdds.zq_spf.get("option"));
                } else {
                    mJsq.setText("-");
                    mJpq.setText("-");
                    mJfq.setText("-");
                    colorOdds(mJfq, mJpq, mJsq, null);
                }

                if (item.currentOdds.zq_rspf != null) {
                    // An exact string comparison: "+1" gets an orange badge, and any other value,
                    // such as "-1", gets green. equals is called on letPoint, so it must be
                    // present whenever the map is.
                    if (item.currentOdds.zq_rspf.get("letPoint").equals("+1"))
                        mRrq.setBackgroundResource(R.color.orange);
                    else
                        mRrq.setBackgroundResource(R.color.green);
                    mRrq.setText(item.currentOdds.zq_rspf.get("letPoint"));
                    mRsq.setText(item.currentOdds.zq_rspf.get("v3"));
                    mRpq.setText(item.currentOdds.zq_rspf.get("v1"));
                    mRfq.setText(item.currentOdds.zq_rspf.get("v0"));
                    colorOdds(mRfq, mRpq, mRsq, item.currentOdds.zq_rspf.get("option"));
                } else {
                    // The badge background is reset as well as the text, because a recycled row
                    // may still show an orange or green badge from its last match.
                    mRrq.setBackgroundResource(R.color.black_1);
                    mRrq.setText("-");
                    mRsq.setText("-");
                    mRpq.setText("-");
                    mRfq.setText("-");
                    colorOdds(mRfq, mRpq, mRsq, null);
                }

            } else {
                mJingRangLayout.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
            }
        }

        // Re-registered on every bind, so the click refers to the item currently shown rather than
        // the one the recycled view first held.
        mCollectLayout.setOnClickListener(view -> onCollectClick(item, view));
    }


    final void onCollectClick(MatchSchedule2 model, View view) {
        // The follow state changes only when the guard's isFirstCallFor returns false for this
        // match id. Otherwise the click does nothing.
        if (!userChecker.isFirstCallFor(model.id)) {
            // toggle the follow state (1 = followed) and report the new status
            mCollect.setChecked(!mCollect.isChecked());
            // The reported status is computed before the field changes: 1 goes to 2, and any other
            // value goes to 1. The next line then stores that same value.
            collectListener.onCompetitionClick(match, match.followStatus == 1 ? 2 : 1);
            match.followStatus = match.followStatus == 1 ? 2 : 1;
        }
    }

    public void bindSchedule(MatchSchedule2 competition, String current, int textColorId, int spanColor, String statusStr) {
        // An empty score shows "VS". A half-time score such as "1:0" is wrapped as "(1:0)", and an
        // empty one stays empty.
        mVs.setText(competition.matchScore.equals("") ? "VS" : competition.matchScore);
        mHalfScore.setText(competition.halfMatchScore.equals("") ? "" : "(" + competition.halfMatchScore + ")");
        // The same resource color is applied to both the score and the status text.
        mVs.setTextColor(context.getResources().getColor(textColorId));
        mScheduleStatus.setTextColor(context.getResources().getColor(textColorId));
        // With no num, the line is match name and kickoff time. With a num, it is betTime's
        // weekday (seconds times 1000) and num, then match name and time, with two spaces before
        // the status. Only the appended status takes spanColor.
        if (competition.num == null || competition.num.equals("")) {
            mTimeSchedule.setText(SpanUtils.spanBuilder(competition.matchName + "\b" + current, itemView.getContext()).append(statusStr).setForegroundColor(spanColor).create());
        } else
            mTimeSchedule.setText(SpanUtils.spanBuilder(
                    weekFormat.format(competition.betTime * 1000L) + "\b"
                            + competition.num + "\b"
                            + competition.matchName + "\b"
                            + current, itemView.getContext()).append("  " + statusStr).setForegroundColor(spanColor).create());
    }

    /**
     * Paints the view named by option red and the other two black_1: "v0" marks f, "v1" or "name"
     * marks p, "v3" marks s. A null or empty option paints all three black_1.
     */
    public void colorOdds(TextView f, TextView p, TextView s, String option) {
        // Replacing null with "" lets the equals checks below run without a null test each time.
        if (option == null) {
            option = "";
        }
        if (option.equals("v0")) {
            f.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            f.setTextColor(context.getResources().getColor(R.color.black_1));
        }

        if (option.equals("v1") || option.equals("name")) {
            p.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            p.setTextColor(context.getResources().getColor(R.color.black_1));
        }

        if (option.equals("v3")) {
            s.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            s.setTextColor(context.getResources().getColor(R.color.black_1));
        }
    }
}
