/*
 * Forwards a click on a correct-score (bf) cell to MixedPredictionDialog.onBfCellClick. The dialog
 * keeps one instance and gives it to every bf cell.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

final class BfClickListener implements View.OnClickListener {

	private final MixedPredictionDialog dialog;

	private BfClickListener(MixedPredictionDialog dialog){
		this.dialog = dialog;
	}

	public static View.OnClickListener create(MixedPredictionDialog dialog){
		return new BfClickListener(dialog);
	}

	@Override
	public void onClick(View v) {
		dialog.onBfCellClick(v);
	}
}
