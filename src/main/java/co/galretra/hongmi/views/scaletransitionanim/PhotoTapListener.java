package co.galretra.hongmi.views.scaletransitionanim;

import android.view.View;

/**
 * Forwards photo-view taps to the fragment, which then closes the viewer with the exit animation.
 */
final class PhotoTapListener implements uk.co.senab.photoview.d.f {
	private final PhotoFragment fragment;

	private PhotoTapListener(PhotoFragment fragment) {
		this.fragment = fragment;
	}

	public static uk.co.senab.photoview.d.f create(PhotoFragment fragment) {
		return new PhotoTapListener(fragment);
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		fragment.onPhotoTap(view, x, y);
	}
}
