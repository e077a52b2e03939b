package co.galretra.hongmi.ui.user;

import android.view.View;

import co.galretra.hongmi.entity.Coupon;

final class CouponsItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener{
    private final CouponsFragment fragment;

    private CouponsItemClickListener(CouponsFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(CouponsFragment fragment) {
        return new CouponsItemClickListener(fragment);
    }

    /**
     * userData must be a Coupon, or the cast throws ClassCastException. The click goes to the
     * CouponsFragment.onCouponClick.
     */
    @Override
    public void onItemClick(View view, Object userData, int position) {
        fragment.onCouponClick(view, (Coupon) userData, position);
    }
}
