/*
 * Fills one row of a match list from a MatchInfo: the league name, a yy/MM/dd date, and then
 * either a plain pairing or a colored result. The constructor fixes a type code, two team ids and
 * a useHomeTeam flag for the holder's lifetime. bind chooses the layout from type, and for result
 * rows it passes one of the two ids to applyResult. applyResult colors the name of the team with
 * that id according to the result, shows a colored result label, and then writes both names and
 * the score.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchInfo;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AnalyzeIntegeralViewHolder extends BaseViewHolder<MatchInfo> {
    @BindView(R.id.analyze_schedul_name)
    TextView mAnalyzeSchedulName;
    @BindView(R.id.analyze_schedul_date)
    TextView mAnalyzeSchedulDate;
    @BindView(R.id.analyze_schedul_win)
    TextView mAnalyzeSchedulWin;
    @BindView(R.id.analyze_schedul_home_name)
    TextView mHomeName;
    @BindView(R.id.analyze_schedul_score_name)
    TextView mScoreName;
    @BindView(R.id.analyze_schedul_guest_name)
    TextView mGuestName;
    private View view;
    private int homeTeamId;
    private int guestTeamId;
    private boolean useHomeTeam;
    private int type;

    public AnalyzeIntegeralViewHolder(View itemView, int type, int homeTeamId, int guestTeamId, boolean useHomeTeam) {
        super(itemView);
        this.type = type;
        this.view = itemView;
        this.homeTeamId = homeTeamId;
        this.guestTeamId = guestTeamId;
        this.useHomeTeam = useHomeTeam;

    }

    @Override
    protected void bind(MatchInfo matchInfo) {
        mAnalyzeSchedulName.setText(matchInfo.league);
        SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd");
        // The cast to long comes before the multiply, so a seconds value is turned into
        // milliseconds in long arithmetic rather than int.
        String dataStr = format.format(new Date((long) matchInfo.date * 1000));
        mAnalyzeSchedulDate.setText(dataStr);

        // Type 10412 puts " VS " where the score would go and shows dateInterval followed by 天 in
        // the result cell. No team colors are set for it. A type outside the three codes writes
        // only the league and the date.
        if (type == 10412) {
            mScoreName.setText(" VS ");
            mHomeName.setText(matchInfo.homeTeam);
            mGuestName.setText(matchInfo.guestTeam);
            mAnalyzeSchedulWin.setText(matchInfo.dateInterval + "天");
        } else if (type == 10413) {
            // Rows whose homeTeamId is null skip applyResult, so their names, score and result
            // cell are not written in this call.
            if (matchInfo.homeTeamId != null) {
                applyResult(matchInfo, homeTeamId);
            }
        } else if (type == 10411) {
            // useHomeTeam decides whose point of view is colored: the home id given at
            // construction, or the guest id.
            if (useHomeTeam) {
                applyResult(matchInfo, homeTeamId);
            } else {
                applyResult(matchInfo, guestTeamId);
            }
        }


    }

    /**
     * result must be non-null, because equals is called on it. The id is checked against home
     * first and then guest, so at most one name is recolored. A result other than 胜, 负 or 平
     * changes no color or label, but names and score are still written below.
     */
    public void applyResult(MatchInfo matchInfo, int teamId) {
        if (matchInfo.result.equals("胜")) {
            if (matchInfo.homeTeamId == teamId) {//主队
                mHomeName.setTextColor(view.getResources().getColor(R.color.red));
            } else if (matchInfo.guestTeamId == teamId) {//客队
                mGuestName.setTextColor(view.getResources().getColor(R.color.red));
            }
            mAnalyzeSchedulWin.setText(Html.fromHtml("<font color='#db3c38'>胜</font>"));
        } else if (matchInfo.result.equals("负")) {
            if (matchInfo.homeTeamId == teamId) {
                mHomeName.setTextColor(view.getResources().getColor(R.color.blue));
            } else if (matchInfo.guestTeamId == teamId) {
                mGuestName.setTextColor(view.getResources().getColor(R.color.blue));
            }
            mAnalyzeSchedulWin.setText(Html.fromHtml("<font color='#007bff'>负</font>"));
        } else if (matchInfo.result.equals("平")) {
            if (matchInfo.homeTeamId == teamId) {
                mHomeName.setTextColor(view.getResources().getColor(R.color.green));
            } else if (matchInfo.guestTeamId == teamId) {
                mGuestName.setTextColor(view.getResources().getColor(R.color.green));
            }
            mAnalyzeSchedulWin.setText(Html.fromHtml("<font color='#4cb14e'>平</font>"));

        }
        // These run for every result, so names and score appear even when no branch above matched.
        mHomeName.setText(matchInfo.homeTeam);
        mGuestName.setText(matchInfo.guestTeam);
        mScoreName.setText(matchInfo.score);
    }
}
