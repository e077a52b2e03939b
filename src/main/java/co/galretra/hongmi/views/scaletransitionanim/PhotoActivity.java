/*
 * Shows a swipeable pager of zoomable images that grow out of, and shrink back into, on-screen
 * rectangles passed in by the caller. start packs the URL list, first index and rectangle list
 * into an Intent. onCreate builds one PhotoFragment per URL, giving each its URL and, when one
 * exists, the rectangle at the same index. After the pager's first global layout, the current page
 * runs its enter transform, whose listener turns the background black. The back key and photo taps
 * both lead to exitWithAnimation, which shrinks the page into its rectangle and then finishes with
 * no window animation, or finishes at once when the page has no rectangle.
 */
package co.galretra.hongmi.views.scaletransitionanim;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import co.galretra.hongmi.R;

import java.util.ArrayList;

/**
 * 可缩放图片浏览Activity
 */
public class PhotoActivity extends FragmentActivity implements ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Intent extra keys written by start and read back in onCreate; both sides must use the same
	 * values.
	 */
	public static String
			EXTRA_IMG_URLS = "imgUrls",
			EXTRA_INDEX = "index",
			EXTRA_BOUNDS = "bounds";
	
	private PhotoViewPager viewPager;
	private View rootView;
	private TextView counterView;
	private ArrayList<String> imageUrls;
	private ArrayList<Rect> bounds;
	/**
	 * Holds one fragment per URL, in URL order; the adapter hands out these entries and may
	 * replace them with restored instances.
	 */
	private ArrayList<PhotoFragment> fragments;
	private int initialIndex;
	private PhotoActivity.PhotoPagerAdapter adapter;
	
	public static void start(Context context, ArrayList<String> imgUrls, int pos, ArrayList<Rect> bounds) {
		Intent intent = new Intent(context, PhotoActivity.class);
		intent.putStringArrayListExtra(EXTRA_IMG_URLS, imgUrls);
		intent.putExtra(EXTRA_INDEX, pos);
		// Rect is Parcelable, so the list travels as a parcelable list and comes back through
		// getParcelableArrayListExtra.
		intent.putExtra(EXTRA_BOUNDS, bounds);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_photo);
		
		rootView = findViewById(R.id.root);
		counterView = (TextView) findViewById(R.id.count);
		viewPager = (PhotoViewPager) findViewById(R.id.viewpager);
		
		imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMG_URLS);
		bounds = getIntent().getParcelableArrayListExtra(EXTRA_BOUNDS);
		initialIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
		
		// Without either list there is nothing to show or animate into, so the screen closes
		// before the pager is set up.
		if (bounds == null || imageUrls == null) {
			finish();
			return;
		}
		
		adapter = new PhotoPagerAdapter(getSupportFragmentManager());
		fragments = new ArrayList<>();
		int boundsSize = bounds.size();
		for (int i = 0; i < imageUrls.size(); i++) {
			PhotoFragment photoFragment = new PhotoFragment();
			Bundle bundle = new Bundle();
			bundle.putString(PhotoFragment.KEY_IMG, imageUrls.get(i));
			// bounds may be shorter than the URL list; for example, 5 URLs and 3 rectangles leave
			// pages 3 and 4 with no start rectangle.
			if (i < boundsSize) {
				bundle.putParcelable(PhotoFragment.KEY_START_BOUNDS, bounds.get(i));
			}
			photoFragment.setArguments(bundle);
			fragments.add(photoFragment);
		}
		
		viewPager.setAdapter(adapter);
		// Delays the enter transform until the pager has laid out its pages, so the view it
		// animates has a size.
		viewPager.getViewTreeObserver().addOnGlobalLayoutListener(this);
		// The counter is 1-based: an initialIndex of 2 with 5 URLs shows "3/5".
		setCounterText((initialIndex + 1) + "/" + imageUrls.size());
		viewPager.setCurrentItem(initialIndex);
		viewPager.setOnPageChangeListener(new DampingViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageSelected(int position) {
				setCounterText((position + 1) + "/" + imageUrls.size());
			}
		});
	}
	
	public void setCounterText(String text) {
		counterView.setText(text);
	}
	
	private class PhotoPagerAdapter extends FragmentPagerAdapter {
		
		public PhotoPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A fragment restored by the manager replaces the new entry at its position.
			Object item = super.instantiateItem(container, position);
			// Keeping the list in step means transformIn and transformOut reach the fragment that
			// actually owns the visible view.
			fragments.set(position, (PhotoFragment) item);
			return item;
		}
		
		@Override
		public int getCount() {
			return fragments == null ? 0 : fragments.size();
		}
	}
	
	@Override
	public void onGlobalLayout() {
		// The shown page: initialIndex, or after a recreation the page the pager restored.
		fragments.get(viewPager.getCurrentItem()).transformIn(ActivityBackgroundListener.create(this));
		// Global layout fires repeatedly, so the listener is removed after the first call to make
		// the enter transform run only once.
		removeLayoutListenerForVersion();
	}
	
	/**
	 * The state is ignored; only the colour change matters.
	 */
	final void setBlackBackground(SmoothImageView.TransformState state) {
		rootView.setBackgroundColor(Color.BLACK);
	}
	
	
	private void removeLayoutListenerLegacy(
			ViewTreeObserver vto, ViewTreeObserver.OnGlobalLayoutListener listener) {
		vto.removeGlobalOnLayoutListener(listener);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void removeLayoutListener(
			ViewTreeObserver vto, ViewTreeObserver.OnGlobalLayoutListener listener) {
		vto.removeOnGlobalLayoutListener(listener);
	}
	
	private void removeLayoutListenerForVersion() {
		ViewTreeObserver vto = viewPager.getViewTreeObserver();
		// Before Jelly Bean the removal method is removeGlobalOnLayoutListener; from Jelly Bean on
		// it is removeOnGlobalLayoutListener.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			removeLayoutListenerLegacy(vto, this);
		} else {
			removeLayoutListener(vto, this);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so that the exit transform plays before finishing, instead of the
		// default immediate finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitWithAnimation();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void exitWithAnimation() {
		int currentItem = viewPager.getCurrentItem();
		// Only pages that received a start rectangle can shrink back; with 3 rectangles, being on
		// page 4 finishes at once.
		if (currentItem < bounds.size()) {
			PhotoFragment fragment = fragments.get(currentItem);
			// The counter is hidden and the background made transparent so that only the shrinking
			// image stays visible.
			counterView.setVisibility(View.GONE);
			rootView.setBackgroundColor(Color.TRANSPARENT);
			fragment.transformOut(FinishActivityListener.create(this));
		} else {
			finish();
			// Passing 0, 0 disables the window transition, so the screen disappears without a
			// system animation.
			overridePendingTransition(0, 0);
		}
	}
	
	/**
	 * Reached through FinishActivityListener once the exit transform reports back; the state is
	 * not used.
	 */
	void finishWithoutAnimation(SmoothImageView.TransformState state) {
		finish();
		overridePendingTransition(0, 0);
	}
}
