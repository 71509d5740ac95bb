/*
 * Glide helpers for server images. Every loader first completes a relative path with checkURL. The
 * three plain loaders use one resource as both placeholder and error image, and show it with a
 * fade, as a circle or with no animation. setPictureDrawableLoad reports load progress as numbered
 * codes to a callback. getBitmap and compressBitmap turn the shown drawable into a small bitmap.
 */
package com.dalberix.chuanart.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment.BigPainterFragment;

/**
 * Glide 图片加载
 * <p>
 * 服务器返回的图片地址是相对路径（如 "/Android/x.jpg"），加载前都经过 checkURL 补全。
 */
public class GlideUtils {
    //缩略图长边上限（分享用）
    private static final int COMPRESS_MAX_SIDE = 300;

    //加载图片，淡入显示；res 为占位图和失败图
    public static void setPicture(Context context, String url, ImageView iv, int res) {
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in.
        Glide.with(context)
                .load(checkURL(url))
                .apply(new RequestOptions().placeholder(res).error(res))
                .transition(DrawableTransitionOptions.withCrossFade(
                        new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .into(iv);
    }

    //加载圆形图片（头像）
    public static void setRoundPicture(Context context, String url, ImageView iv, int res) {
        // circleCrop transforms only the loaded image; the placeholder and error drawables are
        // shown uncropped.
        Glide.with(context)
                .load(checkURL(url))
                .apply(new RequestOptions().placeholder(res).error(res).circleCrop())
                .into(iv);
    }

    //加载图片，无过渡动画（列表、轮播中避免闪烁）
    public static void setPictureNoTransition(Context context, String url, ImageView iv, int res) {
        Glide.with(context)
                .load(checkURL(url))
                .apply(new RequestOptions().placeholder(res).error(res).dontAnimate())
                .into(iv);
    }

    /**
     * 加载大图并回报状态：1 开始，2 请求进行中，3 失败，4 成功。
     * 不设占位图，加载中 ImageView 没有图片（getBitmap 为 null）；res 只在失败时显示。
     */
    public static void setPictureDrawableLoad(Activity activity, Fragment fragment, String url, ImageView iv, int res,
                                              final BigPainterFragment.LoadStatu statu) {
        //页面已关闭（如延时重试时），不再加载
        if (activity == null || activity.isFinishing()) return;
        // Status 1 is sent right away, before the request is built; 2 comes from onLoadStarted,
        // then 3 or 4 from the target.
        statu.callback(1);
        // Binding the request to the fragment lets Glide pause and cancel it with that fragment's
        // lifecycle.
        Glide.with(fragment)
                .load(checkURL(url))
                .apply(new RequestOptions().error(res))
                .into(new DrawableImageViewTarget(iv) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        statu.callback(2);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        statu.callback(3);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // super runs first so the drawable is already on the ImageView when status
                        // 4 is reported, and getBitmap can then find it.
                        super.onResourceReady(resource, transition);
                        statu.callback(4);
                    }
                });
    }

    //取 ImageView 当前显示的图片，没有图片时返回 null
    public static Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        //淡入后留下的是 TransitionDrawable，取最上层（加载完成的图片）
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable transitionDrawable = (TransitionDrawable) drawable;
            return getBitmap(transitionDrawable.getDrawable(transitionDrawable.getNumberOfLayers() - 1));
        }
        // Any other drawable is drawn onto a new ARGB bitmap at its intrinsic size; one without an
        // intrinsic size, such as a plain color, gives null.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are saved and restored so that drawing here does not change how the drawable
        // is placed in its view.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        return bitmap;
    }

    //取消该 ImageView 上的加载并释放图片
    public static void clearCacheView(Fragment fragment, ImageView iv) {
        Glide.with(fragment).clear(iv);
    }

    //相对路径补全为服务器地址，http(s) 地址原样返回
    public static String checkURL(String url) {
        // Null or empty values are returned unchanged and are not turned into the bare server
        // address. Example: "/Android/x.jpg" and "Android/x.jpg" both become OkHttpFile +
        // "Android/x.jpg", with no double slash.
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) return url;
        //OkHttpFile 以 "/" 结尾
        return ApiService.OkHttpFile + (url.startsWith("/") ? url.substring(1) : url);
    }

    //按比例缩小，长边不超过 COMPRESS_MAX_SIDE；已够小时返回原图
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = Math.max(width, height);
        // The same instance is returned when it is already small enough. Example: 1200×800 gives a
        // scale of 300/1200 = 0.25 and a 300×200 result. Math.max(1, …) stops a thin side from
        // rounding to 0: 3000×4 gives 4 × 0.1 = 0.4, which becomes 1.
        if (max <= COMPRESS_MAX_SIDE) return bitmap;
        float scale = (float) COMPRESS_MAX_SIDE / max;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
