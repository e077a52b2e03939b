/*
 * Renders one standings row from a TeamStanding: rank, team, games, wins, draws, losses, goals
 * for, goals against, goal difference and points. bind first colors all ten cells based on mode
 * and the two team ids fixed in the constructor. Then it restyles the rank cell by position, and
 * finally it writes the values. Because setRankingText runs after setAllTextColor, the rank cell
 * always shows its position color instead of the team color.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.TeamStanding;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MatchAnalysisViewHolder extends BaseViewHolder<TeamStanding> {
    @BindView(R.id.match_analysis_ranking)
    TextView mMatchAnalysisRanking;
    @BindView(R.id.match_analysis_team)
    TextView mMatchAnalysisTeam;
    @BindView(R.id.match_analysis_finish)
    TextView mMatchAnalysisFinish;
    @BindView(R.id.match_analysis_win)
    TextView mMatchAnalysisWin;
    @BindView(R.id.match_analysis_draw)
    TextView mMatchAnalysisDraw;
    @BindView(R.id.match_analysis_fail)
    TextView mMatchAnalysisFail;
    @BindView(R.id.match_analysis_score)
    TextView mMatchAnalysisScore;
    @BindView(R.id.match_analysis_lose)
    TextView mMatchAnalysisLose;
    @BindView(R.id.match_analysis_goals)
    TextView mMatchAnalysisGoals;
    @BindView(R.id.match_analysis_integral)
    TextView mMatchAnalysisIntegral;
    private int blueTeamId;
    private int redTeamId;
    private int mode;
    private View view;

    public MatchAnalysisViewHolder(View itemView, int mode, int blueTeamId, int redTeamId) {
        super(itemView);
        this.view = itemView;
        this.blueTeamId = blueTeamId;
        this.redTeamId = redTeamId;
        this.mode = mode;
    }

    @Override
    protected void bind(TeamStanding bean) {
        // Mode 0 marks both teams, the blue id in blue and the red id in red, and grays every
        // other row. Mode 1 marks only the blue id, and mode 2 only the red id. If both ids are
        // equal, mode 0 picks blue because it is checked first. Any other mode sets no color, so
        // the cells keep their previous color.
        if (mode == 0) {
            if (bean.teamId == blueTeamId) {
                setAllTextColor(R.color.blue);
            } else if (bean.teamId == redTeamId) {
                setAllTextColor(R.color.red);
            } else {
                setAllTextColor(R.color.gray);
            }
        } else if (mode == 1) {
            if (bean.teamId == blueTeamId) {
                setAllTextColor(R.color.blue);
            } else {
                setAllTextColor(R.color.gray);
            }
        } else if (mode == 2) {
            if (bean.teamId == redTeamId) {
                setAllTextColor(R.color.red);
            } else {
                setAllTextColor(R.color.gray);
            }
        }
        // Ranks 1, 2 and 3 each get their own color. Every other rank, including zero or a
        // negative value, shares a single color.
        if (bean.rank == 1) {
            setRankingText(R.color.text_color_huangse_ff8800, bean.rank);
        } else if (bean.rank == 2) {
            setRankingText(R.color.dark_gray, bean.rank);
        } else if (bean.rank == 3) {
            setRankingText(R.color.brown, bean.rank);
        } else {
            setRankingText(R.color.text_color_qianhui_a3a4a4, bean.rank);
        }
        mMatchAnalysisTeam.setText(bean.teamName);
        // Each count is a boxed number read with toString, so every one of them must be non-null
        // here.
        mMatchAnalysisFinish.setText(bean.gameCount.toString());
        mMatchAnalysisWin.setText(bean.win.toString());
        mMatchAnalysisDraw.setText(bean.equal.toString());
        mMatchAnalysisFail.setText(bean.lose.toString());
        mMatchAnalysisScore.setText(bean.goal.toString());
        mMatchAnalysisLose.setText(bean.fumble.toString());
        // Goal difference is computed here rather than read from the bean. For example, goal 30
        // and fumble 18 show 12, and goal 10 and fumble 15 show -5.
        mMatchAnalysisGoals.setText((bean.goal - bean.fumble) + "");
        mMatchAnalysisIntegral.setText(bean.point.toString());
    }

    /**
     * Besides setting the color and text, this turns on fake bold in the rank cell's paint, and
     * nothing here turns it off again.
     */
    public void setRankingText(int id, int index) {
        mMatchAnalysisRanking.setTextColor(itemView.getResources().getColor(id));
        mMatchAnalysisRanking.getPaint().setFakeBoldText(true);
        mMatchAnalysisRanking.setText(index + "");
    }

    /**
     * Colors all ten cells, including the rank cell that bind recolors right afterwards. Each
     * color is resolved through the item view's context.
     */
    public void setAllTextColor(int id) {
        mMatchAnalysisRanking.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisTeam.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisFinish.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisWin.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisDraw.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisFail.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisScore.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisLose.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisGoals.setTextColor(view.getContext().getResources().getColor(id));
        mMatchAnalysisIntegral.setTextColor(view.getContext().getResources().getColor(id));
    }
}
