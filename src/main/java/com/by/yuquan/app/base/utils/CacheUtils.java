/*
 * Measures and empties the internal and external cache folders, walking each folder tree
 * recursively.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache folders (images, downloads) and their clearing.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, and folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Sizes under 1 MB are shown in KB, larger ones in MB. For example, 512,000 bytes gives
        // 500.00KB and 1,572,864 bytes gives 1.50MB.
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        deleteContent(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += folderSize(child);
        }
        return size;
    }

    private static void deleteContent(File folder) {
        if (folder == null || !folder.isDirectory()) {
            return;
        }
        // Each child is emptied before it is deleted, since a folder must be empty to be removed.
        // The cache folders themselves are kept.
        for (File child : folder.listFiles()) {
            deleteContent(child);
            child.delete();
        }
    }
}
