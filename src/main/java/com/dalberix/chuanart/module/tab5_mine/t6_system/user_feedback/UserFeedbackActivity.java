/*
 * Collects a feedback text, an optional mobile number and up to four screenshots, then submits
 * them through the presenter. Tapping a picture slot stores its number in chooseId and opens a
 * chooser popup that starts PictureSelector's camera or gallery. onActivityResult then previews
 * the picture, records its path in fileMap under that slot's key and reveals the next slot.
 * Submitting validates the text and mobile and disables the button. It then either uploads fileMap
 * first and sends the text from upPictureFileSuccess, or sends the text at once;
 * setUserReportSuccess closes the screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.user_feedback;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
 * des:意见反馈
 */
public class UserFeedbackActivity extends BaseMvpActivity<UserFeedbackContract.IView, UserFeedbackPresenter> implements UserFeedbackContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.iv_picture1)
    ImageViewExRound mIvPicture1;
    @BindView(R.id.rl_camera2)
    RelativeLayout mRlCamera2;
    @BindView(R.id.iv_picture2)
    ImageViewExRound mIvPicture2;
    @BindView(R.id.rl_camera3)
    RelativeLayout mRlCamera3;
    @BindView(R.id.iv_picture3)
    ImageViewExRound mIvPicture3;
    @BindView(R.id.rl_camera4)
    RelativeLayout mRlCamera4;
    @BindView(R.id.iv_picture4)
    ImageViewExRound mIvPicture4;
    @BindView(R.id.et_report)
    EditText mEtReport;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.iv_button)
    ImageView mIvButton;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_camera_number)
    TextView mTvCameraNumber;

    /**
     * Chooser popup built in init; its callback decides between camera and gallery.
     */
    private CarStaffChoosePicturePopwindow popwindow;

    /**
     * Slot 1 to 4 last tapped; set before the popup opens and read when the picker result returns,
     * so the result lands in that slot.
     */
    private int chooseId;
    /**
     * Static, so one value is shared by every instance of this activity; the back-key handler and
     * dismissPopwindow both check it.
     */
    private static PopupWindow mPopupWindow;
    /**
     * Original file paths of the pictures chosen for slots 1 to 4, kept alongside their entries in
     * fileMap.
     */
    private String rvImg1;
    private String rvImg2;
    private String rvImg3;
    private String rvImg4;
    /**
     * mReport and Mobile are filled by checkContent and checkMobile and read by upTextData.
     */
    private String mReport;
    private String Mobile;

    private  String type = "1";

    /**
     * Keys "rvImg1" to "rvImg4" map to picture paths; picking the same slot again overwrites its
     * key, so the map never holds more than four entries and its size counts filled slots.
     */
    HashMap<String, String> fileMap = new HashMap<>();


    @NonNull
    @Override
    public UserFeedbackPresenter createPresenter() {
        return new UserFeedbackPresenter(this, this);
    }

    @Override
    protected void init() {
        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        popwindow = new CarStaffChoosePicturePopwindow(this);
        // true means the user chose the camera, false the album.
        popwindow.setOnPopChoseListener(new CarStaffChoosePicturePopwindow.OnPopChoseListener() {
            @Override
            public void OnPopChose(boolean isCarmera) {
                if (isCarmera) {
                    startCamera();
                } else {
                    //相册
                    startCameraAndPhoto();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_feedback;
    }


    @OnClick({R.id.iv_return, R.id.iv_button, R.id.rl_camera1, R.id.rl_camera2, R.id.rl_camera3, R.id.rl_camera4, R.id.et_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_button:
                // Disabled before validation so repeated taps cannot start a second submission; it
                // is re-enabled below on a failed check or later in opreateSuccess.
                mIvButton.setEnabled(false);
                // && short-circuits, so checkMobile runs only when the text passes and at most one
                // toast appears per tap.
                if (checkContent() && checkMobile()) {
                    //有照片先上传照片
                    if (fileMap.size() > 0) {
                        // upPictureFileSuccess continues with upTextData once the upload reports
                        // back.
                        getPresenter().upLoadFile(fileMap, "/Android/", "意见反馈", "100MB");
                    } else {
                        //直接上传文本信息
                        upTextData();
                    }
                } else {
                    mIvButton.setEnabled(true);
                }
                break;
            // Taps on the text field are listed in the annotation but do nothing here.
            case R.id.et_report:

                break;
            case R.id.rl_camera1://照片1
                // The popup is anchored at the title bar; the slot number must be set first
                // because the result arrives asynchronously.
                chooseId = 1;
                popwindow.onLayout(mRlTitle);
                break;
            case R.id.rl_camera2: //照片2
                chooseId = 2;
                popwindow.onLayout(mRlTitle);
                break;
            case R.id.rl_camera3: //照片3
                chooseId = 3;
                popwindow.onLayout(mRlTitle);
                break;
            case R.id.rl_camera4: //照片4
                chooseId = 4;
                popwindow.onLayout(mRlTitle);
                break;
        }
    }

    /**
     * Latest picker result; startCamera passes it back through selectionMedia, and
     * onActivityResult replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Camera capture with compression and free-style cropping; unlike the gallery call, no 1:1
     * ratio is set.
     */
    private void startCamera() {
        // Camera and gallery share request code CHOOSE_REQUEST; onActivityResult tells slots apart by
        // chooseId, not by the code.
        PictureSelector.create(UserFeedbackActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .cropCompressQuality(90)// 裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Gallery in single-selection mode with exactly one image, an in-gallery camera button, GIFs
     * hidden and a 1:1 crop ratio.
     */
    private void startCameraAndPhoto() {
        PictureSelector.create(UserFeedbackActivity.this)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(122, 122)// int glide 加载宽高
                .withAspectRatio(1, 1)// int 裁剪比例 1:1
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .cropCompressQuality(90)// 裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves every slot and fileMap unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        Log.e("遍历", "图片 : " + selectList.get(i).getCompressPath() + "....." + i);
                    }
                    // The last entry is used; in the gallery's single-selection mode it is the
                    // only entry.
                    LocalMedia media = selectList.get(selectList.size() - 1);
                    // Any chooseId outside 1 to 4 drops the result.
                    switch (chooseId) {
                        case 1:
                            // The preview uses the compressed file, while rvImg1 and fileMap get
                            // the uncompressed original from getPath.
                            GlideManager.loadFileUrl(this, media.getCompressPath(), mIvPicture1);
                            rvImg1 = media.getPath();
                            Log.e("", "图片1 : " + rvImg1);
                            fileMap.put("rvImg1", rvImg1);
                            mTvCameraNumber.setText("（提供问题截图）1/4");
                            // Filling slot n reveals slot n+1, and the counter shows the slot
                            // number rather than a count: re-picking slot 1 after filling slot 3
                            // shows 1/4.
                            mRlCamera2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            GlideManager.loadFileUrl(this, media.getCompressPath(), mIvPicture2);
                            rvImg2 = media.getPath();
                            Log.e("", "图片2 : " + rvImg2);
                            fileMap.put("rvImg2", rvImg2);
                            mRlCamera3.setVisibility(View.VISIBLE);
                            mTvCameraNumber.setText("（提供问题截图）2/4");
                            break;
                        case 3:
                            GlideManager.loadFileUrl(this, media.getCompressPath(), mIvPicture3);
                            rvImg3 = media.getPath();
                            Log.e("", "图片3 : " + rvImg3);
                            fileMap.put("rvImg3", rvImg3);
                            mRlCamera4.setVisibility(View.VISIBLE);
                            mTvCameraNumber.setText("（提供问题截图）3/4");
                            break;
                        case 4:
                            GlideManager.loadFileUrl(this, media.getCompressPath(), mIvPicture4);
                            rvImg4 = media.getPath();
                            Log.e("", "图片4 : " + rvImg4);
                            fileMap.put("rvImg4", rvImg4);
                            mTvCameraNumber.setText("（提供问题截图）4/4");
                            // Slot 4 is the last, so nothing further is revealed.
                            break;
                    }
                    break;
            }
        }
    }


//----------------------------------------事件的监听-------------------------------------------

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down phase of Back is handled here; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //若PopupWindow存在，先把PopupWindow消了
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.setFocusable(true);
                dismissPopwindow();
                // Returning false leaves the event unconsumed after the popup is dismissed.
                return false;
            }
            // With no popup showing, Back closes the screen and consumes the event.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Nulling the field makes the next isShowing check short-circuit on null.
            mPopupWindow = null;
        }
    }

    //----------------------------------------逻辑-------------------------------------------

    //检查必填内容
    public boolean checkContent() {
        // Trimmed first, so input of only spaces counts as empty and fails.
        mReport = mEtReport.getText().toString().trim();
        if (mReport.toString().length() <= 0) {
            ShowUtil.Toast("请输入问题和建议");
            return false;
        }
        return true;
    }




    private boolean checkMobile() {
        Mobile = mEtMobile.getText().toString();
        // An empty number passes. A non-empty one must be exactly 11 digits, with 1 first and 3 to
        // 9 second: "12000000000" fails on the second digit, and a 10-digit value fails on length.
        // The value is not trimmed, so a trailing space fails.
        if (Mobile.length() > 0 && !Mobile.matches("^1[3-9]\\d{9}$")) {
            ShowUtil.Toast("手机号格式不正确");
            return false;
        }
        return true;
    }

    //----------------------------------------网络请求-------------------------------------------
    @Override
    public void upPictureFileSuccess() {
        //图片上传成功
        upTextData();
    }

    @Override
    public void opreateSuccess() {
        // Re-enables the submit button disabled in onViewClicked.
        mIvButton.setEnabled(true);
    }

    /**
     * Must run after checkContent and checkMobile, since it sends the mReport and Mobile they
     * stored; Mobile may be an empty string.
     */
    private void upTextData() {
        String reportType = "2";//指定为意见反馈
        String reportTitle = "意见反馈";//反馈问题的标题
        String fYear = "1";//产品ID
        String reportChannel = "1";  //反馈渠道
        String reportContent = mReport; //内容

        // Only slot 1's path goes in reportImg; slots 2 to 4 appear only in the fileMap upload.
        String reportImg = rvImg1;
        String terminal = "2";  //终端
        String telNo = Mobile;// 电话
        getPresenter().setUserReport(reportType, reportTitle, fYear, reportChannel, reportContent, reportImg,
                terminal, telNo);
        //上传文本类型保存类型为意见反馈
    }

    /**
     * The screen closes here, so the submit button is not re-enabled on this path.
     */
    @Override
    public void setUserReportSuccess() {
        //业务上传成功
        finish();
    }

}
