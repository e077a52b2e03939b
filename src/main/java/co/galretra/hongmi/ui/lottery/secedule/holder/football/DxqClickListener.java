/*
 * Wraps a DXQViewHolder as a click listener: create builds one for that holder, and onClick
 * forwards every clicked view to the holder's handleClick.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.football;

import android.view.View;

final class DxqClickListener implements View.OnClickListener {
    private final DXQViewHolder holder;

    private DxqClickListener(DXQViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(DXQViewHolder holder) {
        return new DxqClickListener(holder);
    }

    @Override public void onClick(View view) {
        holder.handleClick(view);
    }
}
