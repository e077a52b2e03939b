/*
 * Header row of a plan's detail list. bind fills the avatar, title and description from a
 * PlanDetail and shows the current-term result block unless status is 2. It then hands the term
 * list to a chart helper built around the line chart. Taps on the term block or the info area
 * start FinancialPeriodActivity for the term id saved by the last bind.
 */
package co.galretra.hongmi.ui.financial.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.financial.FinancialChartHelper;
import co.galretra.hongmi.ui.financial.FinancialPeriodActivity;
import co.galretra.hongmi.ui.financial.FinancialResultLayout;
import co.galretra.hongmi.utils.CallFrequencyGuard;

import com.github.mikephil.charting.charts.LineChart;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class FinancialDetailsHeadViewHolder extends BaseViewHolder<PlanDetail> {

    @BindView(R.id.avatar)
    GlideImageView mAvatar;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.desc)
    TextView mDesc;

    @BindView(R.id.this_term_layout)
    FinancialResultLayout mFinancialResultLayout;

    @BindView(R.id.chart)
    LineChart mLineChart;

    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    private int periodId;

    private FinancialChartHelper chartHelper;

    public FinancialDetailsHeadViewHolder(View itemView) {
        super(itemView);
        // The helper receives whatever mLineChart holds at this point, so the chart view must
        // already be set during the super call.
        this.chartHelper = new FinancialChartHelper(mLineChart);
    }

    public void bind(final PlanDetail item) {
        this.periodId = item.termId;
        mAvatar.setRadius(8);
        mAvatar.loadImage(item.icon, R.color.placeholder_color);

        mTitle.setText(item.title);
        mDesc.setText(item.description);

        // Status 2 hides the result block with GONE, so the block takes no space.
        if (item.status != 2) {
            mFinancialResultLayout.setVisibility(View.VISIBLE);
            mFinancialResultLayout.setPeriod(item.planTermNo, item.startTimeStr, item.endTimeStr);
            mFinancialResultLayout.setResult(item.recommendPostCount, item.settledRecommendPostCount, item.earningRate,
                    item.recommendResult);
        } else {
            mFinancialResultLayout.setVisibility(View.GONE);
        }

        chartHelper.setData(item.terms);
    }

    @OnClick({R.id.this_term_layout, R.id.financial_info})
    public void startFinancialPeriodActivity(View v) {
        // Navigation happens only when clickFilter.isFirstCallFor(v) returns false.
        if (!clickFilter.isFirstCallFor(v)) {
            FinancialPeriodActivity.start(itemView.getContext(), periodId);
        }
    }
}
