/*
 * Collects a participant's name, phone number, SMS code and an avatar picture, then submits an
 * entry by uploading images and posting the details. Tapping the picture opens a popup that leads
 * to PictureSelector's camera or gallery, and onActivityResult shows the chosen image and records
 * its paths. On submit, the fragment reads a map from the host HotAcSelectActivity, checks the
 * inputs and verifies the SMS code with the server. upPictureFile then uploads four files one
 * after another, chaining itself through its success callback and PictureCount. pushDrawData posts
 * the collected IDs and map fields and finishes the activity on success. The code button starts a
 * 60 second countdown that blocks repeat requests until it ends.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.HomeSchoolBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.HotAcSelectActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.CarStaffChoosePicturePopwindow;
import com.dalberix.chuanart.utils.GlideManager;
import com.dalberix.chuanart.utils.ImageViewExRound;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class HotAcSelectFragment2 extends BaseFragment {
    private static PopupWindow mPopupWindow;
    @BindView(R.id.ll_personal)
    LinearLayout mLlPersonal;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.iv_picture1)
    ImageViewExRound mIvPicture1;
    @BindView(R.id.rl_camera1)
    RelativeLayout mRlCamera1;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_mobile_code)
    EditText mEtMobileCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.iv_submit_button)
    ImageView mIvSubmitButton;
    private String mName;
    /**
     * True while the countdown runs: each tick sets it, and onFinish and onDestroyView clear it;
     * it guards the code button against repeat requests.
     */
    private boolean EndTimeType;//验证码倒计时中
    private CountDownTimer mCountDownTimer;

    private View mView;
    private Unbinder mButterKnifeBind;
    /**
     * These four hold the server IDs returned by the uploads, filled by upload index: thumbnail,
     * banner, original, then avatar.
     */
    private String mPictureId1;
    private String mPictureId2;
    private String mPictureId3;
    private String mPictureId4;
    private CarStaffChoosePicturePopwindow popwindow;
    private List<String> mPictureListData = new ArrayList<>();
    /**
     * This is the picker's last result, and it is passed back to the camera call as preselected
     * media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * This holds the original path of the picked avatar; checkContent only tests it for null to
     * know whether an image was chosen.
     */
    private String rvImg1;

    //普通参数
    private int PictureCount;
    /**
     * checkMobile sets this from the input, and it is reused for the SMS check and the final post.
     */
    private String Mobile;
    private String MobileCode;
    private String mAId;
    /**
     * The first countdown tick sets this to true and nothing here sets it back, so checkMobileCode
     * passes once a code has been requested at least once.
     */
    private boolean SMSCodeType;

    /**
     * The same type value is sent both when requesting and when checking the SMS code.
     */
    private String Type = "6";
    private String RequestMobileCode;
    /**
     * This is the compressed path of the picked avatar, uploaded as the fourth file.
     */
    private String pictureData4;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_fragment_hot_ac_select2, container, false);
        // The @BindView fields are filled from mView before anything can be clicked; the Unbinder
        // returned here is released in onDestroyView.
        mButterKnifeBind = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        init();
        popwindow = new CarStaffChoosePicturePopwindow(getActivity());
        // true from the popup means take a new photo; false means pick from the gallery.
        popwindow.setOnPopChoseListener(new CarStaffChoosePicturePopwindow.OnPopChoseListener() {
            @Override
            public void OnPopChose(boolean b) {
                if (b) {
                    //开启相机
                    startCamera();// 单独拍照

                } else {
                    //从相册选择
                    startCameraAndPhoto();
                }
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks from writing to a TextView that is gone, and clearing the flag
        // lets a recreated view request a code again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
            EndTimeType = false;
        }
        mButterKnifeBind.unbind();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        // mAId stays null when no arguments were set and is passed on as is to pushDrawData.
        if (getArguments() != null) {
            mAId = getArguments().getString("mAId");
        }
    }

    @OnClick({R.id.iv_picture1, R.id.tv_get_code, R.id.iv_submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
          case R.id.iv_submit_button:
            // The host's map is fetched again on every submit; upPictureFile reads pictureData1 to
            // 3 from it and pushDrawData reads length, width, paintName and introduce. The cast
            // throws ClassCastException if the host is another activity.
            mMap = ((HotAcSelectActivity) getActivity()).fragmentSubmit();
            // && stops at the first failing check, so only one toast shows; checkMobile and
            // checkMobileCode also store Mobile and MobileCode for the call.
            if (checkContent() && checkMobile() && checkMobileCode()) {
              checkSMSCode(Mobile, MobileCode, Type);
            }
            break;
          case R.id.iv_picture1:
            // The picture chooser popup is positioned using mLlPersonal.
            popwindow.onLayout(mLlPersonal);
            break;
          case R.id.tv_get_code:
            if (checkMobile()) {
              // The countdown starts before the request is sent, so the button locks at once even
              // if the request later fails.
              if (!EndTimeType) {
                textEndTime(mTvGetCode);
                getSMSCode(Mobile, Type);

              } else {
                Toast.makeText(getContext(), "倒计时中", Toast.LENGTH_SHORT).show();
              }
            }
            break;
        }
    }

    /**
     * 打开拍照界面
     */
    private void startCamera() {
        // Camera and gallery both use request code CHOOSE_REQUEST, so onActivityResult handles their results
        // the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .enableCrop(true)
                .compress(true)
                .freeStyleCropEnabled(true) //显示自由裁剪
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .cropCompressQuality(90)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相册 /相机调用
     */
    private void startCameraAndPhoto() {
        // Gallery mode allows a single 1:1-cropped, compressed image and offers a camera tile; its
        // result returns under CHOOSE_REQUEST, the same as the camera path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(122, 122)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cropCompressQuality(90)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the earlier preview and paths are kept.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (int i = 0; i < selectList.size(); i++) {
                        Log.e("遍历", "图片 : " + selectList.get(i).getCompressPath() + "....." + i);
                    }
                    // With single selection the last item is the only one.
                    LocalMedia media = selectList.get(selectList.size() - 1);
                    //配置图片信息
                    GlideManager.loadFileUrl(getActivity(), media.getCompressPath(), mIvPicture1);
                    // The compressed path is what upPictureFile later uploads as the avatar.
                    pictureData4 = media.getCompressPath();
                    ShowUtil.Loge("图片,头像地址: " + pictureData4);
                    rvImg1 = media.getPath();


                    break;
            }
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopwindow() {
        // Dismisses the shared popup only while it is showing, then drops the static reference.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * 判断网络申请的内容
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Requires a picked image and a non-blank name; the trimmed name is kept in mName for the
     * final post, so an input of "  " trims to empty and fails.
     */
    public boolean checkContent() {
        if (rvImg1 == null) {
            ShowUtil.Toast("请选择作品图片");
            return false;
        }
        mName = mEtName.getText().toString().trim();
        if (mName.toString().length() <= 0) {
            ShowUtil.Toast("请输入姓名");
            return false;
        }
        return true;
    }

    /**
     *检查手机号码
     */
    private boolean checkMobile() {
        // The text is not trimmed; the pattern needs exactly 11 digits, starting with 1 and then 3
        // to 9, so "13812345678" passes and "12812345678" fails on its second digit.
        Mobile = mEtMobile.getText().toString();
        if (Mobile.length() <= 0) {
            ShowUtil.Toast("请输入手机号码");
            return false;
        } else if (!Mobile.matches("^1[3-9]\\d{9}$")) {
            ShowUtil.Toast("手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * 检查验证码
     */
    private boolean checkMobileCode() {
        // The typed code is only stored here; whether it is right is decided by the server in
        // checkSMSCode.
        MobileCode = mEtMobileCode.getText().toString();
        if (!SMSCodeType) {
            ShowUtil.Toast("请获取验证码");

            return false;
        }
        return true;
    }

    /**
     * 验证码倒计时功能
     */
    public void textEndTime(final TextView view) {
        // Runs for 60000 ms with one tick per 1000 ms; integer division shows whole seconds, so
        // 45300 ms left displays "45S".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // These flags turn true only when the first tick arrives, not at the moment the
                // timer is created.
                SMSCodeType = true;
                EndTimeType = true;
                view.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Finishing unlocks the button but leaves SMSCodeType set.
                EndTimeType = false;
                view.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 获取短信验证码
     */
    public void getSMSCode(String Mobile, String Type) {
        // tag(this) groups this request under the fragment for OkGo's tag-based cancelling;
        // success needs no action because the countdown is already running.
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(Mobile, Type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });

    }

    /**
     * 验证短信验证码
     */
    public void checkSMSCode(final String Mobile, final String MobileCode, String Type) {
        // Only a successful check starts the upload chain; on failure nothing is uploaded.
        OkGo.<LzyResponse<SignBean>>post(ApiService.checkSMSCode(Mobile, MobileCode, Type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("验证码通过");
                        upPictureFile();//上传图片

                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("验证码失败: " + response.getException().getMessage());
                    }
                });

    }

    /**
     * 上传文件,按 PictureCount 依次上传四张图片
     */
    private void upPictureFile() {

        String imgUrl = "";
        String remark = "";

        // PictureCount picks the file: 0 uses map key pictureData1, 1 uses pictureData2, 2 uses
        // pictureData3, and 3 uses this fragment's pictureData4.
        if (PictureCount == 0) {
            imgUrl = mMap.get("pictureData1");
            remark = "评选:缩略图";
        } else if (PictureCount == 1) {
            imgUrl = mMap.get("pictureData2");
            remark = "评选:banner图";
        } else if (PictureCount == 2) {
            imgUrl = mMap.get("pictureData3");
            remark = "评选:原图";

        } else if (PictureCount == 3) {
            ShowUtil.Loge("图片,头像地址2: " + pictureData4);
            imgUrl = pictureData4;
            remark = "评选:头像";
        }


        ShowUtil.Loge("图片地址: " + imgUrl);
        File file = new File(imgUrl);
        // Whether the file exists is only logged; the upload is sent either way.
        if (FileUtils.isFileExists(file)) {
            ShowUtil.Loge("图片存在: " + PictureCount + ",:" + imgUrl);
        } else {
            ShowUtil.Loge("图片不存在: " + PictureCount + ",:" + imgUrl);
        }

        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("file", file)           // 文件类型参数
                .params("savePath", "/Android/")
                .params("remark", remark)
                .params("limitSize", "100MB")
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity(), 1) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        String data = new Gson().toJson(response.body().data);
                        // The returned id is stored as a string in the slot for the current index.
                        int id = response.body().data.getId();
                        ShowUtil.Loge("上传成功: " + data);
                        ShowUtil.Loge("成功次数: " + PictureCount);

                        if (PictureCount == 0) {
                            mPictureId1 = id + "";
                        } else if (PictureCount == 1) {
                            mPictureId2 = id + "";
                        } else if (PictureCount == 2) {
                            mPictureId3 = id + "";
                        } else if (PictureCount == 3) {
                            mPictureId4 = id + "";
                        }

                        //图片上传次数
                        PictureCount++;
                        // Uploads run strictly in sequence. After the fourth success PictureCount
                        // is 4, so pushDrawData runs. On an upload error the chain stops with the
                        // index unchanged, and a new submit resumes from that image.
                        if (PictureCount < 4) {

                            upPictureFile();
                        } else {
                            //完成上传,提交信息
                            pushDrawData(mPictureId1, mPictureId2, mPictureId3, mPictureId4);
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("上传失败: " + PictureCount + ":" + response.getException().getMessage());
                        ShowUtil.Toast("上传失败: " + response.getException().getMessage());

                    }
                });

    }

    private void pushDrawData(String mPictureId1, String mPictureId2, String mPictureId3, String mPictureId4) {
        // HashMap.get gives null for any key the host map lacks, and that null is passed on as is.
        String PhotoLength = mMap.get("length");
        String PhotoWidth = mMap.get("width");
        String PhotoName = mMap.get("paintName");
        String Descript = mMap.get("introduce");
        OkGo.<LzyResponse<HomeSchoolBean>>post(ApiService.pushDrawData(mAId, mName, Mobile, mPictureId1, mPictureId2, mPictureId3, mPictureId4, PhotoLength, PhotoWidth, Descript,PhotoName))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeSchoolBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeSchoolBean>> response) {
                        new Gson().toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        // A successful post closes the host activity.
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeSchoolBean>> response) {
                        // Resetting to 0 makes the next submit upload all four images again before
                        // posting.
                        PictureCount = 0;
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });


    }


}
