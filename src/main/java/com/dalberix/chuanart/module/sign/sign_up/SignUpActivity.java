package com.dalberix.chuanart.module.sign.sign_up;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 注册界面: 手机号 + 验证码 + 密码。注册成功后关闭，用户再回到登录界面登录。
 */
public class SignUpActivity extends BaseMvpActivity<SignUpContract.IView, SignUpPresenter> implements SignUpContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.iv_mobile_delete)
    ImageView mIvMobileDelete;
    @BindView(R.id.et_mobile_code)
    EditText mEtMobileCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_password_type)
    ImageView mIvPasswordType;
    @BindView(R.id.iv_sign_button)
    ImageView mIvSignButton;

    private boolean PasswordShowType;//密码显示隐藏
    private boolean EndTimeType;//倒计时。false = 为时间到， true = 倒计时中
    private CountDownTimer countDownTimer;//倒计时
    private boolean SMSCodeType;//是否已获取验证码
    private String Type = "3";//短信类型
    private String Mobile;//手机号码
    private String MobileCode;//验证码
    private String mPassword;//密码

    @NonNull
    @Override
    public SignUpPresenter createPresenter() {
        return new SignUpPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.iv_return, R.id.iv_mobile_delete, R.id.tv_get_code, R.id.iv_password_type, R.id.iv_sign_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_mobile_delete:
                mEtMobile.setText("");
                break;
            case R.id.tv_get_code://获取验证码
                if (checkMobile()) {
                    if (!EndTimeType) {
                        // The model reports only failures, so the countdown starts with the request.
                        getPresenter().getSMSCode(Mobile, Type);
                        textEndTime(mTvGetCode);
                    } else {
                        ShowUtil.Toast("倒计时中");
                    }
                }
                break;
            case R.id.iv_password_type:
                PasswordChange();
                break;
            case R.id.iv_sign_button://注册
                if (checkMobile() && checkMobileCode() && checkPassword()) {
                    getPresenter().getUserSignUp(Mobile, mPassword, MobileCode);
                }
                break;
        }
    }

    private boolean checkMobile() {
        Mobile = mEtMobile.getText().toString();
        if (Mobile.length() <= 0) {
            ShowUtil.Toast("请输入手机号码");
            return false;
        } else if (!Mobile.matches("^1[3-9]\\d{9}$")) {
            ShowUtil.Toast("手机号格式不正确");
            return false;
        } else {
            return true;
        }
    }

    private boolean checkMobileCode() {
        MobileCode = mEtMobileCode.getText().toString();
        if (!SMSCodeType) {
            ShowUtil.Toast("请获取验证码");
            return false;
        } else if (MobileCode.length() <= 0) {
            ShowUtil.Toast("请输入验证码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 8 to 16 characters, the same limits the password login checks.
     */
    private boolean checkPassword() {
        mPassword = mEtPassword.getText().toString();
        if (mPassword.length() <= 0) {
            ShowUtil.Toast("请输入密码");
            return false;
        } else if (mPassword.length() < 8 || mPassword.length() > 16) {
            ShowUtil.Toast("密码格式错误");
            return false;
        } else {
            return true;
        }
    }

    private void PasswordChange() {
        if (!PasswordShowType) {
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            PasswordShowType = true;
            mIvPasswordType.setImageResource(R.mipmap.icon_sign_password_open);
        } else {
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            PasswordShowType = false;
            mIvPasswordType.setImageResource(R.mipmap.icon_sign_password_close);
        }
        mEtPassword.setSelection(mEtPassword.getText().toString().length());
    }

    /**
     * 60 s countdown, ticking every second.
     */
    public void textEndTime(final TextView view) {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {//每秒执行一次
                SMSCodeType = true;
                EndTimeType = true;
                view.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {//倒计时完成
                EndTimeType = false;
                view.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void setUserSignUpSuccess() {
        ShowUtil.Toast("注册成功，请登录");
        finish();
    }
}
