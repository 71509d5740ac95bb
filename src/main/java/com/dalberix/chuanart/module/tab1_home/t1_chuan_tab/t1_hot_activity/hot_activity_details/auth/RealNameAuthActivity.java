/*
 * Collects an ID photo, a name and an ID number and submits them for real-name authentication
 * before continuing to picture upload. The photo path comes back from CameraActivity through
 * onActivityResult. Each text change and each accepted photo runs checkButton, which copies the
 * trimmed fields and enables submit only when all three are non-empty. A submit tap validates the
 * name and ID format, shows a spinner and passes the values to the presenter. GeneralCallback
 * hides the spinner and maps the result code to the next screen or a toast.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.auth;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.CameraActivity;
import com.dalberix.chuanart.utils.RealNameUtil;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RealNameAuthActivity extends BaseMvpActivity<TestContract.IView, RealNameAuthPresenter> implements TestContract.IView<BaseBean> {
    /**
     * Stays null until the first submit, which is why GeneralCallback checks it before dismissing.
     */
    private KProgressHUD load;

    @BindView(R.id.arna_id_photo)
    ImageView mPhoto;
    @BindView(R.id.arna_id_number)
    EditText mIdNumber;
    @BindView(R.id.arna_name)
    EditText mName;
    @BindView(R.id.arna_submit)
    TextView mSubmit;
    @BindView(R.id.arna_warning_group)
    RelativeLayout mWarningGroup;

    /**
     * These start as empty strings so checkButton's emptiness test works before any input; name
     * and idnumber change only in checkButton, and submission reads them from there.
     */
    private String path = "", name = "", idnumber = "";
    private String bName, bIdnumber;
    private boolean isSubmit = false;



    @NonNull
    @Override
    public RealNameAuthPresenter createPresenter() {
        return new RealNameAuthPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    protected void init() {
        setTitle("实名认证");
        EventBus.getDefault().register(this);

    }

    @Subscribe
    public void  closeActivity(OperationRemindEvent event){
        finish();
    }

    @OnClick({R.id.arna_submit, R.id.arna_id_photo, R.id.arna_exit_warning})
    public void onClickView(View view) {
        if (isFastClick(view.getId())) {
            return;//判读双击
        }
        switch (view.getId()) {
            case R.id.arna_submit:
                // Validation uses the values last copied by checkButton, not a fresh read of the
                // fields.
                if (checkSubmit()){
                    // The 100 ms grace time delays the spinner, so a faster answer never shows it.
                    load = KProgressHUD.create(this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setGraceTime(100)
                            .show();
                    getPresenter().submitData(path, idnumber, name);
                }
                break;
            case R.id.arna_id_photo:
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("cameraType", 5);//代表 活动实名认证
                // onActivityResult matches on the result code only, not on request code 204.
                startActivityForResult(intent, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            case R.id.arna_exit_warning:
                mWarningGroup.setVisibility(View.GONE);
                break;
        }
    }





    @Override
    public void GeneralCallback(int statu, BaseBean bean, Object... data) {
        // The spinner is dismissed first for every result code, so it never stays up after an
        // answer.
        if(load!=null) load.dismiss();
        switch (statu) {
            case 1://成功
                startActivity(UploadPictureActivity.class);
                finish();
                break;
            case -2://图片上传失败

                ShowUtil.Toast("图片上传失败，请稍后重试");
                break;
            case -3://数据提交失败
                ShowUtil.Toast("数据提交失败，请稍后重试");
                break;
            default:
                // This one server message is replaced with a general real-name failure text; any
                // other message is shown as received.
                if ("人脸认证失败".equals(data[0])) {
                    ShowUtil.Toast("操作失败：实名认证失败");
                } else {
                    ShowUtil.Toast("操作失败：" + data[0]);
                }
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera result code is handled. A null or empty pictureUrl skips both the
        // preview and the button update.
        if (resultCode == SingleCode.Callback.CameraResultCode) {//活动图片
            path = data.getStringExtra("pictureUrl");
            if (path != null && !"".equals(path)) {
                Glide.with(this).load(path).into(mPhoto);
                ShowUtil.Loge("图片回调:" + path);
                checkButton();
            }

        }
    }

    /**
     * Also bound to text changes in both fields. Example: with a photo and a name set, an ID
     * number of only spaces trims to empty, so submit stays disabled.
     */
    @OnTextChanged({R.id.arna_name, R.id.arna_id_number})
    public void checkButton() {
        name = mName.getText().toString().trim();
        idnumber = mIdNumber.getText().toString().trim();
        if ("".equals(path) || "".equals(name) || "".equals(idnumber)) {
            mSubmit.setEnabled(false);
        } else {
            mSubmit.setEnabled(true);
        }
    }

    /**
     * The name is checked first, so a bad name hides an ID format error until it is fixed; only
     * the first failure is toasted.
     */
    private boolean checkSubmit() {
        if (!RealNameUtil.checkNameChese(name)) {
            ShowUtil.Toast("姓名只能输入中文，最少2个字");
            return false;
        } else if (!RealNameUtil.checkIdNumber(idnumber)) {
            ShowUtil.Toast("身份证格式错误");
            return false;
        }
        return true;
    }
}
