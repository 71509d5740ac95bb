/*
 * Collects a user report: it shows the reason passed in by the intent, takes a description with a
 * live character counter, and takes up to four pictures, each picked through a chooser popup and
 * then the camera or the gallery. Picked file paths build up in fileMap. On submit, if there are
 * pictures the presenter uploads them first, and only the upload-success callback calls upTextData
 * to send the report; with no pictures the report is sent at once. The submit button is disabled
 * on tap and enabled again through opreateSuccess, which the model triggers after an upload
 * failure and after the report request succeeds or fails; report success also finishes the
 * activity.
 */
package com.dalberix.chuanart.module.share.report_content;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.utils.CarStaffChoosePicturePopwindow;
import com.dalberix.chuanart.utils.GlideManager;
import com.dalberix.chuanart.utils.ImageViewExRound;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 举报内容
 */
public class ReportContentActivity extends BaseMvpActivity<ReportContentContract.IView, ReportContentPresenter> implements ReportContentContract.IView {

    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.tv_details_number)
    TextView mTvDetailsNumber;
    @BindView(R.id.et_report)
    EditText mEtReport;
    @BindView(R.id.tv_camera_number)
    TextView mTvCameraNumber;
    @BindView(R.id.iv_picture1)
    ImageViewExRound mIvPicture1;
    @BindView(R.id.iv_picture2)
    ImageViewExRound mIvPicture2;
    @BindView(R.id.iv_picture3)
    ImageViewExRound mIvPicture3;
    @BindView(R.id.iv_picture4)
    ImageViewExRound mIvPicture4;
    @BindView(R.id.rl_camera2)
    RelativeLayout mRlCamera2;
    @BindView(R.id.rl_camera3)
    RelativeLayout mRlCamera3;
    @BindView(R.id.rl_camera4)
    RelativeLayout mRlCamera4;

    /**
     * Each rvImgN holds the original, uncompressed path of the picture in slot N; only rvImg1 is
     * passed on to the report call.
     */
    private String rvImg1, rvImg2, rvImg3, rvImg4;
    /**
     * title, reportId and reportType come from the launching intent; reportType falls back to 0
     * when the extra is missing and is sent as a string.
     */
    private String title, reportId;
    private int reportType;
    private String mReport;

    /**
     * Keys are "rvImg1" to "rvImg4", one per slot, so picking again for the same slot replaces
     * that entry and the map never holds more than four paths; its values become the upload queue.
     */
    HashMap<String, String> fileMap = new HashMap<>();
    private CarStaffChoosePicturePopwindow popwindow;
    /**
     * Slot number (1–4) of the last tapped picture area, set before the chooser opens so
     * onActivityResult knows which slot the picker result fills.
     */
    private int chooseId;
    private static PopupWindow mPopupWindow;
    /**
     * Replaced by each picker result and handed back to the camera launcher as already selected
     * media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @NonNull
    @Override
    public ReportContentPresenter createPresenter() {
        // The activity serves as both the view and the Context; the model passes that Context into
        // its request callbacks.
        return new ReportContentPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_content;
    }

    @Override
    protected void init() {
        // title is both shown on screen and later sent as the report reason.
        title = getIntent().getStringExtra("title");
        reportType = getIntent().getIntExtra("reportType", 0);
        reportId = getIntent().getStringExtra("reportId");
        mTvReport.setText(title);
        /**
         * 监听输入框内容
         */
        mEtReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // For example, after 57 characters the counter reads "57/200"; at 200 or more,
                // every further edit shows the toast again, but this watcher does not cut the
                // text.
                int length = editable.toString().length();
                mTvDetailsNumber.setText(length + "/200");
                if (editable.toString().length() >= 200) {
                    ShowUtil.Toast("不能超过两百字");
                }
            }
        });

        // The popup's callback chooses between camera-only capture (isCamera true) and the gallery
        // picker.
        popwindow = new CarStaffChoosePicturePopwindow(this);
        popwindow.setOnPopChoseListener(new CarStaffChoosePicturePopwindow.OnPopChoseListener() {
            @Override
            public void OnPopChose(boolean isCamera) {
                if (isCamera) {
                    startCamera();
                } else {
                    startCameraAndPhoto();
                }
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_details_number, R.id.et_report, R.id.tv_submit,
            R.id.rl_camera1, R.id.rl_camera2, R.id.rl_camera3, R.id.rl_camera4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_details_number:

                break;
            case R.id.et_report:
                break;
            case R.id.rl_camera1:
                chooseId = 1;

                // Every slot anchors the chooser popup to the title bar.
                popwindow.onLayout(mRlTitle);

                break;
            case R.id.rl_camera2:
                chooseId = 2;
                popwindow.onLayout(mRlTitle);
                break;
            case R.id.rl_camera3:
                chooseId = 3;
                popwindow.onLayout(mRlTitle);
                break;
            case R.id.rl_camera4:
                chooseId = 4;
                popwindow.onLayout(mRlTitle);
                break;
            case R.id.tv_submit:
                // Disabled first so repeated taps cannot start a second upload or report while one
                // is running; only opreateSuccess turns it back on.
                mTvSubmit.setEnabled(false);
                if (checkContent()) {
                    // With pictures, the report waits for upPictureFileSuccess, because the model
                    // builds the report's images list from the upload results.
                    if (fileMap.size() > 0) {
                        getPresenter().upLoadFile(fileMap, "/Android/", "用户举报", "100MB");

                    } else {
                        upTextData();
                    }
                }
                break;
        }
    }

    private void upTextData() {
        // Sends fixed values "2" as platform, "1" as feedbackType and an empty linkMethod; title
        // is the reason and mReport the description, so checkContent must run first to fill
        // mReport.
        getPresenter().setUserReport("2", title, reportType + "", reportId, mReport, rvImg1, "1", "");
    }

    private void startCamera() {
        // Camera capture with free-form crop and compression at crop quality 90; the result comes
        // back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void startCameraAndPhoto() {
        // Single-image gallery pick with a camera button and a fixed 1:1 crop; it uses the same
        // request code as startCamera, so onActivityResult handles both the same way.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(122, 122)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, leaving the slot and fileMap unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    Log.e("遍历", "图片 : " + selectList.get(i).getCompressPath() + "....." + i);
                }
                // The last entry of the returned list is taken as the new picture for the slot in
                // chooseId.
                LocalMedia imagePackage = selectList.get(selectList.size() - 1);
                switch (chooseId) {
                    case 1:
                        // The preview loads the compressed file, but the path stored and later
                        // uploaded is the original getPath.
                        GlideManager.loadFileUrl(this, imagePackage.getCompressPath(), mIvPicture1);
                        rvImg1 = imagePackage.getPath();
                        Log.e("", "图片1 : " + rvImg1);
                        fileMap.put("rvImg1", rvImg1);
                        mTvCameraNumber.setText("（提供问题截图）1/4");
                        // Filling a slot makes the next slot visible (1 shows 2, 2 shows 3, 3
                        // shows 4), so slots open in order; slot 4 reveals nothing, and the
                        // counter text follows the slot number.
                        mRlCamera2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        GlideManager.loadFileUrl(this, imagePackage.getCompressPath(), mIvPicture2);
                        rvImg2 = imagePackage.getPath();
                        Log.e("", "图片2 : " + rvImg2);
                        fileMap.put("rvImg2", rvImg2);
                        mRlCamera3.setVisibility(View.VISIBLE);
                        mTvCameraNumber.setText("（提供问题截图）2/4");
                        break;
                    case 3:
                        GlideManager.loadFileUrl(this, imagePackage.getCompressPath(), mIvPicture3);
                        rvImg3 = imagePackage.getPath();
                        Log.e("", "图片3 : " + rvImg3);
                        fileMap.put("rvImg3", rvImg3);
                        mRlCamera4.setVisibility(View.VISIBLE);
                        mTvCameraNumber.setText("（提供问题截图）3/4");
                        break;
                    case 4:
                        GlideManager.loadFileUrl(this, imagePackage.getCompressPath(), mIvPicture4);
                        rvImg4 = imagePackage.getPath();
                        Log.e("", "图片4 : " + rvImg4);
                        fileMap.put("rvImg4", rvImg4);
                        mTvCameraNumber.setText("（提供问题截图）4/4");
                        break;

                }
            }
        }
    }

    public boolean checkContent() {
        // Stores the trimmed description for upTextData; an empty result is still sent.
        mReport = mEtReport.getText().toString().trim();
        return true;
    }

    @Override
    public void upPictureFileSuccess() {
        // The whole upload round finished, so the report can now carry the image suffixes.
        upTextData();
    }

    @Override
    public void setUserReportSuccess() {
        // Report accepted; closing the screen ends the flow.
        finish();
    }

    @Override
    public void opreateSuccess() {
        // Reached after any failure or after report success, so the user can submit again.
        mTvSubmit.setEnabled(true);
    }
}
