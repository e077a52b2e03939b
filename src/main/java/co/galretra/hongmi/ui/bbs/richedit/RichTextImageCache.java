/*
 * Works out a directory for editor images: on external storage when it is mounted, otherwise in
 * the app cache. It can also delete that directory along with everything in it.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class RichTextImageCache {

	private String TAG = "FileUtils";

	private static final String IMAGE_DIR = "/RichTextImage";

	private static String externalDir = Environment.getExternalStorageDirectory().getPath();
	private static String cacheDir = null;

    private Context context;
	public RichTextImageCache(Context context) {
		this.context = context;
		// cacheDir is static and set by every constructor, so all instances use the cache path of
		// the most recently supplied context.
		cacheDir = context.getCacheDir().getPath();
	}

	public  String getImageDirectory() {
		String path;
		
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			path = externalDir + IMAGE_DIR;
		} else {
			path = cacheDir + IMAGE_DIR;
		}

		return path;
	}

    public void clearImages() {
        String path = getImageDirectory();
        File dir = new File(path);
        deleteRecursively(dir);
    }

    public  void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isFile()) fileOrDirectory.delete();
        else if (fileOrDirectory.isDirectory()){
            File[] files = fileOrDirectory.listFiles();
            // Children are deleted before their directory, because a directory must be empty to be
            // removed. When listFiles returns null or nothing, the directory is deleted directly.
            // Failed deletions are not reported.
            if (files == null || files.length == 0) fileOrDirectory.delete();
            else {
                for (File child : files){
                    deleteRecursively(child);
                 }
                fileOrDirectory.delete();
            }
        }
    }
}
