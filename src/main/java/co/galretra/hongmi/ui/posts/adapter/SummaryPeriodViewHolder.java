/*
 * Shows a bonus summary for one period type, fixed when the holder is created. Type 1 fills the
 * current term's total bonus, post count and coin balance. Type 2 fills the last term's total
 * bonus, rendered from HTML, and its post count, and hides the balance row. Any other type leaves
 * the views as they are.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BonusSummary;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class SummaryPeriodViewHolder extends BaseViewHolder<BonusSummary> {
    @BindView(R.id.total_bonus)
    TextView mTotalBonus;
    @BindView(R.id.post_count)
    TextView mPostCount;
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.balance_layout)
    LinearLayout mBalanceLayout;

    private int periodType;

    public SummaryPeriodViewHolder(View itemView, int periodType, Typeface typeface) {
        super(itemView);
        this.periodType = periodType;
        // mTotalBonus must already be bound when super(itemView) returns, since it is used right
        // away.
        mTotalBonus.setTypeface(typeface);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the full width and is as
        // tall as its content.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    }

    public void bind(BonusSummary item) {
        if (periodType == 1) {
            mTotalBonus.setText(itemView.getContext().getString(R.string.format_post_total_bonus, item.currTermTotalBonus));
            mPostCount.setText(itemView.getContext().getString(R.string.format_post_count, item.currTermTotalCount));
            mBalance.setText(String.valueOf(item.coinBalance));
        } else if (periodType == 2) {
            // Only this branch passes the formatted text through Html.fromHtml, so markup in
            // format_post_total_bonus is rendered for type 2 but not for type 1.
            mTotalBonus.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_post_total_bonus, item.lastTermTotalBonus)));
            mPostCount.setText(itemView.getContext().getString(R.string.format_post_count, item.lastTermPostCount));
            // periodType never changes after construction, so this holder never needs to show the
            // balance layout again.
            mBalanceLayout.setVisibility(View.GONE);
        }
    }
}
