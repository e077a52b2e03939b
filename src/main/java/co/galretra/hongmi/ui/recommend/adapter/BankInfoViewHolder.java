/*
 * Shows one NamedItem as a line of text: the generated binder fills mBankInfo when the holder is
 * built, and bind writes the item's name into it.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.NamedItem;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class BankInfoViewHolder extends BaseViewHolder<NamedItem> {

    @BindView(R.id.bank_info)
    TextView mBankInfo;

    public BankInfoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(NamedItem data) {
        mBankInfo.setText(data.name);
    }
}
