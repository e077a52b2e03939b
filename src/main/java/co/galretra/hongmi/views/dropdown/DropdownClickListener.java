/*
 * Forwards a tap on the popup's empty area to DropdownPopup.onEmptyClick, which dismisses the
 * popup. create is the only way to build one.
 */
package co.galretra.hongmi.views.dropdown;

import android.view.View;

final class DropdownClickListener implements View.OnClickListener {
    private final DropdownPopup owner;
    private DropdownClickListener(DropdownPopup owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(DropdownPopup owner) {
        return new DropdownClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onEmptyClick(
            v);
    }
}
