/*
 * Collects the artwork part of the form: up to three pictures, a width, a height, a name and an
 * introduction. Tapping a picture slot stores the slot number in chooseId and opens a chooser
 * popup; the choice starts the PictureSelector camera or gallery. The result returns through
 * onActivityResult, which uses chooseId to fill that slot's preview and compressed path. The next
 * button runs checkContent and, if it passes, builds a map from the static text values and picture
 * paths and hands it to the host activity's nextFragment. The static mPopupWindow and PopupType
 * are shared with the activity's back-key handling through getPopupWindowType.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.HotAcSelectActivity;
import com.dalberix.chuanart.utils.CarStaffChoosePicturePopwindow;
import com.dalberix.chuanart.utils.GlideManager;
import com.dalberix.chuanart.utils.ImageViewExRound;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotAcSelectFragment1 extends BaseFragment {
    @BindView(R.id.ll_paint)
    LinearLayout mLlPaint;
    @BindView(R.id.iv_picture1)
    ImageViewExRound mIvPicture1;
    @BindView(R.id.rl_camera1)
    RelativeLayout mRlCamera1;
    @BindView(R.id.iv_picture2)
    ImageViewExRound mIvPicture2;
    @BindView(R.id.rl_camera2)
    RelativeLayout mRlCamera2;
    @BindView(R.id.iv_picture3)
    ImageViewExRound mIvPicture3;
    @BindView(R.id.rl_camera3)
    RelativeLayout mRlCamera3;
    @BindView(R.id.et_size_width)
    EditText mEtSizeWidth;
    @BindView(R.id.et_size_height)
    EditText mEtSizeHeight;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_introduce)
    EditText mEtIntroduce;
    @BindView(R.id.iv_next)
    ImageView mIvNext;

    /**
     * Slot number 1 to 3, set by a picture click before the chooser opens and read when the picked
     * image comes back. At its initial 0, a result matches no slot and is dropped.
     */
    private int chooseId;
    /**
     * Result of the last getPopupWindowType call: 1 if a popup was showing and has been dismissed,
     * 0 otherwise.
     */
    private static int PopupType;
    /**
     * Static so the activity can reach it without a fragment instance; only CameraPopupWindow
     * assigns a popup, and dismissPopwindow clears it.
     */
    private static PopupWindow mPopupWindow;
    /**
     * Chooser shown for picture slots and built in init; its callback passes true for the camera
     * and false for the gallery.
     */
    private CarStaffChoosePicturePopwindow popwindow;
    /**
     * Replaced by each returned pick, and handed back to the camera as the already selected media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Original, uncompressed paths of the picked images; the shown code only logs them.
     */
    private String rvImg1;
    private String rvImg2;
    private String rvImg3;
    /**
     * These values survive page rebuilds. The map sent to the activity reads these values.
     */
    private String pictureData1;
    private String pictureData2;
    private String pictureData3;
    /**
     * Written by checkContent as each check passes and read when the map is built; being static,
     * they are shared by every instance of this fragment.
     */
    private static String mWidth ;
    private static String mHeight ;
    private static String mName ;
    private static String mIntroduce ;

    @Override
    protected void init() {
        // Must run before any picture click, because onViewClicked shows this chooser without a
        // null check.
        popwindow = new CarStaffChoosePicturePopwindow(getActivity());
        popwindow.setOnPopChoseListener(new CarStaffChoosePicturePopwindow.OnPopChoseListener() {
            @Override
            public void OnPopChose(boolean Camera) {
                if (Camera) {
                    startCamera();
                } else {
                    startCameraAndPhoto();
                }
            }
        });

    }

    /**
     * Only iv_next and the three picture ids have cases; clicks on the camera layouts and the text
     * fields are bound but do nothing.
     */
    @OnClick({R.id.iv_picture1, R.id.rl_camera1, R.id.iv_picture2, R.id.rl_camera2, R.id.iv_picture3, R.id.rl_camera3, R.id.et_size_width, R.id.et_size_height, R.id.et_name, R.id.et_introduce, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                //根据返回结果来决定后去界面的内容
                if (checkContent()) {
                    // The cast assumes the host is HotAcSelectActivity; any other host throws
                    // ClassCastException here.
                    HotAcSelectActivity activity = (HotAcSelectActivity) getActivity();
                    Map map = new HashMap();
                    // The height field goes under the key "length" and the width under "width";
                    // the page that reads the map depends on these key names.
                    map.put("length",mHeight);
                    map.put("width",mWidth);
                    map.put("paintName",mName);
                    map.put("introduce",mIntroduce);
                    map.put("pictureData1",pictureData1);
                    map.put("pictureData2",pictureData2 != null ? pictureData2 : pictureData1);
                    map.put("pictureData3",pictureData3 != null ? pictureData3 : pictureData1);
                    activity.nextFragment(map);
                }
                break;
            case R.id.iv_picture1:
                chooseId = 1;
                // The chooser is anchored to the paint layout, and the slot is already set so the
                // result lands in picture 1.
                popwindow.onLayout(mLlPaint);
                break;
            case R.id.iv_picture2:
                chooseId = 2;
                popwindow.onLayout(mLlPaint);
                break;
            case R.id.iv_picture3:
                chooseId = 3;
                popwindow.onLayout(mLlPaint);
                break;
        }
    }

    /**
     * Builds a full-width bottom popup from popup_camera with a transparent background (color 0)
     * that also closes on outside touches, and shows it over the paint layout. Keeping it in the
     * static field lets getPopupWindowType and dismissPopwindow find it; the buttons are wired
     * only after the popup is shown.
     */
    public PopupWindow CameraPopupWindow() {
        // 加载popupWindow的布局文件
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_camera, null);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimDown);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        mPopupWindow.showAtLocation(mLlPaint, Gravity.BOTTOM, 0, 0);
        onPopupClick(contentView);
        return mPopupWindow;
    }

    public void onPopupClick(View contentView) {
        TextView cameraTV = (TextView) contentView.findViewById(R.id.tvCamera);
        TextView photoTV = (TextView) contentView.findViewById(R.id.tvPhoto);
        TextView cancel = (TextView) contentView.findViewById(R.id.tvCancel);

        // Each button starts its action and then closes the popup; cancel only closes it.
        cameraTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera();
                dismissPopwindow();
            }
        });

        photoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCameraAndPhoto();
                dismissPopwindow();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
            }
        });

        // Any touch on the popup's content closes it; returning false leaves the touch to the
        // content view's own handling.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissPopwindow();
                return false;
            }
        });
    }

    /**
     * Opens the camera for one image with a 1:1 crop, compression and crop quality 90, passing the
     * current selection. Because it is started from this fragment, the image comes back to this
     * fragment's onActivityResult under CHOOSE_REQUEST.
     */
    private void startCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)// 是否可预览图片 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true)// 是否压缩 true or false
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .cropCompressQuality(90)//裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the gallery for exactly one image (minimum and maximum are both 1), with a camera
     * button, GIFs hidden and a 16:9 crop instead of the camera's 1:1. It returns through the same
     * request code, so both paths share one result handler.
     */
    private void startCameraAndPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部 相册 PictureMimeType.ofAll()、ofImage()、ofVideo()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(122, 122)// glide 加载宽高
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .cropCompressQuality(90)//裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0;i < selectList.size();i++){
                    Log.e("遍历","图片 : " + selectList.get(i).getCompressPath() + "....." + i);
                }

                // Takes the last returned entry; with the one-image limits above it is the only
                // one.
                LocalMedia localMedia = selectList.get(selectList.size() - 1);
                switch (chooseId) {
                    // Each slot sets its own preview, rvImg and pictureData, the latter to the
                    // compressed path. A slot left empty is sent as picture 1.
                    case 1:
                        GlideManager.loadFileUrl(getActivity(), localMedia.getCompressPath(), mIvPicture1);
                        rvImg1 = localMedia.getPath();
                        Log.e("","图片1 : " + rvImg1);
                        pictureData1 = localMedia.getCompressPath();
                        break;
                    case 2:
                        GlideManager.loadFileUrl(getActivity(), localMedia.getCompressPath(), mIvPicture2);
                        rvImg2 = localMedia.getPath();
                        Log.e("","图片2 : " + rvImg2);
                        pictureData2 = localMedia.getCompressPath();
                        break;
                    case 3:
                        GlideManager.loadFileUrl(getActivity(), localMedia.getCompressPath(), mIvPicture3);
                        rvImg3 = localMedia.getPath();
                        Log.e("","图片3 : " + rvImg3);
                        pictureData3 = localMedia.getCompressPath();
                        break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_fragment_hot_ac_select1;
    }

    //关闭弹出的Popupwindow
    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    //返回键时使用
    public static int getPopupWindowType() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.setFocusable(true);
            PopupType = 1;
            mPopupWindow.dismiss();
        } else {
            PopupType = 0;
        }
        return PopupType;
    }

    /**
     * Checks run in a fixed order: picture 1, then both sizes, then the name, then the
     * introduction. The first failure shows a toast and returns false. Values are trimmed, so
     * whitespace-only input counts as empty. The static fields are written as each check passes,
     * so a failure at the name still leaves the new width and height stored. Pictures 2 and 3 are
     * optional.
     */
    public boolean checkContent(){
        if (pictureData1 == null){
            Toast.makeText(getContext(), "请选择作品图片", Toast.LENGTH_SHORT).show();
            return false;
        }

        mWidth = mEtSizeWidth.getText().toString().trim();
        mHeight = mEtSizeHeight.getText().toString().trim();
        if (mWidth.length()<=0 || mHeight.length()<=0){
            Toast.makeText(getContext(), "请输入尺寸", Toast.LENGTH_SHORT).show();
            return false;
        }

        mName = mEtName.getText().toString().trim();
        if (mName.toString().length() <= 0) {
            ShowUtil.Toast("请输入作品名称");
            return false;
        }

        mIntroduce = mEtIntroduce.getText().toString().trim();
        if (mIntroduce.toString().length() <= 0) {
            ShowUtil.Toast("请输入作品介绍");
            return false;
        }

        return true;
    }

}
