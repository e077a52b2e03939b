/*
 * Routes clicks to an HHGGViewHolder: the holder builds one instance through create for its option
 * views, and onClick hands each clicked view to the holder's handleClick.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.basketball;

import android.view.View;

final class HHGGClickListener implements View.OnClickListener {
    private final HHGGViewHolder holder;

    private HHGGClickListener(HHGGViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(HHGGViewHolder holder) {
        return new HHGGClickListener(holder);
    }

    @Override public void onClick(View view) {
        holder.handleClick(view);
    }
}
