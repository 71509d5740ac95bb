/*
 * Singleton behind cache size and clearing. getCacheSize adds up the byte length of every file
 * under Glide's photo cache directory and formats the total. clearImageAllCache clears the memory
 * cache on the calling thread and the disk cache on a new thread.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide图片缓存：计算大小、清除
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * 获取Glide磁盘缓存大小，如 "0.0KB"、"1.2MB"
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return formatSize(dir == null ? 0 : getFolderSize(dir));
    }

    /**
     * 清除图片内存缓存（主线程）和磁盘缓存（子线程）
     */
    public void clearImageAllCache(Context context) {
        // Using the application context keeps the background thread from holding on to the
        // caller's activity.
        final Context appContext = context.getApplicationContext();
        Glide.get(appContext).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread, which is why a new
                // thread is started.
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
    }

    //文件夹内所有文件的字节数
    private long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    //以KB为最小单位，保留一位小数
    private String formatSize(long bytes) {
        // Example: 1,572,864 bytes is 1536 KB, which is not under 1024, so it shows as 1.5MB.
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
