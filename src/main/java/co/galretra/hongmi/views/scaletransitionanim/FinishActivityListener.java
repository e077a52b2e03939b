/*
 * Forwards a SmoothImageView transform callback to PhotoActivity.finishWithoutAnimation, which
 * closes the screen with no window animation; the transform state is passed on but not read.
 */
package co.galretra.hongmi.views.scaletransitionanim;

final class FinishActivityListener implements SmoothImageView.TransformListener {
	private final PhotoActivity activity;

	private FinishActivityListener(PhotoActivity activity) {
		this.activity = activity;
	}

	public static SmoothImageView.TransformListener create(PhotoActivity activity) {
		return new FinishActivityListener(activity);
	}

	@Override
	public void onTransform(SmoothImageView.TransformState transformState) {
		activity.finishWithoutAnimation(transformState);
	}
}
