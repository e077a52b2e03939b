/*
 * Builds one row of a basketball stats table, either a header or a data row for players, team
 * records or matches, chosen by an integer viewType. Both constructors inflate the same row layout
 * into this view and bind its eight text columns, a time label and the first-column container.
 * They then call render, which casts data to the type its case expects and fills the columns.
 * tintText, scaleText and applyBackground each return this so they can be chained after
 * construction; each one overrides whatever render set for colour, size or background.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchInfo;
import co.galretra.hongmi.entity.PlayerStats;
import co.galretra.hongmi.entity.TeamRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlayerDataView extends LinearLayout {

    /**
     * These are the eight column views that every viewType fills or hides. ButterKnife assigns
     * them inside the constructor, so they are null before that and again after unbind.
     */
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv6)
    TextView mTv6;
    @BindView(R.id.tv7)
    TextView mTv7;
    @BindView(R.id.tv8)
    TextView mTv8;
    /**
     * Only viewTypes 5 and 8 make mTime visible and give it a date.
     */
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.first_layout)
    LinearLayout mFirstLayout;

    /**
     * Selects the render case. Values 0 to 11 each have one, and any other value leaves the
     * inflated row untouched.
     */
    private int viewType;
    /**
     * Raw payload that render casts: PlayerStats for 1, TeamRecord for 3, and MatchInfo for 5, 6,
     * 8 and 10. A wrong type throws ClassCastException there. Header types 0, 2, 4, 7, 9 and 11
     * never read it.
     */
    private Object data;

    private PlayerStats playerStats;
    private TeamRecord teamRecord;
    private MatchInfo match;
    private Context context;
    /**
     * Used as the mTv7 text for viewType 6 and as the side test for viewType 8. Only the
     * four-argument constructor sets it, so those two types need that constructor.
     */
    private String teamName;

    public PlayerDataView(Context context, int viewType, Object data) {
        super(context);
        this.viewType = viewType;
        this.context = context;
        this.data = data;
        // Inflating with this as root attaches the layout under this view and returns this, so
        // ButterKnife binds this view's own fields. render must come after, because it
        // dereferences them.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.player_data_view, this));
        render();
    }


    public PlayerDataView(Context context, int viewType, Object data, String teamName) {
        super(context);
        this.viewType = viewType;
        this.context = context;
        this.data = data;
        this.teamName = teamName;
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.player_data_view, this));
        render();
    }

    /**
     * Fills the columns for viewType in place and returns this. Each case sets only what it
     * touches, so a second call does not undo visibilities, colours or layout params set earlier.
     */
    public PlayerDataView render() {
        switch (viewType) {
            case 0://球员表格头
                // Width 0 with weight 1.3 lets the parent LinearLayout size the first column by
                // weight. Types 0, 1 and 11 all use the same weight, so their first columns line
                // up.
                mFirstLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 1.3));
                mFirstLayout.setGravity(Gravity.LEFT);
                mTv1.setText("  首发球员");
                mTv2.setText("时间");
                mTv3.setText("得分");
                mTv4.setText("篮板");
                mTv5.setText("助攻");
                mTv6.setText("投篮");
                mTv7.setText("3分");
                mTv8.setText("罚球");
                break;
            case 1://球员数据
                playerStats = (PlayerStats) data;
                mFirstLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 1.3));
                mTv1.setEnabled(true);
                mTv1.setLines(1);
                mTv1.setEllipsize(TextUtils.TruncateAt.END);
                // When onCourt is 1, the field_red drawable goes to the left of the name. Any
                // other value pads the name with two spaces instead.
                if (playerStats.onCourt == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.field_red);
                    // setCompoundDrawables draws nothing without bounds, so the drawable first
                    // gets its minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTv1.setCompoundDrawables(drawable, null, null, null);
                    mTv1.setText(playerStats.playerName);
                } else {
                    mTv1.setText("  " + playerStats.playerName);
                }
                mFirstLayout.setGravity(Gravity.LEFT);
                mTv2.setText(playerStats.minutesPlayed + "'");
                mTv3.setText(playerStats.pointsScored + "");
                mTv4.setText(playerStats.rebounds + "");
                mTv5.setText(playerStats.assists + "");
                // Each shot column joins two counts with a slash; for example, fieldGoals 7 and
                // shoots 15 show "7/15".
                mTv6.setText(playerStats.fieldGoals + "/" + playerStats.shoots);
                mTv7.setText(playerStats.threePointFieldGoals + "/" + playerStats.threePoint);
                mTv8.setText(playerStats.freeThrowFieldGoals + "/" + playerStats.freeThrow);
                break;
            case 2://球队表格头
                mTv1.setText("场次");
                mTv2.setText("赛");
                mTv3.setText("胜");
                mTv4.setText("负");
                mTv5.setText("得分");
                mTv6.setText("失分");
                mTv7.setText("净胜");
                mTv8.setText("胜率");
                break;
            case 3://球队数据
                teamRecord = (TeamRecord) data;
                mTv1.setText(teamRecord.homeGuestDesc);
                mTv2.setText(teamRecord.total + "");
                mTv3.setText(teamRecord.win + "");
                mTv4.setText(teamRecord.lost + "");
                mTv5.setText(teamRecord.score + "");
                mTv6.setText(teamRecord.lossScore + "");
                mTv7.setText(teamRecord.goal);
                mTv8.setText(teamRecord.winScale);
                break;
            case 4://球队大小
                mTv1.setText("赛事");
                // INVISIBLE hides a view but keeps its space, so this header stays aligned with
                // viewType 5 rows, which hide the same two views; mTv8 is GONE in both.
                mTv2.setVisibility(INVISIBLE);
                mTv3.setText("客队");
                mTv4.setText("");
                mTv5.setText("主队");
                mTv6.setVisibility(INVISIBLE);
                mTv7.setText("大小盘");
                mTv8.setVisibility(View.GONE);
                break;
            case 5://球队大小
                match = (MatchInfo) data;
                // match.date is in seconds. The 1000L factor turns it into milliseconds as a long
                // product, which is formatted with a two-digit year in the default time zone.
                String date = new SimpleDateFormat("yy/MM/dd").format(new Date(match.date * 1000L));
                mTv1.setText(match.league);
                mTime.setVisibility(View.VISIBLE);
                mTime.setText(date);
                mTv2.setVisibility(INVISIBLE);
                mTv3.setText(match.guestTeam);
                mTv4.setText(match.score);
                mTv5.setText(match.homeTeam);
                mTv6.setVisibility(INVISIBLE);
                mTv8.setVisibility(View.GONE);
                // A result of "小" or "大" picks the player_dataBlu or player_dataRed format string,
                // filled with jcTotalScore and result and rendered as HTML. Any other result is
                // shown as plain concatenated text.
                if (match.result.equals("小")) {
                    mTv7.setText(Html.fromHtml(context.getResources().getString(R.string.player_dataBlu, match.jcTotalScore, match.result)));
                } else if (match.result.equals("大")) {
                    mTv7.setText(Html.fromHtml(context.getResources().getString(R.string.player_dataRed, match.jcTotalScore, match.result)));
                } else {
                    mTv7.setText(match.jcTotalScore + match.result);
                }
                // A score of "VS" skips colouring. Otherwise score must be two integers split by
                // ':', with score[0] tested for the guest column mTv3. For "105:98" the guest
                // turns red; for "98:105", or a tie such as "100:100", mTv5 turns red.
                if (!match.score.trim().equals("VS")) {
                    String[] score = match.score.split(":");
                    if (Integer.parseInt(score[0]) > Integer.parseInt(score[1])) {
                        mTv3.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        mTv5.setTextColor(context.getResources().getColor(R.color.red));
                    }
                }
                break;


            case 6://球队大小中间列
                match = (MatchInfo) data;
                mTv1.setText("本场");
                mTv2.setVisibility(INVISIBLE);
                mTv3.setText(match.guestTeam);
                mTv4.setText("VS");
                mTv5.setText(match.homeTeam);
                mTv6.setVisibility(INVISIBLE);
                mTv7.setText(teamName);
                mTv8.setVisibility(View.GONE);
                break;
            case 7://球队篮彩让分大小
                mTv1.setText("赛事");
                // Unlike viewType 4, this header removes mTv2 and mTv6 with GONE, matching
                // viewType 8 rows, which fill both mTv7 and mTv8.
                mTv2.setVisibility(View.GONE);
                mTv3.setText("客队");
                mTv4.setText("");
                mTv5.setText("主队");
                mTv6.setVisibility(View.GONE);
                mTv7.setText("让分盘");
                mTv8.setText("大小盘");
                break;
            case 8://球队篮彩让分大小
                match = (MatchInfo) data;
                date = new SimpleDateFormat("yy/MM/dd").format(new Date(match.date * 1000L));
                mTv1.setText("  " + match.league);
                mTime.setVisibility(View.VISIBLE);
                mTime.setText(date);
                mTv2.setVisibility(View.GONE);
                mTv3.setText(match.guestTeam);
                mTv4.setText(match.score);
                mTv5.setText(match.homeTeam);
                mTv6.setVisibility(View.GONE);
                // A jcLetScoreResult of "输" takes player_dataBlu and every other value takes
                // player_dataRed. mTv8 does the same below, keyed on a result of "小".
                if (match.jcLetScoreResult.equals("输")) {
                    mTv7.setText(Html.fromHtml(context.getResources().getString(R.string.player_dataBlu, match.jcLetScore, match.jcLetScoreResult)));
                } else {
                    mTv7.setText(Html.fromHtml(context.getResources().getString(R.string.player_dataRed, match.jcLetScore, match.jcLetScoreResult)));
                }
                if (match.result.equals("小")) {
                    mTv8.setText(Html.fromHtml(context.getResources().getString(R.string.player_dataBlu, match.jcTotalScore, match.result)));
                } else {
                    mTv8.setText(Html.fromHtml(context.getResources().getString(R.string.player_dataRed, match.jcTotalScore, match.result)));
                }
                // colour the side that belongs to this team: red on a win, blue on a loss
                String[] score = match.score.split(":");
                // Here score is always split, so it must hold two integers, and teamName.contains
                // matches by substring. If teamName contains the guest, "90:85" turns mTv3 red,
                // "85:90" turns it dark_blue, and a tie changes neither. The home checks mirror
                // this with the comparison reversed.
                if (teamName.contains(match.guestTeam) && (Integer.parseInt(score[0]) > Integer.parseInt(score[1]))) {
                    mTv3.setTextColor(context.getResources().getColor(R.color.red));
                } else if (teamName.contains(match.guestTeam) && (Integer.parseInt(score[0]) < Integer.parseInt(score[1]))) {
                    mTv3.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                if (teamName.contains(match.homeTeam) && (Integer.parseInt(score[0]) < Integer.parseInt(score[1]))) {
                    mTv5.setTextColor(context.getResources().getColor(R.color.red));
                } else if (teamName.contains(match.homeTeam) && (Integer.parseInt(score[0]) > Integer.parseInt(score[1]))) {
                    mTv5.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                break;
            case 9://赛事部分表格头
                mTv1.setText("赛事");
                mTv2.setVisibility(INVISIBLE);
                mTv3.setText("日期");
                // Header 9 and data rows 10 both give mTv3 weight 1.5, so the wider date column
                // lines up between them.
                mTv3.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 1.5));
                mTv4.setVisibility(INVISIBLE);
                mTv5.setText("客队");
                mTv6.setText("");
                mTv7.setText("主队");
                mTv8.setText("相隔");
                break;
            case 10://赛事部分表格数据
                match = (MatchInfo) data;
                String time = new SimpleDateFormat("yyyy/MM/dd").format(new Date(match.date * 1000L));
                match = (MatchInfo) data;
                mTv1.setText(match.league);
                mTv2.setVisibility(INVISIBLE);
                mTv3.setText(time);
                mTv3.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 1.5));
                mTv4.setVisibility(INVISIBLE);
                mTv5.setText(match.guestTeam);
                mTv6.setText("VS");
                mTv7.setText(match.homeTeam);
                // dateInterval is followed by a unit suffix, so 3 shows as "3天".
                mTv8.setText(match.dateInterval + "天");
                break;
            case 11://替补球员表格头
                mFirstLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 1.3));
                mFirstLayout.setGravity(Gravity.LEFT);
                mTv1.setText("  替补球员");
                mTv2.setText("时间");
                mTv3.setText("得分");
                mTv4.setText("篮板");
                mTv5.setText("助攻");
                mTv6.setText("投篮");
                mTv7.setText("3分");
                mTv8.setText("罚球");
                break;
        }
        return this;
    }

    /**
     * colorId is a colour resource id, not a colour value, and it is resolved through context once
     * for each column. mTime is not covered. Calling this after render replaces the red and
     * dark_blue highlights of viewTypes 5 and 8.
     */
    public PlayerDataView tintText(int colorId) {
        mTv1.setTextColor(context.getResources().getColor(colorId));
        mTv2.setTextColor(context.getResources().getColor(colorId));
        mTv3.setTextColor(context.getResources().getColor(colorId));
        mTv4.setTextColor(context.getResources().getColor(colorId));
        mTv5.setTextColor(context.getResources().getColor(colorId));
        mTv6.setTextColor(context.getResources().getColor(colorId));
        mTv7.setTextColor(context.getResources().getColor(colorId));
        mTv8.setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    /**
     * scale is an absolute size in sp, not a factor: scaleText(12) sets every column to 12sp and
     * leaves mTime unchanged.
     */
    public PlayerDataView scaleText(int scale) {
        mTv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        mTv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        mTv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        mTv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        mTv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        mTv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        mTv7.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        mTv8.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        return this;
    }

    /**
     * drawableId is a drawable resource applied to the whole row; it replaces the row's current
     * background.
     */
    public PlayerDataView applyBackground(int drawableId) {
        setBackgroundResource(drawableId);
        return this;
    }


}
