/*
 * Runs revertSelection on every close of the filter popup, however it happens, so toggles that
 * were never confirmed are discarded.
 */
package co.galretra.hongmi.views.dropdown;

import android.widget.PopupWindow;

final class MatchFilterDismissListener implements PopupWindow.OnDismissListener {
    private final MatchFilterDialog owner;

    private MatchFilterDismissListener(MatchFilterDialog owner) {
        this.owner = owner;
    }

    public static PopupWindow.OnDismissListener create(MatchFilterDialog owner) {
        return new MatchFilterDismissListener(owner);
    }

    @Override
    public void onDismiss() {
        owner.revertSelection();
    }
}
