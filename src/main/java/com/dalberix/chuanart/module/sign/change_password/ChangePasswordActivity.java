/*
 * Drives the change/reset password screen. It collects a phone number, an SMS code and a password
 * typed twice, checks them locally, and hands requests to ChangePasswordPresenter, which calls
 * back into the IView methods here. init chooses between two modes: forgot-password mode, where
 * the number is typed and checked, and logged-in mode, where the full number comes from the stored
 * user JSON and the field shows only a masked form. Buttons are disabled while a request is in
 * flight and re-enabled by failSetPassword. A successful code request starts a 60-second countdown
 * whose flags gate further code requests and the final submit.
 */
package com.dalberix.chuanart.module.sign.change_password;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordActivity extends BaseMvpActivity<ChangePasswordContract.IView, ChangePasswordPresenter> implements ChangePasswordContract.IView {

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.iv_mobile_delete)
    ImageView mIvMobileDelete;
    @BindView(R.id.rl_mobile)
    RelativeLayout mRlMobile;
    @BindView(R.id.et_mobile_code)
    EditText mEtMobileCode;
    @BindView(R.id.rl_mobile_code)
    RelativeLayout mRlMobileCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_password_type)
    ImageView mIvPasswordType;
    @BindView(R.id.rl_password)
    RelativeLayout mRlPassword;
    @BindView(R.id.et_password_repeat)
    EditText mEtPasswordRepeat;
    @BindView(R.id.iv_password_repeat_type)
    ImageView mIvPasswordRepeatType;
    @BindView(R.id.rl_password_repeat)
    RelativeLayout mRlPasswordRepeat;
    @BindView(R.id.iv_sign_button)
    ImageView mIvSignButton;

    private boolean PasswordShowType;//密码显示隐藏
    private boolean PasswordRepeatShowType;//密码显示隐藏
    /**
     * Set on every tick and cleared only in onFinish; while it is true, a get-code click shows a
     * toast instead of requesting a new code.
     */
    private boolean EndTimeType;//倒计时。false = 为时间到， true = 倒计时中
    private CountDownTimer countDownTimer;//倒计时
    /**
     * Becomes true on the first countdown tick and is never reset, so after one successful code
     * request checkMobileCode only demands a non-empty code.
     */
    private boolean SMSCodeType;//短信状态
    private String Type = "4";//短信类型
    private boolean isForget;//是否为忘记密码跳转， false = 不是
    private String Mobile;//获取到的已经绑定的手机号码,请要修改密码需要的手机号码和验证码
    private String MobileCode;//短信验证码 ，不能为空
    private String mPassword;//密码
    private String mPasswordRepeat;//重复密码

    @NonNull
    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_change_password;
    }

    @Override
    protected void init() {
        // Only the two sign-in fragment values select forgot-password mode; any other value,
        // including a missing extra, takes the logged-in branch.
        String activity = getIntent().getStringExtra("activity");
        if ("SignInFragment1".equals(activity) || "SignInFragment2".equals(activity)) {
            mTvTitle.setText("忘记密码");
            mEtMobile.setEnabled(true);
            mIvMobileDelete.setVisibility(View.VISIBLE);
            isForget = true;
        } else {
            String userinfo = SPStaticUtils.getString(SingleCode.User.UserContent);
            if (userinfo.length() > 0) {
                UserContentBean bean = new Gson().fromJson(userinfo, UserContentBean.class);
                Mobile = bean.getTelephone();
                // Keeps the first three and last four digits, e.g. 13812345678 is shown as
                // 138****5678, while Mobile keeps the full number for requests; checkMobile, which
                // would copy the masked text into Mobile, is only called when isForget is true.
                mEtMobile.setText(Mobile.substring(0, 3) + "****" + Mobile.substring(7, 11));
            }
            mEtMobile.setEnabled(false);
            mIvMobileDelete.setVisibility(View.GONE);
            isForget = false;
        }
    }

    @OnClick({R.id.iv_return, R.id.iv_mobile_delete, R.id.tv_get_code, R.id.iv_password_type, R.id.iv_password_repeat_type, R.id.iv_sign_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_mobile_delete:
                // Clears both the field and Mobile so an old number is not sent; the icon is only
                // visible, and so clickable, in forgot-password mode.
                mEtMobile.setText("");
                Mobile = "";
                break;
            case R.id.tv_get_code://获取验证码
                if (isForget) {
                    if (!checkMobile()) {
                        return;
                    }
                }
                // Disabled before the request so repeated taps do not send duplicates; the model
                // re-enables it through failSetPassword after both error and success.
                mTvGetCode.setEnabled(false);
                if (!EndTimeType) {
                    getPresenter().getSMSCode(Mobile, Type);
                } else {
                    ShowUtil.Toast("倒计时中");
                    mTvGetCode.setEnabled(true);
                }
                break;
            case R.id.iv_password_type:
                PasswordChange();
                break;
            case R.id.iv_password_repeat_type:
                PasswordChangeRepeat();
                break;
            case R.id.iv_sign_button:
                if (isForget) {
                    if (!checkMobile()) {
                        return;
                    }
                }
                mIvSignButton.setEnabled(false);
                // The && chain stops at the first failing check, so only one toast appears, and
                // mPasswordRepeat is filled in only when every check has passed; that repeated
                // password is the one sent.
                if (checkMobileCode() && checkPassword() && checkPasswordRepeat()) {
                    getPresenter().setPassword(Mobile, MobileCode, mPasswordRepeat);
                } else {
                    mIvSignButton.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void failSetPassword() {//失败回调
        mIvSignButton.setEnabled(true);
        mTvGetCode.setEnabled(true);
    }

    @Override
    public void smsdodeSuccess() {//成功了发出的是验证码
        textEndTime(mTvGetCode);
    }

    /**
     * Copies the field into Mobile before testing, so it also sets the number used by the
     * requests. The pattern needs exactly 11 digits, a 1 then 3 to 9: 13912345678 passes, while
     * 12912345678 and 1391234567 fail.
     */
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

    /**
     * Requires that a code was requested first and only then that the typed code is non-empty; the
     * code itself is not compared with anything here.
     */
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
     * Any password shorter than 8 characters fails, and there is no upper limit or character rule,
     * so "abcdefgh" passes.
     */
    private boolean checkPassword() {
        mPassword = mEtPassword.getText().toString();
        if (mPassword.length() <= 0) {
            ShowUtil.Toast("请输入密码");
            return false;
        } else if (mPassword.length() < 8) {
            ShowUtil.Toast("密码格式不正确");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Compares against mPassword as last read by checkPassword, so it must run after that check,
     * as the submit chain does.
     */
    private boolean checkPasswordRepeat() {
        mPasswordRepeat = mEtPasswordRepeat.getText().toString();
        if (!mPasswordRepeat.equals(mPassword)) {
            ShowUtil.Toast("两次密码不一致");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Toggles between visible and masked input and swaps the eye icon; setSelection then puts the
     * cursor back at the end of the text after the input type changes.
     */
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

    private void PasswordChangeRepeat() {
        if (!PasswordRepeatShowType) {
            mEtPasswordRepeat.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            PasswordRepeatShowType = true;
            mIvPasswordRepeatType.setImageResource(R.mipmap.icon_sign_password_open);
        } else {
            mEtPasswordRepeat.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            PasswordRepeatShowType = false;
            mIvPasswordRepeatType.setImageResource(R.mipmap.icon_sign_password_close);
        }
        mEtPasswordRepeat.setSelection(mEtPasswordRepeat.getText().toString().length());
    }

    /**
     * Counts down 60000 ms in 1000 ms steps, writing the remaining whole seconds onto the given
     * view, e.g. 42500 ms left shows "42S"; onFinish restores the label and warns that the code
     * has expired.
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
                ShowUtil.Toast("验证码失效，请重新获取");
            }
        }.start();

    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops later tick or finish callbacks from writing to this screen's
        // views after it is destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void checkSMSCodeSuccess() {
        // Sends the values the submit button validated, so it relies on Mobile, MobileCode and
        // mPasswordRepeat having been filled by that check chain.
        getPresenter().setPassword(Mobile, MobileCode, mPasswordRepeat);
    }

    @Override
    public void successSetPassword() {
        //是否为忘记密码跳转， false = 不是
        if (isForget) {
            ShowUtil.Toast("密码重置成功");
        } else {
            // In logged-in mode both preference stores are wiped, an update event is broadcast and
            // ExitResultCode is set as the result before finishing.
            ShowUtil.Toast("密码重置成功，请重新登录");
            SPStaticUtils.clear();
            SPUtils.getInstance().clear();
            EventBus.getDefault().post(new UpDataEvent(true, true, true, true, true));
            setResult(SingleCode.Callback.ExitResultCode);//退出登录成功
        }
        finish();
    }
}
