/*
 * Renders the detail of a betting post: a summary card with cost, bet multiple, play type and
 * earnings or bonus, then one row per prediction. showDetails is the entry point and must come
 * after initViews, because it uses the visibility checker and the asset typeface created there.
 * BetVisibilityChecker decides, from the record and the presenter's preferences, which row style
 * is used. Full rows from createPredictionView show option cells and a score; reduced rows from
 * createNushowPredictionView show only period and teams. Each showDetails call clears both
 * containers and rebuilds them.
 */
package co.galretra.hongmi.ui.recommend;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.NumberFormatUtils;
import co.galretra.hongmi.utils.PostCalculator;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;


public class QuizRecommendDetailsContentFragment extends MvpSupportFragment<QuizRecommendDetailsContentPresenter> {

    /**
     * The record is kept as a Serializable argument under "recommend_entity". showDetails does not
     * read this argument; it receives its record as a parameter.
     */
    public static QuizRecommendDetailsContentFragment newInstance(BetPostRecord item) {
        QuizRecommendDetailsContentFragment fragment = new QuizRecommendDetailsContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("recommend_entity", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.post_detail_predictions)
    ViewGroup mPredictions;
    @BindView(R.id.predictions_layout)
    LinearLayout mPredictionsLayout;
    @BindView(R.id.title)
    TextView mTitle;

    PredictionPostInfo post;
    /**
     * Set by each showDetails call. true selects the full createPredictionView rows, false the
     * reduced ones.
     */
    private boolean simplePrediction;
    private BetVisibilityChecker calculator;
    Typeface typeface;

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quiz_recomm_content;
    }

    @Override
    protected void initViews() {
        typeface = Typeface.createFromAsset(getActivity().getResources().getAssets(), "04B.TTF");
        calculator = new BetVisibilityChecker();
    }

    public void showDetails(BetPostRecord betPostRecord) {
        post = betPostRecord.postEntity;
        int predictionCount = 0;
        simplePrediction = calculator.canViewShowOption(betPostRecord, presenter.getPreferences());
        // A null prediction list is treated like an empty one. Both containers are hidden, and
        // nothing else changes, not even the title.
        if (post.predictions == null) {
            predictionCount = 0;
        } else {
            predictionCount = post.predictions.size();
        }
        if (predictionCount == 0) {
            mPredictions.setVisibility(View.GONE);
            mPredictionsLayout.setVisibility(View.GONE);
        } else {
            mTitle.setText(betPostRecord.title);
            mPredictionsLayout.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls never stack rows or a second
            // summary card.
            mPredictionsLayout.removeAllViews();
            mPredictions.setVisibility(View.VISIBLE);
            mPredictions.removeAllViews();
            mPredictions.addView(createPostInfoView(mPredictions, post));
            if(!simplePrediction){
                for (int i = 0; i < predictionCount; i++) {
                    Prediction matchInfo = post.predictions.get(i);
                    mPredictionsLayout.addView(createNushowPredictionView(mPredictionsLayout, matchInfo));
                }
            }else {
                for (int i = 0; i < predictionCount; i++) {
                    Prediction matchInfo = post.predictions.get(i);
                    mPredictionsLayout.addView(createPredictionView(mPredictionsLayout, matchInfo));
                }
            }

        }
    }


