/*
 * Relays the popup's dismiss event to DropdownPopup.handleDismiss, so subclasses learn of every
 * close through onPopupDismissed.
 */
package co.galretra.hongmi.views.dropdown;

import android.widget.PopupWindow;

final class DropdownDismissListener implements PopupWindow.OnDismissListener {
    private final DropdownPopup owner;

    private DropdownDismissListener(DropdownPopup owner) {
        this.owner = owner;
    }

    public static PopupWindow.OnDismissListener create(DropdownPopup owner) {
        return new DropdownDismissListener(owner);
    }

    @Override
    public void onDismiss() {
        owner.handleDismiss();
    }
}
