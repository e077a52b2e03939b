/*
 * Routes clicks on any view it is attached to into VipFragment.onItemClick, passing the clicked
 * view unchanged.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;

final class VipClickListener implements View.OnClickListener {
    private final VipFragment fragment;

    private VipClickListener(VipFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VipFragment fragment) {
        return new VipClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onItemClick(view);
    }
}
