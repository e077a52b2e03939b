/*
 * Adapts a DXFViewHolder to View.OnClickListener: create wraps the given holder, and each onClick
 * passes the clicked view to that holder's handleClick.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.basketball;

import android.view.View;

final class DXFClickListener implements View.OnClickListener {
    private final DXFViewHolder holder;

    private DXFClickListener(DXFViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(DXFViewHolder holder) {
        return new DXFClickListener(holder);
    }

    @Override public void onClick(View view) {
        holder.handleClick(view);
    }
}
