/*
 * Fills one transaction row. It formats the creation time, colours and spaces the amount according
 * to its sign, and shows the type name and the running balance through a string resource. The four
 * TextViews are set by IngotDetailViewHolder$$ViewBinder.
 */
package co.galretra.hongmi.ui.ingots.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Transaction;
import co.galretra.hongmi.utils.DateUtils;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.Date;

public class IngotDetailViewHolder extends BaseViewHolder<Transaction>
{
    @BindView (R.id.time)
    TextView     mTime;
    @BindView (R.id.matter)
    TextView     mMatter;
    @BindView (R.id.ingot_detail)
    TextView     mIngotDetail;
    @BindView (R.id.balance)
    TextView     mBalance;

    public IngotDetailViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    protected void bind(Transaction data)
    {
        // createTime is in seconds. Multiplying by 1000L in long arithmetic gives the milliseconds
        // Date expects without int overflow; for example, 90 becomes 90000.
        mTime.setText(DateUtils.formatDate("yyyy/MM/dd HH:mm", new Date(data.createTime * 1000L)));
        String amount = data.amount;

	    // An amount containing '+' is shown green and unchanged. Any other amount is red, and each
	    // '-' gets a following space, so "-50" shows as "- 50".
	    if (data.amount.contains("+"))
	    {
		    mIngotDetail.setTextColor(itemView.getResources()
		                                      .getColor(R.color.green));
	    }
	    else
	    {
		    amount = amount.replace("-", "- ");
		    mIngotDetail.setTextColor(itemView.getResources()
		                                      .getColor(R.color.red));
	    }
        mIngotDetail.setText(String.valueOf(amount));

        mMatter.setText(data.typeName);

        mBalance.setText(itemView.getContext()
                                 .getString(R.string.ingot_detail_balance, data.balance));
    }
}
