/*
 * RecyclerView adapter that shows a list of Transaction records. Every row uses one layout and a
 * CopperDetailItemHolder, and bindItem passes the item at each position to the holder's bind. bind
 * formats the time, colours and spaces the signed amount, and prefixes the balance with a fixed
 * label.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Transaction;
import co.galretra.hongmi.utils.DateUtils;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.Date;

public class CopperDetailAdapter extends BaseRecyclerAdapter<Transaction, CopperDetailAdapter.CopperDetailItemHolder> {

  public CopperDetailAdapter(RecyclerView recyclerView) {
    super(recyclerView);
  }

  @Override
  protected int getLayoutId(int viewType) {
    return R.layout.ingot_detail_item;
  }

  @Override protected CopperDetailItemHolder newViewHolder(View view, int viewType) {
    return new CopperDetailItemHolder(view);
  }

  @Override protected int getViewType(int position) {
    // The position is returned as the view type, so every row reports its own type; getLayoutId
    // and newViewHolder ignore it, so all rows still get the same layout and holder.
    return position;
  }

  @Override protected void bindItem(CopperDetailItemHolder holder, int position, int type,
      boolean isItem) {
    // The item at this position is cast to Transaction. Any other type throws ClassCastException.
    holder.bind((Transaction) getData().get(position));
  }

  public static class CopperDetailItemHolder extends BaseViewHolder<Transaction> {
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.matter) TextView mMatter;
    @BindView(R.id.ingot_detail) TextView mIngotDetail;
    @BindView(R.id.balance) TextView mBalance;

    public CopperDetailItemHolder(View itemView) {
      super(itemView);
    }

    protected void bind(Transaction data) {
      // createTime is treated as seconds and multiplied by 1000 to get milliseconds; for example,
      // 1500000000 becomes 1500000000000. The long literal keeps that product in long arithmetic.
      mTime.setText(DateUtils.formatDate("yyyy/MM/dd HH:mm",
          new Date(data.createTime * 1000l)));
      String amount = data.amount;
      // An amount such as "-20" becomes "- 20" and turns red. Every hyphen in the string is
      // replaced. A null amount throws here.
      if (amount.contains("-")) {
        amount = amount.replace("-", "- ");
        mIngotDetail.setTextColor(itemView.getResources().getColor(R.color.red));
      } else if (amount.contains("+")) {
        mIngotDetail.setTextColor(itemView.getResources().getColor(R.color.green));
      }

      mIngotDetail.setText(amount);
      mMatter.setText(data.typeName);
      // A fixed label is joined to data.balance by string concatenation, so a null balance shows
      // as the text "null".
      mBalance.setText("余额："+data.balance);
    }
  }
}
