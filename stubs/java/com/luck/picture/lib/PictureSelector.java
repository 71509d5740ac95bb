// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector). The library's own picker, preview and crop
// screens are not rebuilt: forResult hands off to the system gallery (ACTION_GET_CONTENT) or camera
// (ACTION_IMAGE_CAPTURE), and obtainMultipleResult copies what comes back into the app's cache dir, with a
// downscaled JPEG copy as the compressed file when compress(true) was asked for.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    // 压缩后长边不超过此像素
    private static final int MAX_SIDE = 1280;

    // 最近一次 forResult 的设置，返回结果时据此决定是否压缩
    static Context sContext;
    static boolean sCompress;
    static int sQuality = 90;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /**
     * 从 Fragment 创建时由 Fragment 发起，结果回到 Fragment 的 onActivityResult
     */
    void startForResult(Intent intent, int requestCode, boolean compress, int quality) {
        // The settings go into static fields, not the intent, and obtainMultipleResult reads them
        // back from there. A later forResult overwrites them, and while sContext is still null the
        // result is an empty list. The library instead carries the picked media in the result
        // intent.
        sContext = mActivity.getApplicationContext();
        sCompress = compress;
        sQuality = quality;
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 读取选择结果：相册返回的 Uri（ClipData 或 getData），或相机返回的缩略图；从不返回 null
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || sContext == null) {
            return result;
        }
        ContentResolver resolver = sContext.getContentResolver();
        File dir = new File(sContext.getCacheDir(), "picture");
        dir.mkdirs();
        String stamp = String.valueOf(System.currentTimeMillis());

        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Every call copies the files again under a new timestamp. An IOException stops the loop
        // and returns only the items copied before it, which the library, having nothing to copy,
        // never does.
        try {
            for (int i = 0; i < uris.size(); i++) {
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uris.get(i)));
                File file = new File(dir, stamp + "_" + i + "." + (extension == null ? "jpg" : extension));
                InputStream in = resolver.openInputStream(uris.get(i));
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();
                result.add(toMedia(file));
            }
            Bundle extras = data.getExtras();
            if (uris.isEmpty() && extras != null && extras.get("data") instanceof Bitmap) {
                // 相机未指定输出文件时只返回缩略图
                File file = new File(dir, stamp + ".jpg");
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) extras.get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                result.add(toMedia(file));
            }
        } catch (IOException e) {
            Log.e(TAG, "picture copy failed", e);
        }
        return result;
    }

    private static LocalMedia toMedia(File file) throws IOException {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        if (sCompress) {
            media.setCompressPath(compress(file));
        }
        return media;
    }

    /**
     * 按 2 的倍数缩小到长边不超过 MAX_SIDE，再以设定质量存为 JPEG；无法解码时压缩路径就是原文件
     */
    private static String compress(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file.getAbsolutePath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file.getAbsolutePath();
        }
        String name = file.getName();
        File out = new File(file.getParentFile(), name.substring(0, name.lastIndexOf('.')) + "_compress.jpg");
        OutputStream stream = new FileOutputStream(out);
        bitmap.compress(Bitmap.CompressFormat.JPEG, sQuality, stream);
        stream.close();
        bitmap.recycle();
        return out.getAbsolutePath();
    }
}
