/*
 * Decodes downscaled bitmaps off the main thread and returns them through a callback. It keeps
 * soft references to the results, keyed by the path, or by the url when the path is empty.
 * loadBitmap answers a cache hit synchronously on the caller's thread. Otherwise it starts one new
 * thread per request, which decodes, caches and then posts the callback to mainHandler.
 */
package co.galretra.hongmi.views.selectphotos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AsyncImageLoader {

	/**
	 * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
	 * constructs the loader; callbacks after a background decode run there.
	 */
	public Handler mainHandler = new Handler();
	public final String tag = getClass().getSimpleName();
	/**
	 * Soft references let the runtime reclaim bitmaps under memory pressure, and a cleared
	 * reference is treated as a miss. Access is synchronized on the map because decode threads
	 * write to it.
	 */
	private HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

	public void cacheBitmap(String path, Bitmap bitmap) {
		if (!TextUtils.isEmpty(path) && bitmap != null) {
			synchronized (cache) {
				cache.put(path, new SoftReference<Bitmap>(bitmap));
			}
		}
	}

	public void loadBitmap(final ImageView imageView, final String path,
			final String url, final LoadCallback callback) {
		if (TextUtils.isEmpty(path)
				&& TextUtils
						.isEmpty(url)) {
			return;
		}
		String mkey = "";
		if (TextUtils
				.isEmpty(path)) {
			mkey = url;
		} else {
			mkey = path;
		}
		if (TextUtils.isEmpty(mkey))
			return;
		final String key = mkey;
		SoftReference<Bitmap> ref;
		synchronized (cache) {
			ref = cache.get(mkey);
		}
		if (ref != null) {
			// 缓存机制
			Bitmap bitmap = ref.get();
			if (bitmap != null) {
				if (callback != null) {
					callback.onImageLoaded(imageView, bitmap, url);
				}
				return;
			}
		}
		new Thread() {
			Bitmap loadedBitmap;

			public void run() {
				try {
					// 正式开始读取文件
					if (!TextUtils
							.isEmpty(path)) {
						try {
							loadedBitmap = decodeFile(path);
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (loadedBitmap == null) {
							// If the path fails or decodes to null, the url is tried instead.
							loadedBitmap = decodeFile(url);
						}
					} else {
						loadedBitmap = decodeFile(url);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				// cacheBitmap ignores a null bitmap, but the callback is still posted with null,
				// so callbacks must handle it.
				cacheBitmap(key, loadedBitmap);
				if (callback != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.onImageLoaded(imageView, loadedBitmap, url);
						}
					});
				}
			}
		}.start();
	}

	public Bitmap decodeFile(String path) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(
				new File(path)));
		BitmapFactory.Options op = new BitmapFactory.Options();
		op.inJustDecodeBounds = true;
		Bitmap pre = BitmapFactory.decodeStream(bis, null, op);
		bis.close();
		int size = 0;
		// Example: bounds of 1000x800 give size 2, since 500x400 is still too big and 250x200
		// fits, so inSampleSize is 4.
		while ((op.outWidth >> size) > 256 || (op.outHeight >> size) > 256) {
			++size;
		}
		bis = new BufferedInputStream(new FileInputStream(new File(path)));
		op.inSampleSize = (int) Math.pow(2.0d, size);
		op.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeStream(bis, null, op);
		bis.close();
		return bitmap;
	}

	public interface LoadCallback {
		void onImageLoaded(ImageView imageView, Bitmap loadedBitmap,
				Object... args);
	}
}
