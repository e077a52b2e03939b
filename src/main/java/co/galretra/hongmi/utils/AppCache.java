/*
 * A single shared instance maps keys to values in memory and, through Java serialization, to one
 * file per key; reads check memory before disk, so each key's file is read at most once per
 * process unless that read fails.
 */
package co.galretra.hongmi.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last loaded lists by key so screens can show them offline or before a reload: in memory,
 * and Serializable values also as files in the cache dir, so they outlive the process.
 */
public class AppCache {

    private static AppCache instance;

    private final File dir;
    private final Map<String, Object> memory = new HashMap<>();

    private AppCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized AppCache get(Context context) {
        if (instance == null) {
            // The application context's cache dir is used, so the instance holds no screen, and
            // the first caller fixes the directory for the whole process.
            instance = new AppCache(new File(context.getApplicationContext().getCacheDir(), "AppCache"));
        }
        return instance;
    }

    public synchronized void put(String key, Object value) {
        memory.put(key, value);
        File file = new File(dir, key);
        // A value that can't be serialized, null included, removes any older file for the key, so
        // a later process won't read a stale value.
        if (!(value instanceof Serializable)) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            // A failed write may leave a partial file behind; deleting it keeps getAsObject from
            // reading a broken object.
            file.delete();
            e.printStackTrace();
        }
    }

    public synchronized Object getAsObject(String key) {
        if (memory.containsKey(key)) {
            return memory.get(key);
        }
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object value = in.readObject();
            // The value read from disk is kept in memory so later calls for the key skip the file.
            memory.put(key, value);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
