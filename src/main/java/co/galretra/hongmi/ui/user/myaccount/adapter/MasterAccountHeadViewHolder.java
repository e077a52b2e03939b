/*
 * Shows the expert account page header from one ExpertEarnings item: three progress views fed the
 * same item with the values 3, 7 and 30, and a count line built from an HTML string resource. The
 * constructor's accountType picks both the flag passed to the progress views and the string
 * resource used.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertEarnings;
import co.galretra.hongmi.ui.user.myaccount.view.ProgressView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

/**
 * 达人账户中心 head
 */
public class MasterAccountHeadViewHolder extends BaseViewHolder<ExpertEarnings> {
    @BindView(R.id.near_three)
    ProgressView mNearThreeView;
    @BindView(R.id.near_week)
    ProgressView mNearWeekView;
    @BindView(R.id.near_month)
    ProgressView mNearMonth;
    @BindView(R.id.going_count)
    TextView mGoingCount;

    private int accountType;

    public MasterAccountHeadViewHolder(View itemView, int accountType) {
        super(itemView);
        this.accountType = accountType;
        // Sets full-width, wrap-height RecyclerView layout params so the header spans the list.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(ExpertEarnings item) {
        mNearThreeView.setData(item, 3, accountType != 3);
        mNearWeekView.setData(item, 7, accountType != 3);
        mNearMonth.setData(item, 30, accountType != 3);
        // Account type 3 uses going_post_count and passes false as the flag above; every other
        // type uses going_count and passes true.
        if (accountType == 3) {
            mGoingCount.setText(Html.fromHtml(itemView.getContext().getString(R.string.going_post_count,
                    item.goingRecommendPostCount, item.recommendPostCount)));
        } else {
            mGoingCount.setText(Html.fromHtml(itemView.getContext().getString(R.string.going_count,
                    item.goingRecommendPostCount, item.recommendPostCount)));
        }

    }
}