    public View createPostInfoView(ViewGroup parent, PredictionPostInfo postEntity) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_post_info_item, parent, false);
        LinearLayout payBackLayout = (LinearLayout) view.findViewById(R.id.pay_back_layout);
        // series is a comma-separated list of codes. Codes missing from SportOdds.oddsNames add no
        // name, and the mapped names are joined with commas.
        String series = "";
        if (!TextUtils.isEmpty(postEntity.series)) {
            String[] data = postEntity.series.split(",");
            for (int i = 0, length = data.length; i < length; i++) {
                String value = SportOdds.oddsNames.get(data[i]);
                // Example: if the first code has no name and the next two map to X and Y, series
                // becomes "X,Y". The comma is only added once series is non-empty.
                series += TextUtils.isEmpty(value) ?
                        "" : !series.isEmpty() ? "," + value : value;
            }
        }

        TextView earnings = (TextView) view.findViewById(R.id.earnings);
        // The rate is rounded half up to two decimals. In status 2, movePointRight(2).intValue()
        // makes it a whole number: 1.2345 becomes 1.23, then 123.
        BigDecimal bigDecimal = new BigDecimal(postEntity.postEarningRate);
        BigDecimal decimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Status 2 shows the rounded rate, status 3 shows "0" and the pay-back layout, and any
        // other status hides the earnings view.
        switch (postEntity.status) {
            default:
                earnings.setVisibility(View.GONE);
                break;
            case 2:
                earnings.setText(decimal.movePointRight(2).intValue() + "");
                earnings.setVisibility(View.VISIBLE);
                earnings.setTextColor(view.getResources().getColor(R.color.reseda));
                break;
            case 3:
                payBackLayout.setVisibility(View.VISIBLE);
                earnings.setText("0");
                earnings.setVisibility(View.VISIBLE);
                earnings.setTextColor(view.getResources().getColor(R.color.reseda));
                break;
        }

        TextView quizOptTv = (TextView) view.findViewById(R.id.quiz_odd);
        quizOptTv.setText(parent.getContext().getString(R.string.format_quiz_odd, postEntity.stake));
        TextView quizBetTv = (TextView) view.findViewById(R.id.quiz_bet);
        quizBetTv.setText(parent.getContext().getString(R.string.format_quiz_bet, postEntity.betMultiple));
        TextView quizPlayTypeTv = (TextView) view.findViewById(R.id.quiz_play_type);
        quizPlayTypeTv.setText(parent.getContext().getString(R.string.format_quiz_play_type, postEntity.predictions != null ? postEntity.predictions.size() : postEntity.predictions.size(), series));

        TextView quizCostTv = (TextView) view.findViewById(R.id.quiz_cost);
        TextView quizBoundTv = (TextView) view.findViewById(R.id.quiz_bound);
        TextView quizboundLab = (TextView) view.findViewById(R.id.bound_lab);
        // Both number fields get the asset typeface for every status.
        quizCostTv.setTypeface(typeface);
        quizBoundTv.setTypeface(typeface);
        // Status 1 shows the cost and the expected bonus with its label. Every other status shows
        // the cost and winningAmount, with the pay-back layout visible.
        if (postEntity.status == 1) {
            quizCostTv.setTypeface(typeface);
            // Cost is stake * 2 * betMultiple: a stake of 3 at multiple 5 shows 30.
            quizCostTv.setText(NumberFormatUtils.formatInt(postEntity.stake * 2 * postEntity.betMultiple) + "");
            // Equal bounds give one formatted value rendered as HTML. Otherwise both bounds are
            // cut to int and joined by "~", so 12.7 and 40.2 show "12~40".
            if (postEntity.minBonus == postEntity.maxBonus) {
                payBackLayout.setVisibility(View.VISIBLE);
                String fmt = parent.getResources().getString(R.string.format_post_bonus_predict_same);
                String hstr = String.format(Locale.getDefault(), fmt, postEntity.minBonus);
                quizBoundTv.setText(Html.fromHtml(hstr));
            } else {
                quizBoundTv.setText((int) postEntity.minBonus + "~" + (int) postEntity.maxBonus);
            }
            quizboundLab.setText("预计奖金:");
            payBackLayout.setVisibility(View.INVISIBLE);
        } else {
            payBackLayout.setVisibility(View.VISIBLE);
            quizCostTv.setText(NumberFormatUtils.formatInt(postEntity.stake * 2 * postEntity.betMultiple) + "");
            quizBoundTv.setText(NumberFormatUtils.formatInt((int) postEntity.winningAmount) + "");
        }
        return view;
    }


    public View createPredictionView(ViewGroup parent, Prediction prediction) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prediction,
                parent,
                false);

        final TextView datetime = (TextView) view.findViewById(R.id.layout_prediction_date);
        // Weekday name from betTime, two spaces, then the match number.
        datetime.setText(DateUtils.weekdayName(prediction.betTime) + "  " + prediction.num);

        TextView host = (TextView) view.findViewById(R.id.layout_prediction_host);
        host.setText(prediction.homeTeam);

        TextView guest = (TextView) view.findViewById(R.id.layout_prediction_guest);
        guest.setText(prediction.guestTeam);

        TextView score = (TextView) view.findViewById(R.id.layout_prediction_vs);
        LinearLayout betLayout = (LinearLayout) view.findViewById(R.id.layout_prediction_options);

        // One result item per option cell; each item's kind picks its colours below.
        List<PostCalculator.ResultItem> results = PostCalculator.getResults(prediction.lottery, prediction.halfScore, prediction.finalScore, prediction.status);
        // Both give zero width and weight 1, so the cells of a row share its width equally.
        // layoutParams2 adds the left margin used between cells in a row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.padding_small);
        layoutParams2.leftMargin = padding;
        layoutParams2.bottomMargin = padding;
        layoutParams.bottomMargin = padding;
        // Options are laid out three per row; the last row is padded with blank cells.
        LinearLayout horizontalLayout = new LinearLayout(view.getContext());
        for (int i = 0, size = results.size(); i < size; i++) {
            LinearLayout.LayoutParams params = null;
            // Every third index closes the current row and opens a new one, whose first cell takes
            // the margin-free layoutParams. With 7 results the rows hold cells 0 to 2, 3 to 5,
            // then 6 plus two blanks.
            if (i != 0 && i % 3 == 0) {
                betLayout.addView(horizontalLayout);
                horizontalLayout = new LinearLayout(view.getContext());
                params = layoutParams;
            } else {
                if (i != 0) {
                    params = layoutParams2;
                } else {
                    params = layoutParams;
                }
            }

            TextView text = new TextView(view.getContext());
            PostCalculator.ResultItem item = results.get(i);
            text.setText(Html.fromHtml(item.text));
            // Any kind other than 1, 2 or 3 keeps the default TextView colour and no background.
            switch (item.kind) {
                case 1:
                    text.setTextColor(Color.BLACK);
                    text.setBackgroundResource(R.drawable.odds_normal);
                    break;
                case 2:
                    text.setTextColor(Color.WHITE);
                    text.setBackgroundResource(R.color.blue);
                    break;
                case 3:
                    text.setTextColor(Color.GRAY);
                    text.setBackgroundResource(R.drawable.odds_black);
                    break;
            }

            text.setLayoutParams(params);
            text.setGravity(Gravity.CENTER);
            text.setPadding(5, 15, 5, 15);
            horizontalLayout.addView(text, params);

            // Only the last cell passes this point: it pads the final row to three cells and
            // attaches it. With no results the loop never runs and betLayout stays empty.
            if (i != size - 1) {
                continue;
            }
            if (horizontalLayout.getChildCount() < 3) {
                for (int j = horizontalLayout.getChildCount(); j < 3; j++) {
                    TextView textView = new TextView(view.getContext());
                    textView.setText(" ");
                    horizontalLayout.addView(textView, params);
                }
            }
            betLayout.addView(horizontalLayout);
            break;
        }

        // Status 9 shows the "无效" label in red. Otherwise a matchScore such as "2:1" is rebuilt
        // from its first two parts, and an empty score shows " vs " in red.
        if (prediction.status != 9) {
            if (!TextUtils.isEmpty(prediction.matchScore)) {
                String[] scores = prediction.matchScore.split(":");
                score.setText(scores[0] + ":" + scores[1]);
            } else {
                score.setText(" vs ");
                score.setTextColor(score.getContext().getResources().getColor(R.color.red));
            }
        } else {
            score.setText("无效");
            score.setTextColor(score.getContext().getResources().getColor(R.color.red));
        }
        return view;
    }


    /**
     * Builds the reduced row used when showDetails' checker returns false: period and team names
     * only, with no option cells and no score.
     */
    public View createNushowPredictionView(ViewGroup parent, Prediction prediction) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nushow_prediction,
                parent,
                false);

        final TextView datetime = (TextView) view.findViewById(R.id.period);
        datetime.setText(DateUtils.weekdayName(prediction.betTime) + "  " +prediction.num);

        TextView host = (TextView) view.findViewById(R.id.hose_name);
        host.setText(prediction.homeTeam);

        TextView guest = (TextView) view.findViewById(R.id.guest_name);
        guest.setText(prediction.guestTeam);
        return view;
    }

}
