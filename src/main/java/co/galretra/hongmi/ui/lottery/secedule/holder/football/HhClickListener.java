/*
 * Forwards each odds-button click to its HHViewHolder through the static dispatchClick, which
 * reaches the private handleClick; one instance is created per holder.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.football;

import android.view.View;

final class HhClickListener implements View.OnClickListener {
    private final HHViewHolder holder;

    private HhClickListener(HHViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(HHViewHolder holder) {
        return new HhClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        HHViewHolder.dispatchClick(holder, view);
    }
}
