/*
 * Sends a tap on the filter dialog's empty area to MatchFilterDialog.onEmptyClick, which closes
 * the popup without confirming.
 */
package co.galretra.hongmi.views.dropdown;

import android.view.View;

final class MatchFilterClickListener implements View.OnClickListener {
    private final MatchFilterDialog owner;
    private MatchFilterClickListener(MatchFilterDialog owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(MatchFilterDialog owner) {
        return new MatchFilterClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onEmptyClick(
            v);
    }
}
