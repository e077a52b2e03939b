/*
 * Forwards item clicks from a BaseRecyclerAdapter to BankPopup.onBankSelected. Instances come only
 * from create().
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.NamedItem;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class MasterAttestationItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final MasterAttestationFourActivity.BankPopup owner;

    private MasterAttestationItemClickListener(MasterAttestationFourActivity.BankPopup owner) {
        this.owner = owner;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(MasterAttestationFourActivity.BankPopup owner) {
        return new MasterAttestationItemClickListener(owner);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // The adapter's items must be NamedItem; any other type throws ClassCastException here.
        owner.onBankSelected(view, (NamedItem) data, position);
    }
}
