/*
 * List adapter with one row per album, showing its name, photo count and first photo as a cover.
 * Covers load through this adapter's own AsyncImageLoader, trying the thumbnail path before the
 * full image path. They come back through BucketImageSetter into applyLoadedBitmap.
 */
package co.galretra.hongmi.views.selectphotos;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter {

	private List<ImageBucket> buckets;

	private AsyncImageLoader.LoadCallback imageLoadCallback = BucketImageSetter.getInstance();

	private AsyncImageLoader imageLoader;

	public ImageBucketAdapter(List<ImageBucket> buckets) {
		this.buckets = buckets;
		imageLoader = new AsyncImageLoader();
	}

	/**
	 * args[0] is the url the loader echoes back, here the full image path. The bitmap is set only
	 * while that path still equals the view's tag, so a recycled row now showing another album
	 * drops a late result.
	 */
	static void applyLoadedBitmap(ImageView imageView, Bitmap loadedBitmap, Object[] args) {
		if (imageView != null && loadedBitmap != null) {
			String path = (String) args[0];
			if (path != null && path.equals(imageView.getTag())) {
				imageView.setImageBitmap(loadedBitmap);
			}
		}
	}

	@Override
	public int getCount() {
		// A null list shows zero rows.
		return buckets == null ? 0 : buckets.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		BucketViewHolder holder;
		if (view == null) {
			holder = new BucketViewHolder();
			view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_image_bucket, viewgroup, false);
			holder.thumbnail = (ImageView) view.findViewById(R.id.image);
			holder.nameView = (TextView) view.findViewById(R.id.name);
			holder.countView = (TextView) view.findViewById(R.id.count);
			view.setTag(holder);
		} else {
			holder = (BucketViewHolder) view.getTag();
		}

		ImageBucket bucket = buckets.get(i);
		holder.countView.setText("" + bucket.count);
		holder.nameView.setText(bucket.bucketName);
		if (bucket.images != null && bucket.images.size() > 0) {
			String thumnailPath = bucket.images.get(0).mThumbnailPath;
			String imagePath = bucket.images.get(0).mImagePath;
			// The tag must be set before loadBitmap, because a cache hit calls the callback at
			// once and compares against it.
			holder.thumbnail.setTag(imagePath);
			imageLoader.loadBitmap(holder.thumbnail, thumnailPath, imagePath, imageLoadCallback);
		}
		return view;
	}

	static class BucketViewHolder {
		private ImageView thumbnail;
		private TextView nameView;
		private TextView countView;
	}

}
