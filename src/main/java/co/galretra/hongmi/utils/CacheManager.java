/*
 * Sizes are summed by walking both cache trees recursively, and clearing deletes everything under
 * each root while keeping the roots themselves.
 */
package co.galretra.hongmi.utils;

import android.app.Application;

import java.io.File;
import java.util.Locale;

/**
 * The settings page's cache: the size of the app's cache dirs (internal and external) and clearing
 * them.
 */
public class CacheManager {

    private final Application app;

    public CacheManager(Application app) {
        this.app = app;
    }

    /**
     * The size in megabytes with one decimal, e.g. "2.5M"; "0M" when empty.
     */
    public String getCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable; sizeOf then
        // counts it as 0.
        long bytes = sizeOf(app.getCacheDir()) + sizeOf(app.getExternalCacheDir());
        if (bytes == 0) {
            return "0M";
        }
        // E.g. 2,621,440 bytes / 1,048,576 = 2.5, shown as "2.5M"; Locale.US keeps the decimal
        // separator a dot.
        return String.format(Locale.US, "%.1fM", bytes / (1024f * 1024f));
    }

    public void clearAll() {
        deleteContents(app.getCacheDir());
        deleteContents(app.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null dir, or one whose listing fails, gives a null list, which ends this branch of the
        // walk.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
