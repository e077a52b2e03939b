/*
 * Passes a tap on the photo view, with its x and y, to the PhotoFragment it was created for, which
 * then asks PhotoActivity to run its exit animation.
 */
package co.galretra.hongmi.views.scaletransitionanim;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

final class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener {
	private final PhotoFragment fragment;

	private PhotoTapListener(PhotoFragment fragment) {
		this.fragment = fragment;
	}

	public static PhotoViewAttacher.OnViewTapListener create(PhotoFragment fragment) {
		return new PhotoTapListener(fragment);
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		fragment.onPhotoTap(view, x, y);
	}
}
