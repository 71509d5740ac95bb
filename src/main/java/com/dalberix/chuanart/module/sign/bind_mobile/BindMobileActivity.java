/*
 * Screen that binds or changes a phone number using an SMS code. Clicks validate the input and
 * call the presenter, which calls BindMobileModel. Results come back through the IView methods:
 * getSMSCode starts a 60-second countdown on success, and setBindMobileSuccess closes the screen
 * or continues depending on the caller tag read in init. The EndTimeType and SMSCodeType flags
 * gate repeated code requests and bind attempts, and onDestroy cancels the timer.
 */
package com.dalberix.chuanart.module.sign.bind_mobile;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * BindMobileActivity 绑定手机
 */
public class BindMobileActivity extends BaseMvpActivity<BindMobileContract.IView, BindMobilePresenter> implements BindMobileContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_jump)
    TextView mTvJump;
    @BindView(R.id.iv_sign_button)
    ImageView mIvSignButton;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_mobile_code)
    EditText mEtMobileCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    /**
     * Passed as the type argument of every code request this screen makes.
     */
    private String Type = "2";
    private String Mobile, MobileCode, RequestMobileCode;
    //计时相关
    private int RefreshCode = 1;
    private boolean EndTimeType;//倒计时按钮 不可点击
    private boolean SMSCodeType;//是否获取成功了验证码
    /**
     * Caller tag from the "activity" extra; it decides which views are hidden and what happens
     * after binding or on back.
     */
    private String mActivity;
    private String mPhone;
    private CountDownTimer countDownTimer;

    @NonNull
    @Override
    public BindMobilePresenter createPresenter() {
        return new BindMobilePresenter(this, this);
    }

    @Override
    protected void init() {
        mActivity = getIntent().getStringExtra("activity");
        mPhone = getIntent().getStringExtra("phone");
        ShowUtil.Loge("activity:" + mActivity);
        // A caller of AccountSettingsActivity gets the known phone prefilled and no skip option;
        // HotAcDetailsActivity only hides skip; any other caller keeps skip visible.
        if ("AccountSettingsActivity".equals(mActivity)) {
            mTvJump.setVisibility(View.GONE);
            mEtMobile.setText(mPhone);
        } else if ("HotAcDetailsActivity".equals(mActivity)) {
            mTvJump.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @OnClick({R.id.iv_mobile_delete, R.id.iv_return, R.id.iv_sign_button, R.id.tv_jump, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mobile_delete:
                mEtMobile.setText("");
                Mobile = "";
                break;
            case R.id.iv_return:
            case R.id.tv_jump:
                // From the WeChat flow, back and skip both fetch the user profile, and the screen
                // finishes only when that fetch succeeds.
                if ("SignWechatActivity".equals(mActivity)) {
                    getPresenter().getUserData();
                } else {
                    finish();
                }
                break;
            case R.id.iv_sign_button:
                // checkMobile runs first and fills Mobile, which setBindMobile then sends.
                if (checkMobile() && checkMobileCode()) {
                    getPresenter().setBindMobile(Mobile, MobileCode);
                }
                break;
            case R.id.tv_get_code:
                if (checkMobile()) {
                    if (!EndTimeType) {//不是倒计时才能点击
                        // Set before the request so a second tap while it is in flight is
                        // rejected; getSMSCode clears it again if the request fails.
                        EndTimeType = true;
                        getPresenter().getSMSCode(Mobile, Type);
                    } else {
                        ShowUtil.Toast("\u5012\u8ba1\u65f6\u4e2d");
                    }
                }
                break;
        }
    }

    private boolean checkMobile() {
        // Stores the raw field text in Mobile, which callers reuse after this check passes.
        Mobile = mEtMobile.getText().toString();
        if (Mobile.length() <= 0) {
            ShowUtil.Toast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            return false;
        }
        // Accepts 11 digits that start with 1 and have a second digit from 3 to 9: "13812345678"
        // passes, while "12812345678" and the 10-digit "1381234567" fail.
        if (!Mobile.matches("^1[3-9]\\d{9}$")) {
            ShowUtil.Toast("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
            return false;
        }
        return true;
    }

    /**
     * 验证码 倒计时
     */
    public void textEndTime(final TextView textView) {
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick and never cleared in this class, so once a countdown has
                // started, checkMobileCode stops asking the user to request a code.
                SMSCodeType = true;
                EndTimeType = true;
                // Whole seconds left, truncated: 45300 ms shows "45S".
                textView.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Re-enables the code button; SMSCodeType stays true.
                EndTimeType = false;
                textView.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            }
        };
        countDownTimer.start();
    }

    private boolean checkMobileCode() {
        MobileCode = mEtMobileCode.getText().toString();
        // Binding is refused until the countdown started by a successful code request has ticked
        // at least once.
        if (!SMSCodeType) {
            ShowUtil.Toast("\u8bf7\u83b7\u53d6\u9a8c\u8bc1\u7801");
            return false;
        }
        if (MobileCode.length() <= 0) {
            ShowUtil.Toast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return false;
        }
        return true;
    }


    @Override
    public void setBindMobileSuccess() {
        // For any other caller, including none, nothing happens and the screen stays open.
        if (mActivity != null && mActivity.equals("AccountSettingsActivity")) {
            //修改手机号码
            setResult(SingleCode.Callback.MineResultCode);
            finish();
        } else if (mActivity != null && mActivity.equals("SignWechatActivity")) {
            //绑定手机号码
            getPresenter().getUserData();
        } else if ("HotAcDetailsActivity".equals(mActivity)) {
            //绑定手机号码 (热门活动)
            finish();
        }
    }

    @Override
    public void getUserDataSuccess() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops ticks from writing into the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getSMSCode(int msg) {
        // 1 comes from the model's success path and -1 from its error path; any value other than 1
        // lets the user ask for a code again.
        if (msg == 1) {
            textEndTime(mTvGetCode);
        } else {
            EndTimeType = false;
        }
    }
}
