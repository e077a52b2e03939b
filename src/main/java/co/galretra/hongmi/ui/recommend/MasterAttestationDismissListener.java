/*
 * Calls BankPopup.resetArrow whenever its PopupWindow is dismissed, so the arrow is reset no
 * matter how the window closes.
 */
package co.galretra.hongmi.ui.recommend;

import android.widget.PopupWindow;

final class MasterAttestationDismissListener implements PopupWindow.OnDismissListener {
    private final MasterAttestationFourActivity.BankPopup owner;

    private MasterAttestationDismissListener(MasterAttestationFourActivity.BankPopup owner) {
        this.owner = owner;
    }

    public static PopupWindow.OnDismissListener create(MasterAttestationFourActivity.BankPopup owner) {
        return new MasterAttestationDismissListener(owner);
    }

    @Override
    public void onDismiss() {
        owner.resetArrow();
    }
}
