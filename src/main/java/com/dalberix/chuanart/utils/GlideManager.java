/*
 * Loads a local image file, given by its path, into an ImageView with Glide, with no URL
 * completion and no placeholder.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide加载本地文件
 */
public class GlideManager {

    //加载本地图片文件（如压缩后的图片路径）
    public static void loadFileUrl(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).into(imageView);
    }
}
