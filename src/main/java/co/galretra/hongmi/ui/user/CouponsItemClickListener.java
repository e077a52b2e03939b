package co.galretra.hongmi.ui.user;

import android.view.View;

import co.galretra.hongmi.entity.Coupon;

final class CouponsItemClickListener implements com.hwangjr.a.a.c.g.a_2{
    private final CouponsFragment fragment;

    private CouponsItemClickListener(CouponsFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(CouponsFragment fragment) {
        return new CouponsItemClickListener(fragment);
    }

    /**
     * userData must be a Coupon, or the cast throws ClassCastException. The click goes to the
     * static CouponsFragment.onCouponClick.
     */
    @Override
    public void a(View view, Object userData, int position) {
        CouponsFragment.onCouponClick(fragment, view, (Coupon) userData, position);
    }
}
