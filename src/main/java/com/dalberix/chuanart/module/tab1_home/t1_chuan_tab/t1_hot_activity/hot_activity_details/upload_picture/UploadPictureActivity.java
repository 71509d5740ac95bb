/*
 * Lets the user take a painting picture through the camera screen, preview it and pass it to the
 * information step. Any upload or reload control starts CameraActivity for a result, and
 * onActivityResult stores the returned string in path and swaps the empty layout for three
 * previews. Next step forwards path to ImproveInformationActivity and refuses while it is empty.
 * The screen registers with EventBus in init and finishes when the reminder screen posts
 * OperationRemindEvent.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information.ImproveInformationActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.CameraActivity;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UploadPictureActivity extends BaseMvpActivity<TestContract.IView, UploadPicturePresenter> implements TestContract.IView<BaseBean> {

    @BindView(R.id.aup_reload)
    TextView mReload;

    @BindView(R.id.aup_thum)
    public ImageView mThum;
    @BindView(R.id.aup_master)
    public ImageView mMaster;
    @BindView(R.id.aup_thum_dail)
    public ImageView mThumDail;
    @BindView(R.id.aup_next_step)
    TextView mNextStep;

    @BindView(R.id.aup_exist)
    public LinearLayout mExist;
    @BindView(R.id.aup_inexistence)
    public LinearLayout mInexistence;

    /**
     * Raw pictureUrl from the last matching camera result, the whole ';'-joined string; null until
     * a result arrives.
     */
    protected String path;

    @NonNull
    @Override
    public UploadPicturePresenter createPresenter() {
        return new UploadPicturePresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_picture;
    }

    @Override
    protected void init() {
        setTitle("上传作品图片");
        // Starts in the no-picture state; only a non-empty camera result switches to the preview
        // layout.
        mExist.setVisibility(View.GONE);
        mInexistence.setVisibility(View.VISIBLE);
        // Registering here is what lets closeActivity receive the event the reminder screen posts
        // in its own init.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void closeActivity(OperationRemindEvent event){
        finish();
    }

    @OnClick({R.id.aup_reload, R.id.aup_next_step, R.id.aup_upload, R.id.aup_upload2})
    public void onClickView(View view) {
        if (isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.aup_upload:
            case R.id.aup_upload2:
            case R.id.aup_reload:
                Intent intent = new Intent(this, CameraActivity.class);
                // The result is recognised in onActivityResult by its result code only, not by the
                // request code passed here.
                intent.putExtra("cameraType", 6);
                startActivityForResult(intent, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            case R.id.aup_next_step:
                // Both null and empty count as no picture: a toast is shown and nothing is
                // started.
                if (path == null || "".equals(path)) {
                    ShowUtil.Toast("您还未上传作品");
                    return;
                }
                Intent intent1 = new Intent(this, ImproveInformationActivity.class);
                intent1.putExtra("path", path);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the camera screen reports its picture with result code 204
        if (resultCode == SingleCode.Callback.CameraResultCode) {
            // path is replaced before the emptiness check, so a result without pictureUrl empties
            // what next step relies on while the earlier previews stay visible.
            path = data.getStringExtra("pictureUrl");
            if (path == null || "".equals(path)) {
                return;
            }
            ShowUtil.Loge("图片回调:" + path);
            mExist.setVisibility(View.VISIBLE);
            mInexistence.setVisibility(View.GONE);
            // ';'-separated urls: master image, thumbnail, detail thumbnail
            String[] urls = path.split(";");
            // Indexes 0 to 2 need at least three parts in path; each Glide call loads into its
            // view asynchronously.
            Glide.with(this).load(urls[0]).into(mMaster);
            Glide.with(this).load(urls[1]).into(mThum);
            Glide.with(this).load(urls[2]).into(mThumDail);
        }
    }

    @Override
    public void GeneralCallback(int TAG, BaseBean baseBean, Object... obj) {

    }
}
