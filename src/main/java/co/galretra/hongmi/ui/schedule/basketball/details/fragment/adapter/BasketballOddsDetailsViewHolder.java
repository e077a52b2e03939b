/*
 * Shows one company's odds row: the company name, then an initial ("origin") line and a current
 * line of three cells each. The type given at construction picks which OddsInfo fields fill the
 * cells. Each current cell compares the initial value with the current one using Float.compare. It
 * then renders the result either through setOddsText, which picks a format string by direction, or
 * through setOddsArrow, which adds an arrow suffix.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.OddsInfo;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class BasketballOddsDetailsViewHolder extends BaseViewHolder<OddsInfo> {

    @BindView(R.id.lines_details_company)
    TextView mLinesDetailsCompany;
    @BindView(R.id.origin_sheng_tv)
    TextView mOriginShengTv;
    @BindView(R.id.origin_ping_tv)
    TextView mOriginPingTv;
    @BindView(R.id.origin_fu_tv)
    TextView mOriginFuTv;
    @BindView(R.id.current_sheng_tv)
    TextView mCurrentShengTv;
    @BindView(R.id.current_ping_tv)
    TextView mCurrentPingTv;
    @BindView(R.id.current_fu_tv)
    TextView mCurrentFuTv;

    /**
     * This stays fixed for the holder's lifetime, and bind compares it with LINE_TYPES on every
     * call.
     */
    private String lineType;

    /**
     * bind compares only the first two entries, so any other type, "letscore" or an unknown string
     * alike, takes the let-score branch.
     */
    private String[] LINE_TYPES = new String[]{
            "europe",
            "total",
            "letscore",
    };

    public BasketballOddsDetailsViewHolder(View itemView, String type) {
        super(itemView);
        lineType = type;
    }

    protected void bind(OddsInfo item) {
        mLinesDetailsCompany.setText(item.companyName);
        // A null lineType throws NullPointerException here because equals is called on it.
        if (lineType.equals(LINE_TYPES[0])) {
            bindEuropeOdds(item);
        } else {
            if (lineType.equals(LINE_TYPES[1])) {
                bindTotalOdds(item);
            } else {
                bindLetScoreOdds(item);
            }
        }
    }

    public void bindEuropeOdds(OddsInfo item) {

        // 初盘
        mOriginShengTv.setText("" + item.firstGuestWin);
        // The middle column is hidden in both lines; the guest value goes in the first column and
        // the home value in the third.
        mOriginPingTv.setVisibility(View.GONE);
        mOriginFuTv.setText("" + item.firstHomeWin);

        // The arguments are initial then current, so an initial 2.10 falling to a current 1.95
        // gives a positive result and the format_lines_gree string.
        int comparX = Float.compare(item.firstHomeWin, item.homeWin);
        setOddsText(mCurrentFuTv, comparX, item.homeWin);

        mCurrentPingTv.setVisibility(View.GONE);

        comparX = Float.compare(item.firstGuestWin, item.guestWin);
        setOddsText(mCurrentShengTv, comparX, item.guestWin);
    }

    public void bindTotalOdds(OddsInfo item) {
        // 初盘
        mOriginShengTv.setText("" + item.totalLowOddsF);
        mOriginPingTv.setText("" + item.totalScoreF);
        mOriginPingTv.setBackgroundResource(R.drawable.pei_lv_zong);
        mOriginPingTv.setTextColor(itemView.getResources().getColor(R.color.white));

        mOriginFuTv.setText("" + item.totalHighOddsF);
        int comparX = Float.compare(item.totalLowOddsF, item.totalLowOdds);
        setOddsText(mCurrentShengTv, comparX, item.totalLowOdds);
        comparX = Float.compare(item.totalScoreF, item.totalScore);
        // The middle cell shows the total itself with an arrow instead of a format string; for
        // example, initial 215.5 and current 212.5 give "212.5↓".
        setOddsArrow(mCurrentPingTv, comparX, item.totalScore);
        mCurrentPingTv.setBackgroundResource(R.drawable.pei_lv_zong);

        comparX = Float.compare(item.totalHighOddsF, item.totalHighOdds);
        setOddsText(mCurrentFuTv, comparX, item.totalHighOdds);
    }

    public void bindLetScoreOdds(OddsInfo item) {
        // 初盘
        mOriginShengTv.setText("" + item.lsHomeOddsF);
        mOriginPingTv.setText("" + item.lsLetgoalF);
        mOriginPingTv.setBackgroundResource(R.drawable.pei_lv_rang);
        mOriginPingTv.setTextColor(itemView.getResources().getColor(R.color.white));

        mOriginFuTv.setText("" + item.lsGuestOddsF);

        // This follows the total-line pattern: home and guest odds go through setOddsText, and the
        // lsLetgoal value goes through setOddsArrow with its own background.
        int comparX = Float.compare(item.lsHomeOddsF, item.lsHomeOdds);
        setOddsText(mCurrentShengTv, comparX, item.lsHomeOdds);
        comparX = Float.compare(item.lsLetgoalF, item.lsLetgoal);
        setOddsArrow(mCurrentPingTv, comparX, item.lsLetgoal);
        mCurrentPingTv.setBackgroundResource(R.drawable.pei_lv_rang);
        comparX = Float.compare(item.lsGuestOddsF, item.lsGuestOdds);
        setOddsText(mCurrentFuTv, comparX, item.lsGuestOdds);
    }

    /**
     * Float.compare orders NaN above every value and -0.0f below 0.0f, so each comparison lands in
     * exactly one branch. The value is inserted as its Float.toString text, such as "1.95".
     */
    public void setOddsText(TextView textView, int comparX, float value) {
        if (comparX > 0) {
            textView.setText(
                    Html.fromHtml(
                            itemView.getContext().getString(R.string.format_lines_gree, "" + value))
            );
        } else if (comparX == 0) {
            textView.setText(
                    Html.fromHtml(
                            itemView.getContext().getString(R.string.basket_format_lines_black, "" + value))
            );
        } else if (comparX < 0) {
            textView.setText(
                    Html.fromHtml(
                            itemView.getContext().getString(R.string.format_lines_red, "" + value))
            );
        }
    }

    public void setOddsArrow(TextView textView, int comparX, float value) {
        textView.setTextColor(itemView.getResources().getColor(R.color.white));
        // A positive comparX means the initial value was higher, so a falling value gets the down
        // arrow and a rising one gets the up arrow.
        if (comparX > 0) {
            textView.setText(value + "↓");
        } else if (comparX == 0) {
            textView.setText(value + "—");
        } else if (comparX < 0) {
            textView.setText(value + "↑");
        }
    }
}
