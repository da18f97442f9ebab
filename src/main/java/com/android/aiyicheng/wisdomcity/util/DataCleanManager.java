/*
 * Empties the app's cache, files, external cache and databases directories, each through the
 * recursive deleteContents, which keeps the directories themselves.
 */
package com.android.aiyicheng.wisdomcity.util;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的缓存、文件和数据库
 */
public class DataCleanManager {

    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void cleanFiles(Context context) {
        deleteContents(context.getFilesDir());
    }

    public static void cleanExternalCache(Context context) {
        deleteContents(context.getExternalCacheDir());
    }

    public static void cleanDatabases(Context context) {
        deleteContents(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    private static void deleteContents(File dir) {
        // A null directory, such as an absent external cache, or a plain file lists as null and
        // ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Contents go first because a directory cannot be deleted while it still holds
            // entries.
            deleteContents(file);
            file.delete();
        }
    }
}
