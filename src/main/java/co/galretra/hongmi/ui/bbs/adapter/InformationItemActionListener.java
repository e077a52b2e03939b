/*
 * Click handler that stores a view when it is created. On each click it calls the holder's
 * openPostDetail with that stored view and the clicked view.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;

final class InformationItemActionListener implements View.OnClickListener {
    private final InformationItemViewHolder holder;
    private final View                      view;

    private InformationItemActionListener( InformationItemViewHolder holder, View view )
    {
        this.holder = holder;
        this.view = view;
    }

    public static View.OnClickListener create( InformationItemViewHolder holder, View view )
    {
        return new InformationItemActionListener(holder, view);
    }

    @Override
    public void onClick( View view )
    {
        // The parameter shadows the field, so this.view is the view captured at creation and view
        // is the one actually clicked.
        holder.openPostDetail(this.view, view);
    }
}
