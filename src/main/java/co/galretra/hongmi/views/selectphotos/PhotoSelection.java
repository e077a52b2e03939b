/*
 * Process-wide selection state, plus a decoder that downsamples large photos to roughly 1000
 * pixels or less per side.
 */
package co.galretra.hongmi.views.selectphotos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelection {
	/**
	 * 创建位图
	 */
	public static Bitmap decodeSampledBitmap(String filePath) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(
				new File(filePath)));
		BitmapFactory.Options op = new BitmapFactory.Options();
		op.inJustDecodeBounds = true;
		Bitmap pre = BitmapFactory.decodeStream(bis, null, op);
		bis.close();
		int size = 0;
		// Example: a 4000x3000 photo stops at size 2 (1000x750), so inSampleSize is 4.
		while ((op.outWidth >> size) > 1000 || (op.outHeight >> size) > 1000) {
			++size;
		}
		bis = new BufferedInputStream(new FileInputStream(new File(filePath)));
		op.inSampleSize = (int) Math.pow(2.0d, size);
		op.inJustDecodeBounds = false;
		try {
			return BitmapFactory.decodeStream(bis, null, op);
		} finally {
			bis.close();
		}
	}

	/**
	 * Shared by the grid presenter and the grid adapter; its size also decides where the grid's
	 * add cell sits.
	 */
	public static List<String> selectedPaths = new ArrayList<String>();
	public static int selectedCount = 0;
}
