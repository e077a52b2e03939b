// Stand-in for PictureSelector's PictureFileUtils (library not served): clears the files the picker wrote.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Where the picker writes its cropped and compressed copies. */
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "picture_selector");
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
