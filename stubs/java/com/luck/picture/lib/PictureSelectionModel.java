// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): the option chain ending in forResult.
// Preview, crop frame/grid, click sound, gif, glide size and pre-selected media only shaped the library's own picker
// and crop screens, which are not rebuilt; they are accepted and have no effect.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final boolean mCamera;
    private boolean mCompress;
    private int mQuality = 90;
    private int mSelectionMode = 2;
    private int mMaxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        mSelector = selector;
        mCamera = camera;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean open) {
        return this;
    }

    /**
     * In PictureSelector this sets the quality of cropped output. With no crop here, it becomes
     * the JPEG quality of the compressed copy.
     */
    public PictureSelectionModel cropCompressQuality(int quality) {
        mQuality = quality;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /**
     * Only decides whether multiple selection is allowed; unlike the library's picker, the system
     * picker is not capped at this count.
     */
    public PictureSelectionModel maxSelectNum(int max) {
        mMaxSelectNum = max;
        return this;
    }

    /**
     * Ignored: no minimum is enforced, unlike the library's picker.
     */
    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        mSelectionMode = mode;
        return this;
    }

    /**
     * Ignored: the system gallery shows no camera tile, unlike the library's grid.
     */
    public PictureSelectionModel isCamera(boolean show) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel isGif(boolean show) {
        return this;
    }

    /**
     * 打开系统相册（多选时允许多选）或系统相机，结果以 requestCode 回到调用方
     */
    public void forResult(int requestCode) {
        Intent intent;
        if (mCamera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mSelectionMode != PictureConfig.SINGLE && mMaxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        mSelector.startForResult(intent, requestCode, mCompress, mQuality);
    }
}
