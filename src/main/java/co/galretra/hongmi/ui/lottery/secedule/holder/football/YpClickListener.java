/*
 * Relays each odds-button click to its YPViewHolder through the static dispatchClick, which
 * reaches the private handleClick; one instance exists per holder.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.football;

import android.view.View;

final class YpClickListener implements View.OnClickListener {
    private final YPViewHolder holder;

    private YpClickListener(YPViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(YPViewHolder holder) {
        return new YpClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        YPViewHolder.dispatchClick(holder, view);
    }
}
