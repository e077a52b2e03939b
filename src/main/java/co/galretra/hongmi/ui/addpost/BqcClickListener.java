/*
 * Forwards a click on a bqc cell to MixedPredictionDialog.onBqcCellClick. The dialog keeps one
 * instance and gives it to every bqc cell.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

final class BqcClickListener implements View.OnClickListener {

	private final MixedPredictionDialog dialog;

	private BqcClickListener(MixedPredictionDialog dialog){
		this.dialog = dialog;
	}

	public static View.OnClickListener create(MixedPredictionDialog dialog){
		return new BqcClickListener(dialog);
	}

	@Override
	public void onClick(View v) {
		dialog.onBqcCellClick(v);
	}
}
