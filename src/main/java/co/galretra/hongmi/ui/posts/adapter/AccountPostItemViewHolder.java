/*
 * Renders one PredictionPostInfo as an account post row. It shows the creation time, the odds and
 * multiple lines, the number of predictions with a series name, and the total cost. It then
 * switches on status: status 1 shows a predicted bonus or bonus range and hides the earnings
 * block. Any other status shows the earnings rate as a whole percentage and the actual winning
 * amount. The constructor uses mQuizCost and mQuizBound right after super(view), so those views
 * must already be bound when the superclass constructor returns.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.PredictionPostInfo;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.math.BigDecimal;

public class AccountPostItemViewHolder extends BaseViewHolder<PredictionPostInfo> {

    @BindView(R.id.quiz_odd)
    TextView mQuizOdd;
    @BindView(R.id.quiz_bet)
    TextView mQuizBet;
    @BindView(R.id.quiz_play_type)
    TextView mQuizPlayType;
    @BindView(R.id.quiz_cost)
    TextView mQuizCost;
    @BindView(R.id.quiz_bound)
    TextView mQuizBound;
    @BindView(R.id.quiz_time)
    TextView mQuizTime;
    @BindView(R.id.bound_lab)
    TextView mBoundLab;
    @BindView(R.id.earnings)
    TextView mEaringsTV;
    @BindView(R.id.earning_layout)
    LinearLayout mEarningLayout;


    /**
     * frostCoins is applied only to the cost and bonus numbers; the other text keeps the layout's
     * typeface.
     */
    public AccountPostItemViewHolder(View view, Typeface frostCoins) {
        super(view);
        mQuizCost.setTypeface(frostCoins);
        mQuizBound.setTypeface(frostCoins);
    }


    @Override
    protected void bind(PredictionPostInfo postInfo) {
        mQuizTime.setText(postInfo.postCreateTimeStr);
        mQuizOdd.setText(itemView.getContext().getString(R.string.format_quiz_odd, postInfo.stake));
        mQuizBet.setText(
                itemView.getContext().getString(R.string.format_quiz_bet, postInfo.betMultiple));

        // The count prefers the size of the predictions list and falls back to the count field
        // only when the list is null.
        mQuizPlayType.setText(itemView.getContext()
                .getString(R.string.format_quiz_play_type, postInfo.predictions != null ?
                                postInfo.predictions.size() : postInfo.count,
                        getSeriesName(postInfo.series)));
        // Cost is stake times two times the multiple; for example, a stake of 3 with a multiple of
        // 5 shows 30.
        mQuizCost.setText(String.valueOf(postInfo.stake * 2 * postInfo.betMultiple));

        // This branch and the next test the same status in opposite senses, so exactly one of them
        // runs.
        if (postInfo.status != 1) {
            mEarningLayout.setVisibility(View.VISIBLE);
            // Rounding to two places happens before the point shift. A rate of 0.125 becomes 0.13
            // (half up), then 13, and 13 is shown.
            BigDecimal in = new BigDecimal(postInfo.postEarningRate);
            BigDecimal out = in.setScale(2, BigDecimal.ROUND_HALF_UP);
            // shift the decimal point exactly to get the whole percentage
            String earnings = String.valueOf(out.movePointRight(2).intValue());
            mEaringsTV.setText(earnings);
        } else {
            mEarningLayout.setVisibility(View.GONE);
        }
        // Status 1 shows a forecast. When the minimum and maximum are equal, the single-value
        // format avoids a range like 50-50.
        if (postInfo.status == 1) {
            mBoundLab.setText("预计奖金");
            if (postInfo.minBonus == postInfo.maxBonus) {
                mQuizBound.setText(itemView.getResources()
                        .getString(R.string.format_post_bonus_predict_same, postInfo.minBonus));
            } else {
                mQuizBound.setText(itemView.getResources()
                        .getString(R.string.format_post_bonus_predict, postInfo.minBonus,
                                postInfo.maxBonus));
            }
        } else {
            // Settled posts reuse the single-value format for the actual winningAmount.
            mBoundLab.setText("奖金");
            mQuizBound.setText(itemView.getResources()
                    .getString(R.string.format_post_bonus_predict_same, postInfo.winningAmount));
        }
    }

    /**
     * Looks up the series name in SportOdds.oddsNames. The loop returns on its first pass, so only
     * the first comma-separated code is used: for "a,b" only "a" is looked up. An empty input or
     * an unknown code gives "".
     */
    private String getSeriesName(String series) {
        if (!TextUtils.isEmpty(series)) {
            String[] seriesStr = series.split(",");
            for (int i = 0; i < seriesStr.length; i++) {
                String text = SportOdds.oddsNames.get(seriesStr[i]);
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                return text;
            }
        }
        return "";
    }
}
