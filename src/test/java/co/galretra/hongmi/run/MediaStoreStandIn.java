package co.galretra.hongmi.run;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part (the run driver registers it under MediaStore's authority): the device's media
 * store, which Robolectric does not have. It lists the pictures (.jpg, .jpeg, .png) found in the
 * device's shared storage, each in the album (bucket) of its folder, as a phone's media scanner
 * would; it makes no thumbnails, so the thumbnail tables are empty. A new device holds three photos
 * in DCIM/Camera, as taken by its camera; pictures written to the storage later (the camera's) are
 * listed too. Every query answers all pictures in the order they were first seen (selection and
 * sort order are not read).
 */
public class MediaStoreStandIn extends ContentProvider {

    private static final int[] PHOTO_COLOURS = {Color.rgb(70, 130, 180), Color.rgb(60, 179, 113), Color.rgb(218, 165, 32)};

    /** Each picture's path and its id, kept from the first query that saw it. */
    private final Map<String, Long> ids = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        if (pictures(camera).isEmpty()) {
            for (int i = 0; i < PHOTO_COLOURS.length; i++) {
                Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                photo.eraseColor(PHOTO_COLOURS[i]);
                try (OutputStream out = new FileOutputStream(new File(camera, "IMG_2029123" + i + ".jpg"))) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection
                : new String[]{Media._ID, Media.DATA, Media.DISPLAY_NAME, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME};
        MatrixCursor rows = new MatrixCursor(columns);
        if (uri.getPath().contains("thumbnails")) {
            return rows;
        }
        for (File picture : pictures(Environment.getExternalStorageDirectory())) {
            if (!ids.containsKey(picture.getPath())) {
                ids.put(picture.getPath(), (long) ids.size() + 1);
            }
        }
        for (Map.Entry<String, Long> entry : ids.entrySet()) {
            File picture = new File(entry.getKey());
            if (!picture.isFile()) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = column(columns[c], entry.getValue(), picture);
            }
            rows.addRow(row);
        }
        return rows;
    }

    private static Object column(String name, long id, File picture) {
        String fileName = picture.getName();
        switch (name) {
            case Media._ID:
                return id;
            case Media.DATA:
                return picture.getPath();
            case Media.DISPLAY_NAME:
                return fileName;
            case Media.TITLE:
                return fileName.substring(0, fileName.lastIndexOf('.'));
            case Media.SIZE:
                return picture.length();
            case Media.MIME_TYPE:
                return fileName.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
            case Media.BUCKET_ID:
                return picture.getParentFile().getPath().toLowerCase().hashCode();
            case Media.BUCKET_DISPLAY_NAME:
                return picture.getParentFile().getName();
            case Media.DATE_TAKEN:
                return picture.lastModified();
            case Media.DATE_MODIFIED:
                return picture.lastModified() / 1000;
            default:
                return null;
        }
    }

    /** The picture files under the folder and its subfolders, by name (not apps' own Android/ nor hidden folders). */
    private static List<File> pictures(File folder) {
        List<File> found = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            return found;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory() && !file.getName().startsWith(".") && !file.getName().equals("Android")) {
                found.addAll(pictures(file));
            } else if (file.getName().toLowerCase().matches(".+\\.(jpe?g|png)")) {
                found.add(file);
            }
        }
        return found;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
