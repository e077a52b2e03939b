/*
 * Reports true only when external storage is mounted read-write; a read-only mount returns false.
 */
package com.hwangjr.a.ui.layout;

import android.os.Environment;

public final class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }
}
