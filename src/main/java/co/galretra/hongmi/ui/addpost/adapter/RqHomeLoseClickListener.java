/*
 * Forwards a click on its view straight to MixedPostHolder.onRqHomeLoseClicked, keeping the holder
 * given to create for the listener's whole life.
 */
package co.galretra.hongmi.ui.addpost.adapter;

import android.view.View;

final class RqHomeLoseClickListener implements View.OnClickListener {
    private final MixedPostHolder owner;

    private RqHomeLoseClickListener(MixedPostHolder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(MixedPostHolder owner) {
        return new RqHomeLoseClickListener(owner);
    }

    @Override
    public void onClick( final android.view.View v) {
       owner.onRqHomeLoseClicked(v);
    }
}
