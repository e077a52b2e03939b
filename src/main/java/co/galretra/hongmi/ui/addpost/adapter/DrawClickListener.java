/*
 * Forwards a click on the view it is attached to straight to MixedPostHolder.onDrawClicked, using
 * the holder captured once through create.
 */
package co.galretra.hongmi.ui.addpost.adapter;

import android.view.View;

final class DrawClickListener implements View.OnClickListener {
    private final MixedPostHolder owner;

    private DrawClickListener(MixedPostHolder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(MixedPostHolder owner) {
        return new DrawClickListener(owner);
    }

    @Override
    public void onClick( final android.view.View v) {
        owner.onDrawClicked(v);
    }
}
