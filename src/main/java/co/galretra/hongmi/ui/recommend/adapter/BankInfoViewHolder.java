package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.entity.NamedItem;

public class BankInfoViewHolder extends com.hwangjr.a.a.c.i<NamedItem> {

    @BindView
    TextView mBankInfo;

    public BankInfoViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows only the item's name; other NamedItem fields are ignored here.
     */
    @Override
    protected void a(NamedItem data) {
        mBankInfo.setText(data.name);
    }
}
