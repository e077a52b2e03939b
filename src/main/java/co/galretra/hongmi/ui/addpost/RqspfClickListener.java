/*
 * Forwards a click on an rqspf cell to MixedPredictionDialog.onRqspfCellClick. The dialog keeps
 * one instance and gives it to every rqspf cell.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

final class RqspfClickListener implements View.OnClickListener {

	private final MixedPredictionDialog dialog;

	private RqspfClickListener(MixedPredictionDialog dialog){
		this.dialog = dialog;
	}

	public static View.OnClickListener create(MixedPredictionDialog dialog){
		return new RqspfClickListener(dialog);
	}

	@Override
	public void onClick(View v) {
		dialog.onRqspfCellClick(v);
	}
}
