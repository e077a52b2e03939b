/*
 * Click listener that passes each click, with the clicked view, to the popup window's
 * onTakePhotoClick; the private constructor leaves create as the only way to build one.
 */
package co.galretra.hongmi.views.selectphotos;

import android.view.View;

final class RemovePhotoClickListener implements View.OnClickListener {
    private final SelectedPhotoFragment.PhotoPopupWindow holder;

    private RemovePhotoClickListener(SelectedPhotoFragment.PhotoPopupWindow holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(SelectedPhotoFragment.PhotoPopupWindow holder) {
        return new RemovePhotoClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onTakePhotoClick(view);
    }
}
