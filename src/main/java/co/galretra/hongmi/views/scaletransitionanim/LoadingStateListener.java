/*
 * Relays Glide download progress for one image to its PhotoFragment, which shows the spinner until
 * done is true and then hides it; progress and error arrive unchanged.
 */
package co.galretra.hongmi.views.scaletransitionanim;

import co.galretra.hongmi.glide.progress.ProgressListener;

import com.bumptech.glide.load.engine.GlideException;

final class LoadingStateListener implements ProgressListener {
    private final PhotoFragment fragment;

    private LoadingStateListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static ProgressListener create(PhotoFragment fragment) {
        return new LoadingStateListener(fragment);
    }

    @Override
    public void onProgress(int progress, boolean done, GlideException target) {
        fragment.updateProgress(progress, done, target);
    }
}
