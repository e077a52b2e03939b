/*
 * Shows one term's stats from a PlanStat: the term number, recommendation count, cost rate, and
 * this term's and total earning rates. Each earning rate is colored by a threshold of 100.
 */
package co.galretra.hongmi.ui.financial.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanStat;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class FinancialHistoryViewHolder extends BaseViewHolder<PlanStat> {
    @BindView(R.id.no)
    TextView mTermNo;

    @BindView(R.id.rec_count)
    TextView mRecCount;

    @BindView(R.id.put_lv)
    TextView mPutLv;

    @BindView(R.id.this_earning)
    TextView mThisEarning;

    @BindView(R.id.total_earning)
    TextView mTotalEarning;

    public FinancialHistoryViewHolder(View itemView) {
        super(itemView);
        // A white background is set once per holder, not on every bind.
        itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
    }

    public void bind(PlanStat item) {
        // A planTermNo of 12 yields 第12期.
        mTermNo.setText("第" + item.planTermNo + "期");
        mRecCount.setText(String.valueOf(item.recommendPostCount));
        mPutLv.setText(String.valueOf(item.costRate) + "%");
        mThisEarning.setText(String.valueOf(item.earningRate) + "%");
        // At 100 or above the text is red and below it is green; for example, 100 gives red and 99
        // gives green.
        mThisEarning.setTextColor(item.earningRate >= 100 ? itemView.getContext().getResources().getColor(R.color.red) :
                itemView.getResources().getColor(R.color.green));
        mTotalEarning.setText(String.valueOf(item.totalEarningRate) + "%");
        mTotalEarning.setTextColor(item.totalEarningRate >= 100 ? itemView.getContext().getResources().getColor(R.color.red) :
                itemView.getResources().getColor(R.color.green));
    }
}
