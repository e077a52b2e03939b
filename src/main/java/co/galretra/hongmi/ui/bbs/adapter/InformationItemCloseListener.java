/*
 * Created through create with a single holder. It captures no extra view and passes no item or
 * position, so openLink works from the clicked view alone.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;

/**
 * Hands the clicked view to the holder's openLink.
 */
final class InformationItemCloseListener implements View.OnClickListener {
    private final InformationItemViewHolder holder;

    private InformationItemCloseListener( InformationItemViewHolder holder )
    {
        this.holder = holder;
    }

    public static View.OnClickListener create( InformationItemViewHolder holder )
    {
        return new InformationItemCloseListener(holder);
    }

    @Override
    public void onClick( View view )
    {
        holder.openLink(view);
    }
}
