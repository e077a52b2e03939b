/*
 * Shows one summary entry: its label text on a background taken from the item's resource, and its
 * count as text.
 */
package co.galretra.hongmi.ui.financial.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ResultSummaryItem;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ScheduleResultViewHolder extends BaseViewHolder<ResultSummaryItem> {

    @BindView(R.id.result_label)
    TextView mLabel;

    @BindView(R.id.result_count)
    TextView mCount;

    public ScheduleResultViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ResultSummaryItem item) {
        mLabel.setText(item.label);
        // iconRes is applied as a background resource id, so it must be a valid drawable resource.
        mLabel.setBackgroundResource(item.iconRes);
        mCount.setText(String.valueOf(item.count));
    }
}
