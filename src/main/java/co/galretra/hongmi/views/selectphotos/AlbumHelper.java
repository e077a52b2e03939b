/*
 * Reads the device's external image store into albums, held in one process-wide instance. init
 * must run first, because every query uses the ContentResolver it stores. loadImages first fills a
 * map from image id to thumbnail path. It then groups each image row into an ImageBucket keyed by
 * bucket id, attaching a thumbnail path where one exists. getImageBuckets loads on first use or
 * when a refresh is requested, and returns the albums in HashMap order.
 */
package co.galretra.hongmi.views.selectphotos;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlbumHelper {
	final String tag = getClass().getSimpleName();
	Context context;
	ContentResolver contentResolver;

	/**
	 * Maps bucket id to album; it is cleared and rebuilt by every loadImages call.
	 */
	HashMap<String, ImageBucket> bucketMap = new HashMap<String, ImageBucket>();
	/**
	 * Set only after a full load; getImageBuckets relies on it to load just once unless refresh is
	 * asked.
	 */
	boolean hasLoaded = false;

	private AlbumHelper() {
	}

	private static AlbumHelper instance;

	public static AlbumHelper getInstance() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	/**
	 * Only the first Context and its ContentResolver are stored; later calls change nothing.
	 */
	public void init(Context context) {
		if (this.context == null) {
			this.context = context;
			contentResolver = context.getContentResolver();
		}
	}

	/**
	 * Maps image id, as a decimal string, to thumbnail file path. It is not cleared between loads,
	 * so later rows for the same id overwrite earlier ones and old entries remain.
	 */
	HashMap<String, String> thumbnailList = new HashMap<String, String>();
	List<HashMap<String, String>> albumList = new ArrayList<HashMap<String, String>>();

	private void loadThumbnails() {
		String[] projection = { Thumbnails._ID, Thumbnails.IMAGE_ID,
				Thumbnails.DATA };
		Cursor cursor = contentResolver.query(Thumbnails.EXTERNAL_CONTENT_URI,
				projection, null, null, null);
		readThumbnails(cursor);
		cursor.close();
	}

	private void readThumbnails(Cursor cursor) {
		// An empty cursor fails moveToFirst and adds nothing.
		if (cursor.moveToFirst()) {
			int _idColumn = cursor.getColumnIndex(Thumbnails._ID);
			int image_idColumn = cursor.getColumnIndex(Thumbnails.IMAGE_ID);
			int dataColumn = cursor.getColumnIndex(Thumbnails.DATA);
			do {
				int _id = cursor.getInt(_idColumn);
				int image_id = cursor.getInt(image_idColumn);
				String data = cursor.getString(dataColumn);
				thumbnailList.put("" + image_id, data);
			} while (cursor.moveToNext());
		}
	}

	/**
	 * 得到图片集
	 */
	void loadImages() {
		long start = System.currentTimeMillis();
		// Thumbnails must load first because each image row below looks up its thumbnail by id.
		loadThumbnails();
		bucketMap.clear();
		String[] projection = {  Media._ID, Media.BUCKET_ID,
				Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME, Media.TITLE,
				Media.SIZE, Media.BUCKET_DISPLAY_NAME ,Media.DATE_TAKEN};

		Cursor cursor = contentResolver.query(Media.EXTERNAL_CONTENT_URI,
				projection, null, null, null);

		if (cursor.moveToFirst()) {
			int _idColumn = cursor.getColumnIndexOrThrow(Media._ID);
			int dataColumn = cursor.getColumnIndexOrThrow(Media.DATA);
			int nameColumn = cursor.getColumnIndexOrThrow(Media.DISPLAY_NAME);
			int titleColumn = cursor.getColumnIndexOrThrow(Media.TITLE);
			int sizeColumn = cursor.getColumnIndexOrThrow(Media.SIZE);
			int bucketDisplayNameColumn = cursor
					.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
			int bucketIdColumn = cursor
					.getColumnIndexOrThrow(Media.BUCKET_ID);
			int picasaIdColumn = cursor
					.getColumnIndexOrThrow(Media.PICASA_ID);
			int photoTakeTime = cursor
					.getColumnIndexOrThrow(Media.DATE_TAKEN);//拍照时间戳
			int count = cursor.getCount();
			do {
				String _id = cursor.getString(_idColumn);
				String name = cursor.getString(nameColumn);
				String path = cursor.getString(dataColumn);
				String title = cursor.getString(titleColumn);
				String size = cursor.getString(sizeColumn);
				String bucketName = cursor.getString(bucketDisplayNameColumn);
				String albumId = cursor.getString(bucketIdColumn);
				String picasaId = cursor.getString(picasaIdColumn);
				String time = cursor.getString(photoTakeTime);

				// The first row seen for a bucket id creates the album and fixes its name from
				// that row.
				ImageBucket ab = bucketMap.get(albumId);// 相册id
				if (ab == null) {
					ab = new ImageBucket();
					bucketMap.put(albumId, ab);
					ab.images = new ArrayList<PhotoItem>();
					ab.bucketName = bucketName;
				}
				ab.count++;
				PhotoItem ii = new PhotoItem();
				ii.mImageId = _id;
				ii.mImagePath = path;
				// Media._ID read as a string gives the same decimal text as the thumbnail key,
				// e.g. 42 and "" + 42. Images with no thumbnail row get null here.
				ii.mThumbnailPath = thumbnailList.get(_id);
				ab.images.add(ii);

			} while (cursor.moveToNext());
		}

		Iterator<java.util.Map.Entry<String, ImageBucket>> itr = bucketMap
				.entrySet().iterator();
		while (itr.hasNext()) {
			Map.Entry<String, ImageBucket> entry = (Map.Entry<String, ImageBucket>) itr
					.next();
			ImageBucket bucket = (ImageBucket) entry.getValue();
			for (int i = 0; i < bucket.images.size(); i++) {
				PhotoItem image = (PhotoItem) bucket.images.get(i);
			}
		}
		cursor.close();
		hasLoaded = true;
		long end = System.currentTimeMillis();
	}

	public List<ImageBucket> getImageBuckets(boolean refresh) {
		// Equivalent to refresh || !hasLoaded: reload on request, otherwise only the first time.
		if (refresh || (!refresh && !hasLoaded)) {
			loadImages();
		}
		// A new list on each call, but it holds the same bucket objects as the map.
		List<ImageBucket> tmpList = new ArrayList<ImageBucket>();
		Iterator<java.util.Map.Entry<String, ImageBucket>> itr = bucketMap
				.entrySet().iterator();
		while (itr.hasNext()) {
			Map.Entry<String, ImageBucket> entry = itr.next();
			tmpList.add(entry.getValue());
		}
		return tmpList;
	}

	

}
