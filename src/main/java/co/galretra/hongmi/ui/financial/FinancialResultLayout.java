/*
 * Compound view that shows one period's result. initViews inflates the layout once and keeps
 * references to its text, grid and progress views. setPeriod fills in the period number and time
 * span. setResult fills the record line and the return-rate circle, and for a positive marketId it
 * also fills a three-column grid from the count. The grid's adapter is created lazily and reused.
 */
package co.galretra.hongmi.ui.financial;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RecommendResultCount;
import co.galretra.hongmi.entity.ResultSummaryItem;
import co.galretra.hongmi.ui.financial.adapter.ScheduleResultAdapter;
import co.galretra.hongmi.views.CircleProgressView;
import co.galretra.hongmi.views.GridSpacingDecoration;

public class FinancialResultLayout extends LinearLayout {

    private RecyclerView resultList;
    private TextView periodText;
    private TextView periodTimeText;
    private TextView periodRecordText;
    private CircleProgressView responseRateView;

    private ScheduleResultAdapter adapter;

    public FinancialResultLayout(Context context) {
        super(context);
        initViews();
    }

    public FinancialResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflating with a null parent drops the XML root's layout_ attributes, so addView gives
        // it this LinearLayout's default params.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.financial_result_layout, null);
        periodText = ButterKnife.findById(rootView, R.id.period);
        periodTimeText = ButterKnife.findById(rootView, R.id.period_time);
        periodRecordText = ButterKnife.findById(rootView, R.id.period_record);
        resultList = ButterKnife.findById(rootView, R.id.result_list);
        responseRateView = ButterKnife.findById(rootView, R.id.response_rate);
        addView(rootView);
    }

    private ScheduleResultAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ScheduleResultAdapter(resultList);
        }
        return adapter;
    }

    public void setPeriod(int id, String startAt, String endAt) {
        // For id 3 this reads 第3期, and the span joins start and end with a hyphen.
        periodText.setText("第" + id + "期");
        periodTimeText.setText(startAt + "-" + endAt);
    }

    public void setResult(int planId, int marketId, int responseRate,  RecommendResultCount count) {
        periodRecordText.setText(Html.fromHtml(getContext().getString(R.string.format_financial_record, planId, marketId)));
        responseRateView.setProgress(responseRate);
        responseRateView.setTxtHint("本期回报率");
        // Rates of 100 or more draw in red and lower ones in green, so 100 is red and 99 is green.
        responseRateView.setColor(getResources().getColor(responseRate >= 100 ? R.color.red : R.color.green));
        // With a marketId of 0 or less the grid is left as it was, so earlier results stay
        // visible.
        if (marketId > 0) {
            bindResults(count);
        }
    }

    private void bindResults(RecommendResultCount count) {
        // The layout manager, spacing decoration and adapter are set only on the first bind, so
        // repeated calls do not stack decorations.
        if (resultList.getAdapter() == null) {
            resultList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            resultList.addItemDecoration(new GridSpacingDecoration(
                    getContext().getResources().getDimensionPixelOffset(R.dimen.padding_15dp)));
            resultList.setAdapter(getAdapter());
        }
        getAdapter().setData(ResultSummaryItem.buildItems(count));
    }
}
