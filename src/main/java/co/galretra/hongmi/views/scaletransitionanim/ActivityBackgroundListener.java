/*
 * Forwards a SmoothImageView transform callback to PhotoActivity.setBlackBackground, which turns
 * the photo screen's background black; the transform state is passed on but not read.
 */
package co.galretra.hongmi.views.scaletransitionanim;

final class ActivityBackgroundListener implements SmoothImageView.TransformListener {
	private final PhotoActivity activity;

	private ActivityBackgroundListener(PhotoActivity activity) {
		this.activity = activity;
	}

	public static SmoothImageView.TransformListener create(PhotoActivity activity) {
		return new ActivityBackgroundListener(activity);
	}

	@Override
	public void onTransform(SmoothImageView.TransformState transformState) {
		activity.setBlackBackground(transformState);
	}
}
