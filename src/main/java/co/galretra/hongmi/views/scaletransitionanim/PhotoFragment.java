/*
 * Shows one image in a zoomable SmoothImageView, loaded with Glide from the URL in its arguments,
 * and runs enter and exit transforms against the start rectangle from the same arguments. Glide
 * progress drives the spinner through LoadingStateListener. A tap on the image asks the hosting
 * PhotoActivity to exit.
 */
package co.galretra.hongmi.views.scaletransitionanim;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageLoader;
import co.galretra.hongmi.utils.ScreenUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PhotoFragment extends Fragment {
	/**
	 * Argument keys filled in by PhotoActivity.onCreate.
	 */
	public static String KEY_IMG = "img",
			KEY_START_BOUNDS = "startBounds";
	private Activity activity;
	/**
	 * Null when the activity had fewer rectangles than URLs, or when the key is absent.
	 */
	private Rect startBounds;
	private SmoothImageView imageView;
	private ProgressBar progressBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_photo, null);
		activity = getActivity();
		imageView = (SmoothImageView) view.findViewById(R.id.iv_photo);
		// Lets the user zoom out to half size.
		imageView.setMinimumScale(0.5f);
		imageView.setOnViewTapListener(PhotoTapListener.create(this));
		progressBar = (ProgressBar) view.findViewById(R.id.progress);
		Bundle bundle = getArguments();

		if (bundle != null && bundle.containsKey(KEY_IMG)) {
			String img = bundle.getString(KEY_IMG);
			startBounds = bundle.getParcelable(KEY_START_BOUNDS);
			GlideImageLoader imageLoader = GlideImageLoader.create(imageView);
			imageLoader.setProgressListener(img, LoadingStateListener.create(this));
			// Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is decoded at full size;
			// RESOURCE caches the decoded result on disk.
			RequestBuilder<Drawable> request = imageLoader.load(img, imageLoader.requestOptions(R.color.placeholder_color).dontTransform().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).transition(DrawableTransitionOptions.withCrossFade());
			// The image is first loaded into a plain target so its size can be read, and then the
			// same request is run again into the view.
			request.into(new SimpleTarget<Drawable>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
				@Override
				public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
					Drawable drawable = resource;
					onDrawableReady(drawable,transition);
				}

				public void onDrawableReady(Drawable drawable, Transition<? super Drawable> transition) {
					// An image taller than entry 1 of ScreenUtils.getScreenSize is centre-cropped;
					// otherwise the view keeps its current scale type.
					if (drawable.getIntrinsicHeight() > ScreenUtils.getScreenSize(PhotoFragment.this.getActivity())[1]) imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					request.into(imageView);
				}
			});
		}

		return view;
	}

	void updateProgress(int progress, boolean done, GlideException target) {
		// Only the done flag is used; progress and error do not change the display.
		progressBar.setVisibility(done ? View.GONE : View.VISIBLE);
	}

	public void transformIn(SmoothImageView.TransformListener listener) {
		imageView.transformIn(startBounds, listener);
	}

	public void transformOut(SmoothImageView.TransformListener listener) {
		imageView.transformOut(startBounds, listener);
	}

	/**
	 * Assumes the host is PhotoActivity; any other host would throw ClassCastException.
	 */
	void onPhotoTap(View photoView, float x, float y) {
		((PhotoActivity) activity).exitWithAnimation();
	}
}
