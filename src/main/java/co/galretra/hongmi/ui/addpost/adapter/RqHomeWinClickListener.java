/*
 * Forwards a click on its view straight to MixedPostHolder.onRqHomeWinClicked, keeping the holder
 * given to create for the listener's whole life.
 */
package co.galretra.hongmi.ui.addpost.adapter;

import android.view.View;

final class RqHomeWinClickListener implements View.OnClickListener {
    private final MixedPostHolder owner;

    private RqHomeWinClickListener(MixedPostHolder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(MixedPostHolder owner) {
        return new RqHomeWinClickListener(owner);
    }

    @Override
    public void onClick( final android.view.View v) {
       owner.onRqHomeWinClicked(v);
    }
}
