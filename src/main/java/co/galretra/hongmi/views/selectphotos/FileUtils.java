/*
 * Static helpers for files under a formats folder at the external storage root, plus a directory
 * creator for any path.
 */
package co.galretra.hongmi.views.selectphotos;

import android.os.Environment;

import java.io.File;

public class FileUtils {

	public static String formatsDir = Environment.getExternalStorageDirectory() + "/formats/";

	/**
	 * 删除文件
	 * 
	 * @param fileName
	 */
	public static void deleteFile(String fileName) {
		// fileName is appended to formatsDir, and a directory with that name is left in place.
		File file = new File(formatsDir + fileName);
		if (file.isFile()) {
			file.delete();
		}
		file.exists();
	}

	public static void clearFormatsDir() {
		deleteDir(new File(formatsDir));
	}

	// Deletes the directory together with everything inside it.
	private static void deleteDir(File file) {
		if (file != null && file.exists()) {
			if (file.isDirectory()) {
				for (File f : file.listFiles()) {
					if (f.isFile()) {
						f.delete();
					} else if (f.isDirectory()) {
						deleteDir(f);
					}
				}
				file.delete();
			}
		}
	}

	/**
	 * 创建根缓存目录
	 * 
	 * @return
	 */
	public static boolean makeDir(String path) {
		try {
			File file = new File(path);
			if (!file.exists()) {
				file.mkdir();
            }else{
                return true;
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
