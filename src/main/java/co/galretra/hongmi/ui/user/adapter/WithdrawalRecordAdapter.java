/*
 * Shows withdrawal requests as RecyclerView rows. The adapter supplies the withdrawal_record_item
 * layout and a WithdrawalRecordItemHolder for each row. For each position it casts the data entry
 * to CashRequest and lets the holder fill in the formatted request time, a status label and the
 * amount. The holder's three TextView fields are assigned by
 * WithdrawalRecordAdapter$WithdrawalRecordItemHolder$$ViewBinder.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CashRequest;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WithdrawalRecordAdapter extends BaseRecyclerAdapter {

    public WithdrawalRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int viewType, int position, boolean isItemChanged) {
        bindItem((WithdrawalRecordItemHolder) holder, viewType, position, isItemChanged);
    }

    @Override
    protected BaseViewHolder newViewHolder(View itemView, int viewType) {
        return createHolder(itemView, viewType);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.withdrawal_record_item;
    }

    protected WithdrawalRecordItemHolder createHolder(View itemView, int viewType) {
        return new WithdrawalRecordItemHolder(itemView);
    }

    /**
     * Returning the position makes every row a distinct view type, though getLayoutId and
     * createHolder both ignore it.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    protected void bindItem(WithdrawalRecordItemHolder withdrawalRecordItemHolder, int viewType, int position, boolean isItemChanged) {
        withdrawalRecordItemHolder.bind((CashRequest) getData().get(position));
    }

    public static class WithdrawalRecordItemHolder extends BaseViewHolder<CashRequest> {
        @BindView(R.id.wr_time)
        TextView mWrTime;
        @BindView(R.id.wr_state)
        TextView mWrState;
        @BindView(R.id.wr_money)
        TextView mWrMoney;
        View itemView;

        /**
         * Each holder gets its own formatter, because SimpleDateFormat keeps mutable state. It
         * formats in the device's default time zone and locale.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        public WithdrawalRecordItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        protected void bind(CashRequest request) {
            // requestTime is treated as seconds. Multiplying by 1000L turns it into milliseconds
            // for Date using long arithmetic, so 1500 becomes 1500000.
            String time = dateFormat.format(new Date(request.requestTime * 1000L));
            mWrTime.setText(time);
            // Only statuses 0 to 4 have a label; any other value leaves mWrState with whatever
            // text it already had.
            switch (request.status) {
                case 0:
                    mWrState.setText("未审核");
                    break;
                case 1:
                    mWrState.setText("待打款");
                    break;
                case 2:
                    mWrState.setText("已打款");
                    break;
                case 3:
                    mWrState.setText("拒绝");
                    break;
                case 4:
                    mWrState.setText("撤销");
                    break;
            }
            mWrMoney.setText(request.amount + "");
        }
    }


}
