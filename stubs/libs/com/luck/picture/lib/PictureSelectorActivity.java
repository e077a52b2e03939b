// Stand-in for PictureSelector's picker screen (library not served): lets the device's own gallery or camera pick, crops and compresses the pictures as asked, and returns them as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_OFFER_CAMERA = "offer_camera";
    static final String EXTRA_MULTIPLE = "multiple";
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_RATIO_X = "ratio_x";
    static final String EXTRA_RATIO_Y = "ratio_y";
    static final String EXTRA_COMPRESS = "compress";

    private static final int REQUEST_PICK = 1;
    /** Longest side of a compressed copy, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent config = getIntent();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pick;
        if (config.getBooleanExtra(EXTRA_CAMERA, false)) {
            pick = camera;
        } else {
            // Unlike the library, which shows its own grid of the device's media, this stub passes
            // the pick to the system chooser, so the screen and its options come from whichever
            // app answers.
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(config.getIntExtra(EXTRA_MIME_TYPE, 0) == PictureMimeType.ofImage() ? "image/*" : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.getBooleanExtra(EXTRA_MULTIPLE, false));
            pick = Intent.createChooser(gallery, null);
            if (config.getBooleanExtra(EXTRA_OFFER_CAMERA, false)) {
                pick.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        new Thread(() -> {
            final ArrayList<LocalMedia> picked = new ArrayList<>();
            for (Bitmap bitmap : readPictures(data)) {
                if (bitmap != null) {
                    picked.add(process(bitmap));
                }
            }
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
                finish();
            });
        }).start();
    }

    /** The picked pictures: the gallery's one or several files, or the camera's picture. */
    private List<Bitmap> readPictures(Intent data) {
        List<Bitmap> bitmaps = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                bitmaps.add(decode(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            bitmaps.add(decode(data.getData()));
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmaps.add((Bitmap) data.getExtras().get("data"));
        }
        return bitmaps;
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
                options.inJustDecodeBounds = true;
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inJustDecodeBounds = false;
                int sample = 1;
                // The library compresses with its own compressor, while this stub only decodes at
                // a power-of-two sample size and saves a JPEG at quality 80; for example, a
                // 4000-pixel side gives sample 2 and a 2000-pixel copy.
                while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= COMPRESS_MAX_SIDE) {
                    sample *= 2;
                }
                options.inSampleSize = sample;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private LocalMedia process(Bitmap bitmap) {
        Intent config = getIntent();
        boolean cut = config.getBooleanExtra(EXTRA_CROP, false);
        if (cut) {
            bitmap = cropCentred(bitmap, config.getIntExtra(EXTRA_RATIO_X, 0), config.getIntExtra(EXTRA_RATIO_Y, 0));
        }
        String compressPath = null;
        if (config.getBooleanExtra(EXTRA_COMPRESS, false)) {
            File dir = PictureFileUtils.getCacheDir(this);
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                compressPath = file.getAbsolutePath();
            } catch (IOException e) {
                compressPath = null;
            }
        }
        return new LocalMedia(cut, compressPath);
    }

    /** The largest centred part of the picture with the ratio x:y (the whole picture when no ratio is set). */
    private static Bitmap cropCentred(Bitmap bitmap, int x, int y) {
        if (x <= 0 || y <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cropW = Math.min(w, h * x / y);
        int cropH = Math.min(h, w * y / x);
        return Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }
}
