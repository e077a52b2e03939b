/*
 * Click listener that passes each clicked view to MixedPredictionDialog.onZjqCellClick, so the
 * dialog receives the clicked view itself.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

/**
 * Click listener forwarding zjq cell clicks to MixedPredictionDialog#onZjqCellClick
 */
final class MixedPredictionClickListener implements View.OnClickListener {
    private final MixedPredictionDialog owner;

    private MixedPredictionClickListener(MixedPredictionDialog owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(MixedPredictionDialog dialog) {
        return new MixedPredictionClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        owner.onZjqCellClick(view);
    }
}
