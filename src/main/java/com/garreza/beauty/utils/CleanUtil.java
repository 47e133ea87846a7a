/*
 * Empties the app's internal and external cache directories while keeping the directories
 * themselves.
 */
package com.garreza.beauty.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存
 */
public class CleanUtil {

    /**
     * Empties the internal cache dir and, when external storage is mounted, the external one.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // A null directory, or one whose contents listFiles cannot read, gives null and ends the
        // call quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first because File.delete fails on a directory that still
                // has entries.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
