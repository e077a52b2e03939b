/*
 * Forwards a click on an spf cell to MixedPredictionDialog.onSpfCellClick. The dialog keeps one
 * instance and gives it to every spf cell.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

final class SpfClickListener implements View.OnClickListener {
	private final MixedPredictionDialog dialog;

	private SpfClickListener(MixedPredictionDialog dialog) {
		this.dialog = dialog;
	}

	public static View.OnClickListener create(MixedPredictionDialog dialog) {
		return new SpfClickListener(dialog);
	}

	@Override
	public void onClick(View v) {
		dialog.onSpfCellClick(v);
	}
}
