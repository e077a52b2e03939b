/*
 * Forwards a click on its view straight to MixedPostHolder.onHomeWinClicked, keeping the holder
 * given to create for the listener's whole life.
 */
package co.galretra.hongmi.ui.addpost.adapter;

import android.view.View;

final class HomeWinClickListener implements View.OnClickListener {
    private final MixedPostHolder owner;

    private HomeWinClickListener(MixedPostHolder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(MixedPostHolder owner) {
        return new HomeWinClickListener(owner);
    }

    @Override
    public void onClick( final android.view.View v) {
        owner.onHomeWinClicked(v);
    }
}
