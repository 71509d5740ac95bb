/*
 * Second step of painter certification: receives the basic details from the previous screen and
 * lets the user fill three photo slots through CameraActivity. onActivityResult shows each
 * returned image and records its path in fileMap. The next button hands fileMap to the presenter,
 * whose model uploads the files one after another. upPictureFileSuccess then submits the details
 * with the returned URLs, and setPainterAuthenticationSuccess opens AuditCertifiedActivity and
 * closes this screen.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s3_id_card;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified.AuditCertifiedActivity;
import com.dalberix.chuanart.utils.CameraActivity;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 画家认证_身份证
 */
public class IdCardCertifiedActivity extends BaseMvpActivity<IdCardCertifiedContract.IView, IdCardCertifiedPresenter> implements IdCardCertifiedContract.IView {


    @BindView(R.id.iv_picture1)
    ImageView mIvPicture1;
    @BindView(R.id.rl_picture1)
    RelativeLayout mRlPicture1;
    @BindView(R.id.iv_picture2)
    ImageView mIvPicture2;
    @BindView(R.id.rl_picture2)
    RelativeLayout mRlPicture2;
    @BindView(R.id.iv_picture3)
    ImageView mIvPicture3;
    @BindView(R.id.rl_picture3)
    RelativeLayout mRlPicture3;

    /**
     * Set only when a result carries the camera result code, and read later in that same
     * onActivityResult call.
     */
    private int mType; //图片类型
    private String mPictureUrl; //图片地址

    private String mStageName;
    private String mRealName;
    private String mIdNumber;
    private String mIdAddress;
    private String mSex;

    @NonNull
    @Override
    public IdCardCertifiedPresenter createPresenter() {
        return new IdCardCertifiedPresenter(this, this);
    }

    @Override
    protected void init() {
        // Reads the extras put by InforCertifiedActivity; a missing key yields null.
        mStageName = getIntent().getStringExtra("stageName");
        mRealName = getIntent().getStringExtra("realName");
        mIdNumber = getIntent().getStringExtra("idNumber");
        mIdAddress = getIntent().getStringExtra("idAddress");
        mSex = getIntent().getStringExtra("sex");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_idcard_certified;
    }


    @OnClick({R.id.rl_picture1, R.id.rl_picture2, R.id.rl_picture3, R.id.rl_next_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_picture1:
                // All three slots use request code 204. The cameraType extra, 2, 3 or 4, is what
                // later tells onActivityResult which slot the image belongs to.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("cameraType", 2);
                startActivityForResult(intent, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            case R.id.rl_picture2:
                Intent intent2 = new Intent(this, CameraActivity.class);
                intent2.putExtra("cameraType", 3);
                startActivityForResult(intent2, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            case R.id.rl_picture3:
                Intent intent3 = new Intent(this, CameraActivity.class);
                intent3.putExtra("cameraType", 4);
                startActivityForResult(intent3, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            case R.id.rl_next_button:
                //三张照片依次上传，再提交认证申请
                getPresenter().upLoadFile(fileMap, "/Android/" + MainActivity.getTelephone(), "身份证", "100MB");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not read; any result with the camera result code is treated as an image
        // for a slot.
        if (resultCode == SingleCode.Callback.CameraResultCode) {
            mPictureUrl = data.getStringExtra("pictureUrl");
            mType = data.getIntExtra("cameraType", 0);
            ShowUtil.Loge("身份证,图片地址:" + mPictureUrl);
            ShowUtil.Loge("样式,图片:" + mType);
        }

        // Worked case: cameraType 3 loads the path into mIvPicture2 and stores it under picture2.
        // Any other type, including the default 0, changes nothing.
        if (resultCode == SingleCode.Callback.CameraResultCode && mType == 2) {
            Glide.with(this).load(mPictureUrl).into(mIvPicture1);
            fileMap.put("picture1", mPictureUrl);
        } else if (resultCode == SingleCode.Callback.CameraResultCode && mType == 3) {
            Glide.with(this).load(mPictureUrl).into(mIvPicture2);
            fileMap.put("picture2", mPictureUrl);
        } else if (resultCode == SingleCode.Callback.CameraResultCode && mType == 4) {
            Glide.with(this).load(mPictureUrl).into(mIvPicture3);
            fileMap.put("picture3", mPictureUrl);
        }
    }

    /**
     * Maps the keys picture1 to picture3 to local file paths. Taking a slot again overwrites its
     * key, so the map holds at most three entries.
     */
    HashMap<String, String> fileMap = new HashMap<>();

    @Override
    public void upPictureFileSuccess(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            ShowUtil.Loge("返回的地址:" + list.get(i));
        }

        // Submission starts only after the model's single callback, which comes after the last
        // file has uploaded.
        getPresenter().setPainterAuthentication(mStageName, mRealName, mIdNumber, mIdAddress, mSex, list);
    }

    @Override
    public void setPainterAuthenticationSuccess() {
        startActivity(new Intent(this, AuditCertifiedActivity.class));
        // finish removes this screen, so going back from the audit screen does not return here.
        finish();
    }
}
