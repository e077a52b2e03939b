/*
 * Binds one VipLevel to a VipFragment for RecommendBuyDialogFragment: when the dialog reports a
 * selection, the stored level and the chosen position go to fragment.purchaseItem.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.VipInfoResponse;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

final class RecommendBuyListener implements RecommendBuyDialogFragment.OnCouponSelectListener {
    private final VipFragment fragment;
    private final VipInfoResponse.VipLevel item;

    private RecommendBuyListener(VipFragment fragment, VipInfoResponse.VipLevel item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static RecommendBuyDialogFragment.OnCouponSelectListener create(VipFragment fragment, VipInfoResponse.VipLevel item) {
        return new RecommendBuyListener(fragment, item);
    }

    @Override
    public void onSelected(int position) {
        // The position comes from the dialog unchanged; the level is the one fixed at create time.
        fragment.purchaseItem(item, position);
    }
}
