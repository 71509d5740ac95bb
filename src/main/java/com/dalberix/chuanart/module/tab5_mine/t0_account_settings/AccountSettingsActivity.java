/*
 * Shows the signed-in user's account details from a locally cached JSON profile and routes each
 * row tap to a sub-screen, an avatar upload or sign-out. userInit parses the cache into
 * mUserContentBean and fills the name, introduction, masked phone and WeChat labels, and several
 * taps and results depend on it having run. A picked picture comes back through onActivityResult
 * and goes to the presenter for upload. The presenter reports back through UpDataSuccess, which
 * reloads the views and posts an UpDataEvent. Leaving by the back key or the return icon reports
 * MineResultCode to the caller.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.sign.bind_mobile.BindMobileActivity;
import com.dalberix.chuanart.module.sign.change_password.ChangePasswordActivity;
import com.dalberix.chuanart.module.sign.sign_wechat.SignWechatActivity;
import com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_introduction.ChangeUserIntroductionActivity;
import com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_name.ChangeUserNameActivity;
import com.dalberix.chuanart.utils.CameraActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AccountSettingsActivity extends BaseMvpActivity<AccountSettingsContract.IView, AccountSettingsPresenter>
                                        implements AccountSettingsContract.IView{
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    @BindView(R.id.rl_hean)
    RelativeLayout mRlHean;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.rl_introduce)
    RelativeLayout mRlIntroduce;
    @BindView(R.id.rl_sign_password)
    RelativeLayout mRlPassword;
    @BindView(R.id.rl_mobile)
    RelativeLayout mRlMobile;
    @BindView(R.id.rl_wechat)
    RelativeLayout mRlWechat;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    private PopupWindow mPopupWindow;
    /**
     * Local path of the last picture returned by the camera screen; it is copied into mPictureUrl
     * only after the whole upload chain succeeds.
     */
    private String mPicturePath;
    private UserContentBean mUserContentBean;
    /**
     * Once set, userInit loads this local file instead of the cached server avatar, so the new
     * picture shows without waiting for its remote URL.
     */
    private String mPictureUrl;

    @NonNull
    @Override
    public AccountSettingsPresenter createPresenter() {
        // The activity serves both as the view and as the Context that the model's progress
        // dialogs attach to.
        return new AccountSettingsPresenter(this, this);
    }

    @Override
    protected void init() {
        // Fills the views from the cache as soon as the base activity initialises.
        userInit();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_return, R.id.tv_title, R.id.view_line, R.id.rl_hean, R.id.rl_name, R.id.rl_introduce,
            R.id.rl_sign_password, R.id.rl_mobile, R.id.iv_exit, R.id.rl_wechat})
    public void onViewClicked(View view) {
        // The password, phone and WeChat branches test the label text that userInit wrote rather
        // than the bean. Title and divider taps are bound but fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.rl_sign_password:
                // Changing the password is offered only when a phone number is bound; otherwise a
                // toast says no phone is bound.
                if (!"未绑定".equals(mTvPhone.getText().toString())) {
                    startActivityForResult(new Intent(this, ChangePasswordActivity.class), 205);
                } else {
                    ShowUtil.Toast("您还未绑定手机号");
                }
                break;
            case R.id.rl_hean:
                // Opens the picker with cameraType 1 and custom enter/exit animations. Its result
                // returns with CameraResultCode and starts the upload.
                Intent camera = new Intent(this, CameraActivity.class);
                camera.putExtra("cameraType",1);
                startActivityForResult(camera, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in,R.anim.anim_activity_bottom_silent);
                break;
            case R.id.rl_name:
                Intent name = new Intent(this, ChangeUserNameActivity.class);
                // Passes the current name to prefill the editor. This relies on userInit having
                // already loaded a cached user.
                name.putExtra("name",mUserContentBean.getUserName());
                startActivityForResult(name, 201);
                break;
            case R.id.rl_introduce:
                // Uses the same request code 201 as the name editor; onActivityResult reads only
                // resultCode, so the two are not told apart on return.
                startActivityForResult(new Intent(this, ChangeUserIntroductionActivity.class), 201);
                break;
            case R.id.rl_mobile:
                // Only an unbound phone opens the bind screen; tapping a bound number does
                // nothing. The raw telephone value and the caller's name go along as extras.
                if ("未绑定".equals(mTvPhone.getText().toString())) {
                    Intent bind = new Intent(this, BindMobileActivity.class);
                    bind.putExtra("phone",mUserContentBean.getTelephone());
                    bind.putExtra("activity", "AccountSettingsActivity");
                    startActivityForResult(bind, 202);
                }
                break;
            case R.id.rl_wechat:
                // WeChat follows the same rule. A successful bind returns BindWechatCode, which
                // flips the label without rereading the cache.
                if ("未绑定".equals(mTvWechat.getText().toString())) {
                    Intent mWechat = new Intent(this, SignWechatActivity.class);
                    mWechat.putExtra("activity", "AccountSettingsActivity");
                    startActivityForResult(mWechat, 206);
                }
                break;
            case R.id.iv_exit:
                // Sign-out clears the stored preferences, including the cached profile, and then
                // posts an all-true UpDataEvent so listeners refresh. It finishes without setting
                // a result.
                cleanAppData();
                EventBus.getDefault().post(new UpDataEvent(true, true, true, true, true));
                finish();
                break;
            case R.id.iv_return:
                // Returns MineResultCode with a null pictureUrl extra, the same path the hardware
                // back key takes.
                finishCallBack(null);
                break;
            default:
                break;
        }
    }

    public void cleanAppData() {

        // Clears preferences through both helpers, which removes the cached user JSON that
        // userInit reads.
        SPStaticUtils.clear();
        SPUtils.getInstance().clear();
    }

    /**
     * 调用方法执行返回回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode only; any code not listed here is ignored.
        if (resultCode == SingleCode.Callback.CameraResultCode){
            mPicturePath = data.getStringExtra("pictureUrl");
            ShowUtil.Loge("图片回调:" + mPicturePath);
            // Assumes the camera screen always attaches pictureUrl with this result code.
            File file = new File(mPicturePath);
            // Uploads only when a cached user is there. A null telephone makes the save path
            // "/Android/null" through string concatenation.
            if (mUserContentBean != null) {
                getPresenter().getUpload(file,"/Android/" + mUserContentBean.getTelephone(),"头像", "100MB");
            }
        }else if (resultCode == SingleCode.Callback.MineResultCode){
            // A sub-screen reported a change, so the views are rebuilt from the cache.
            userInit();
        }else if (resultCode == SingleCode.Callback.ExitResultCode){
            // The child screen asked to exit, so this screen closes too.
            finish();
        }else if (resultCode == SingleCode.Callback.BindWechatCode){
            mTvWechat.setText("已绑定");
        }
    }
    /**
     * 监控/拦截/屏蔽系统返回按钮事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//按下的如果是BACK
            // With the popup showing, back only dismisses it and returns false, so the key is not
            // consumed. Otherwise back leaves with MineResultCode and consumes the key.
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.setFocusable(true);
                dismissPopwindow();
                return false;
            }else{
                finishCallBack(null);
                return true;
            }
        }
        return  super.onKeyDown(keyCode, event);
    }
    /**
     * Callers read pictureUrl from the result; every call in this class passes null.
     */
    private void finishCallBack(String url) {
        Intent intent = new Intent();
        intent.putExtra("pictureUrl", url);
        setResult(SingleCode.Callback.MineResultCode, intent);
        finish();
    }
    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Dropping the reference makes later calls and back presses see no popup.
            mPopupWindow = null;
        }
    }

    @Override
    public void UpDataSuccess() {
        // Promotes the uploaded local file to mPictureUrl before reloading, so userInit shows it
        // through Glide. Only the second flag of the posted event is set.
        mPictureUrl = mPicturePath;
        userInit();
        EventBus.getDefault().post(new UpDataEvent(false, true, false, false,false));
    }
    public void userInit() {
        ShowUtil.Loge("加载用户数据");
        String userJson = SPStaticUtils.getString(SingleCode.User.UserContent);
        // An empty cached string leaves every view and mUserContentBean unchanged.
        if (userJson.length() > 0) {
            mUserContentBean = new Gson().fromJson(userJson, UserContentBean.class);
            if (mPictureUrl != null) {
                Glide.with(this).load(mPictureUrl).into(mIvHead);
            }else {
                GlideUtils.setRoundPicture(this, mUserContentBean.getAvatar(),
                        mIvHead, R.mipmap.home_list_head);
            }

            mTvName.setText(mUserContentBean.getUserName());
            mTvIntroduction.setText(mUserContentBean.getIntroduction());
            if (mUserContentBean.getTelephone() == null) {
                mTvPhone.setText("未绑定");
            } else {
                String mPhone = mUserContentBean.getTelephone();
                // Masks the middle digits: 12345678901 gives "123" + "****" + "8901" =
                // "123****8901". The substring calls need at least 11 characters.
                mTvPhone.setText(mPhone.substring(0, 3) + "****" + mPhone.substring(7, 11));
            }
            // Any nonzero flag counts as bound.
            if (mUserContentBean.getIfBindWechat() == 0) {
                mTvWechat.setText("未绑定");
            }else {
                mTvWechat.setText("已绑定");
            }
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_account_settings;
    }
}
