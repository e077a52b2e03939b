/*
 * Click listener that passes each click, with the clicked view, to the popup window's
 * onCancelClick; the private constructor leaves create as the only way to build one.
 */
package co.galretra.hongmi.views.selectphotos;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private final SelectedPhotoFragment.PhotoPopupWindow holder;

    private ConfirmClickListener(SelectedPhotoFragment.PhotoPopupWindow holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(SelectedPhotoFragment.PhotoPopupWindow holder) {
        return new ConfirmClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onCancelClick(view);
    }
}
