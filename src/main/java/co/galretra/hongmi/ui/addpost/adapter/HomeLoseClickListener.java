/*
 * Forwards a click on its view straight to MixedPostHolder.onHomeLoseClicked, keeping the holder
 * given to create for the listener's whole life.
 */
package co.galretra.hongmi.ui.addpost.adapter;

import android.view.View;

final class HomeLoseClickListener implements View.OnClickListener {
    private final MixedPostHolder owner;

    private HomeLoseClickListener(MixedPostHolder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(MixedPostHolder owner) {
        return new HomeLoseClickListener(owner);
    }

    @Override
    public void onClick( final android.view.View v) {
       owner.onHomeLoseClicked(v);
    }
}
