/*
 * Reuses the picture-upload screen to pick an artwork image and hand it on for publishing. The
 * upload and reload buttons open CameraActivity for a result. onActivityResult stores the returned
 * path in the inherited path field and previews the original and the thumbnail. The next-step
 * button forwards that path to PublishedWorkActivity, but only once a picture has arrived.
 */
package com.dalberix.chuanart.module.tab5_mine.t8_publishedwork.uploadwork;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity;
import com.dalberix.chuanart.module.tab5_mine.t8_publishedwork.PublishedWorkActivity;
import com.dalberix.chuanart.utils.CameraActivity;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 上传作品
 */
public class UploadWorkActivity extends UploadPictureActivity {
    @BindView(R.id.aup_thum_txt)
    TextView mThumTxt;
    @BindView(R.id.aup_thum_dail_txt)
    TextView mThumDailTxt;
    @BindView(R.id.aup_mark_label)
    TextView mLabel;//标签


    @Override
    protected void init() {
        super.init();
        setTitle("上传作品");
        mThumTxt.setText("缩略图");
        mLabel.setText("上传作品\n作品大小在10M以内");
    }

    @Override
    @OnClick({R.id.aup_upload, R.id.aup_upload2, R.id.aup_next_step,R.id.aup_reload, R.id.mark_next})
    public void onClickView(View view) {
        // Repeated taps on the same id within isFastClick's window are ignored.
        if(isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.aup_upload:
            case R.id.aup_upload2:
                // cameraType 7 and request code 204 are the same as in the reload branch, so both
                // branches return through onActivityResult.
                Intent intent=new Intent(this,CameraActivity.class);
                intent.putExtra("cameraType",7);
                startActivityForResult(intent, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            case R.id.aup_next_step://下一步
                // path stays null or empty until a picture comes back, so this branch is blocked
                // until then.
                if (path==null || "".equals(path)) {
                    ShowUtil.Toast("您还未上传作品");
                    break;
                }
                Intent intent2=new Intent(this,PublishedWorkActivity.class);
                // The whole ';'-joined string is passed on, not only the original's path.
                intent2.putExtra("path",path);
                startActivity(intent2);
                break;
            case R.id.aup_reload://重新上传
                Intent intent1=new Intent(this,CameraActivity.class);
                intent1.putExtra("cameraType",7);
                startActivityForResult(intent1, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            // This id is bound to onClickView but has no action here.
            case R.id.mark_next:
                break;
        }
    }

    /**
     * 选择图片后的回调
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据头
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only resultCode is checked, so any request that returns CameraResultCode lands here.
        if (resultCode==SingleCode.Callback.CameraResultCode){
            path=data.getStringExtra("pictureUrl");
            // An empty result keeps the previous preview, but path is still replaced with the
            // empty value.
            if (path==null || "".equals(path))return;

            ShowUtil.Loge("图片回调:"+path);
            mExist.setVisibility(View.VISIBLE);
            mInexistence.setVisibility(View.GONE);

            // The original must come first and the thumbnail second; for example "a.jpg;b.jpg"
            // loads a.jpg into mMaster and b.jpg into mThum.
            String[] pictureUrl=path.split(";");
            Glide.with(this).load(pictureUrl[0]).into(mMaster);
            Glide.with(this).load(pictureUrl[1]).into(mThum);
            mThumDailTxt.setVisibility(View.GONE);
            mThumDail.setVisibility(View.GONE);
        }
    }
}
