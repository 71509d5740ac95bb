/*
 * Picture picker screen. The panel's buttons start the system camera, which writes to a new cache
 * file shared through the FileProvider, or the gallery picker; the root view and the cancel button
 * finish. On a successful result the image is written as one or more files chosen by cameraType,
 * and their paths go back with cameraType. If writing fails, it shows a toast and finishes without
 * setting a result. The pending camera file path survives recreation through the saved state.
 */
package com.dalberix.chuanart.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.constant.SingleCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择图片：底部面板 拍照(系统相机) / 从相册选择(系统相册) / 取消
 * 调用方 startActivityForResult 传入 "cameraType"：
 * 1 头像，2/3/4 身份证，5 实名认证照片，6 活动参赛作品，7 发表画作。
 * 图片写入 cache/picture，以结果码 204 返回 "pictureUrl"(文件路径) 和 "cameraType"；
 * 6 返回 原图;列表页缩略图;详情内页缩略图，7 返回 原图;缩略图。
 */
public class CameraActivity extends Activity implements View.OnClickListener {
    /**
     * These request codes tell onActivityResult whether to read the camera file or the Uri the
     * gallery returned.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private int mCameraType;
    private File mCameraFile; //拍照输出文件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // A caller that sends no type gets 0, which savePicture handles as the single compressed
        // picture.
        mCameraType = getIntent().getIntExtra("cameraType", 0);
        // 去拍照时本页可能被回收，输出文件路径需要保留
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            mCameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
        findViewById(R.id.ac_root).setOnClickListener(this);
        findViewById(R.id.pcp_camera).setOnClickListener(this);
        findViewById(R.id.pcp_album).setOnClickListener(this);
        findViewById(R.id.pcp_cancel).setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) outState.putString("cameraFile", mCameraFile.getPath());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pcp_camera:
                mCameraFile = newFile("camera", "jpg");
                // The authority is the package name plus ".fileprovider", so it must match the
                // provider declared for this app, and that provider must expose cache/picture.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraFile);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // ClipData carries the write-permission grant for this uri to the camera app along
                // with EXTRA_OUTPUT.
                camera.setClipData(ClipData.newRawUri("", uri));
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(camera, REQUEST_CAMERA);
                break;
            case R.id.pcp_album:
                Intent album = new Intent(Intent.ACTION_PICK);
                album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(album, REQUEST_ALBUM);
                break;
            default: //取消、点击空白处
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照/选图取消时留在面板上，可重新选择或取消
        if (resultCode != RESULT_OK) return;
        // The camera photo is read back from mCameraFile, which is why that path is restored from
        // saved state; the gallery gives a content Uri instead.
        Uri source = requestCode == REQUEST_CAMERA ? Uri.fromFile(mCameraFile) : data.getData();
        try {
            Intent result = new Intent();
            result.putExtra("pictureUrl", savePicture(source));
            result.putExtra("cameraType", mCameraType);
            setResult(SingleCode.Callback.CameraResultCode, result);
        } catch (IOException e) {
            e.printStackTrace();
            ShowUtil.Toast("图片读取失败");
        }
        // Finishes in both cases; after a write failure no result is set, so the caller sees
        // RESULT_CANCELED.
        finish();
    }

    /**
     * 按 cameraType 写出调用方要上传/显示的文件，返回路径(多个以 ; 连接)
     */
    private String savePicture(Uri source) throws IOException {
        // Example: cameraType 7 writes an unchanged copy and a version with a 400 px long side,
        // and returns the two paths joined by ';'.
        switch (mCameraType) {
            case 6: //原图;列表页缩略图;详情内页缩略图
                return copy(source).getPath() + ";" + scale(source, 400).getPath() + ";" + scale(source, 1080).getPath();
            case 7: //原图;缩略图
                return copy(source).getPath() + ";" + scale(source, 400).getPath();
            default: //头像、身份证、实名认证照片：压缩后的一张
                return scale(source, 1280).getPath();
        }
    }

    //原图：原样复制
    private File copy(Uri source) throws IOException {
        // The extension follows the source MIME type, for example image/png gives png; an unknown
        // type falls back to jpg.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(source));
        File file = newFile("original", ext == null ? "jpg" : ext);
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }

    //长边缩到 max 像素以内，存为 JPEG
    private File scale(Uri source, int max) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the width and height and allocates no pixels.
        decode(source, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Picks the largest power-of-two sample size that keeps the decoded long side at or above
        // max. Example: side 5000 and max 1280: 5000/2 = 2500 is at least 1280, so the size
        // becomes 2; 5000/4 = 1250 is below, so the loop stops and the image decodes at 2500 px.
        while (side / (options.inSampleSize * 2) >= max) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) throw new IOException("not an image: " + source);
        // Exact scaling follows: for a 2500 px long side the ratio 1280/2500 gives 1280 px. A
        // bitmap already at or under max gives a ratio of at least 1 and is saved at its own size,
        // not enlarged.
        float ratio = (float) max / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (ratio < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
        }
        // Putting max in the name keeps the 400 and 1080 versions of one call in separate files,
        // even within the same millisecond.
        File file = newFile("picture" + max, "jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Always saved as JPEG at quality 90, whatever the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    //每次新文件名，Glide 按路径缓存，同名会显示旧图
    private File newFile(String name, String ext) {
        File dir = new File(getCacheDir(), "picture");
        dir.mkdirs();
        return new File(dir, name + "_" + System.currentTimeMillis() + "." + ext);
    }
}
