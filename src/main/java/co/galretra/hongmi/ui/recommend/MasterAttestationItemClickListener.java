package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.NamedItem;

/**
 * Routes bank item clicks to BankPopup.onBankItemClick. The item data must be a NamedItem, or the
 * cast throws ClassCastException.
 */
final class MasterAttestationItemClickListener implements com.hwangjr.a.a.c.g.a_2 {
    private final MasterAttestationFourActivity.BankPopup owner;

    private MasterAttestationItemClickListener(MasterAttestationFourActivity.BankPopup owner) {
        this.owner = owner;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(MasterAttestationFourActivity.BankPopup owner) {
        return new MasterAttestationItemClickListener(owner);
    }

    @Override
    public void a(View view, Object data, int position) {
        owner.onBankItemClick(view, (NamedItem) data, position);
    }
}
