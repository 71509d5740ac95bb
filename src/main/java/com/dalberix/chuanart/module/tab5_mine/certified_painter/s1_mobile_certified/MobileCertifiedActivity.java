/*
 * Screen that collects a phone number, an SMS code and a new password, then either binds the
 * number with that password or changes the password for a number that is already stored. init
 * picks the mode from the stored telephone, and onViewClicked checks the fields and hands requests
 * to the presenter. The presenter answers through getSMSCode, setBindMobileSuccess or setSubmit.
 * The flags EndTimeType and SMSCodeType are shared by click handling, the countdown and the SMS
 * callback: they stop repeat code requests and require a code to have been requested before
 * submitting.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified;

import android.content.Intent;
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

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified.AuditCertifiedActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified.CertifiedAgreementActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s4_state.StateActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s5_realname.RealNameActivity;
import com.dalberix.chuanart.utils.ShowUtil;

public class MobileCertifiedActivity extends BaseMvpActivity<MobileCertifiedContract.IView, MobileCertifiedPresenter> implements MobileCertifiedContract.IView {
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_mobile_code)
    EditText mEtMobileCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_password_type)
    ImageView mIvPasswordType;
    @BindView(R.id.mark_label)
    TextView mLabel;
    @BindView(R.id.rl_mobile)
    RelativeLayout mMobileGroup;

    private String Mobile;
    private String MobileCode;
    private String mPassword;
    /**
     * Mode sent with SMS requests and used to choose the submit call. "2" means the user types a
     * number and submit binds it with a password; "4" means the stored number is reused and submit
     * changes the password.
     */
    private String Type = "2";
    /**
     * Becomes true on the first countdown tick after a successful SMS request and is never reset
     * here, so checkMobileCode rejects submission until a code has been requested once.
     */
    private boolean SMSCodeType;
    /**
     * True while an SMS request is pending or the countdown is running. It is raised before the
     * request so repeated taps are refused, and it is lowered by a failed request or by the
     * countdown finishing.
     */
    private boolean EndTimeType;
    /**
     * Whether the password field currently shows plain text; PasswordChange flips it.
     */
    private boolean PasswordShowType;
    private CountDownTimer countDownTimer;

    @NonNull
    @Override
    public MobileCertifiedPresenter createPresenter() {
        return new MobileCertifiedPresenter(this, this);
    }

    @Override
    protected void init() {
        setTitle("设置密码");
        String tel = MainActivity.getTelephone();
        // Without a stored telephone the number row is shown for entry. Otherwise the row is
        // hidden, the label shows the masked number and Mobile is preset, so mode "4" never reads
        // the number input.
        if (isEmpty(tel)) {
            mMobileGroup.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.INVISIBLE);
            Type = "2";
        } else {
            mMobileGroup.setVisibility(View.GONE);
            mLabel.setVisibility(View.VISIBLE);
            // Keeps the first three and last four characters, e.g. 13812345678 becomes
            // 138****5678.
            mLabel.setText("手机号：" + tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4, tel.length()));
            Type = "4";
            Mobile = tel;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_certified;
    }

    @OnClick({R.id.iv_mobile_delete, R.id.tv_get_code, R.id.rl_next_button, R.id.iv_password_type})
    public void onViewClicked(View view) {
        // Ignores taps that the base class's isFastClick reports as repeats for the same view id.
        if (isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_mobile_delete:
                mEtMobile.setText("");
                Mobile = "";
                break;
            case R.id.iv_password_type:
                PasswordChange();
                break;
            case R.id.rl_next_button:
                if ("2".equals(Type)) {
                    // The checks short-circuit, so only the first failing one shows its toast and
                    // later fields are not read; checkMobile also refreshes Mobile from the input.
                    if (checkMobile() && checkMobileCode() && checkPassword()) {
                        getPresenter().setBindMobile(Mobile, MobileCode, mPassword);
                    }
                } else if ("4".equals(Type)) {
                    // Mode "4" skips checkMobile because Mobile was already set in init.
                    if (checkMobileCode() && checkPassword()) {
                        getPresenter().findPassword(Mobile, MobileCode, mPassword);
                    }
                }
                break;
            case R.id.tv_get_code:
                if ("2".equals(Type)) {
                    if (checkMobile()) {
                        // The flag is raised before the request rather than after it, so a second
                        // tap while the request is in flight only gets a toast; getSMSCode(int)
                        // lowers the flag again on failure.
                        if (!EndTimeType) {
                            EndTimeType = true;
                            getPresenter().getSMSCode(Mobile, Type);
                        } else {
                            ShowUtil.Toast("倒计时中");
                        }
                    }
                } else if ("4".equals(Type)) {
                    if (!EndTimeType) {
                        EndTimeType = true;
                        getPresenter().getSMSCode(Mobile, Type);
                    } else {
                        ShowUtil.Toast("倒计时中");
                    }
                }
                break;
        }
    }

    /**
     * 验证输入手机号码
     */
    private boolean checkMobile() {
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

    // 发送验证码倒计时
    public void textEndTime(final TextView view) {
        // Counts 60 seconds in one-second steps. Each tick shows the whole seconds left by integer
        // division, e.g. 42500 ms remaining shows 42S. Finishing restores the button text and
        // allows a new request.
        countDownTimer = new CountDownTimer(60000, 1000) {
            /**
             * 在倒计时过程中回调的方法
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick, so the first tick marks a code as requested for
                // checkMobileCode.
                SMSCodeType = true;
                EndTimeType = true;
                view.setText((millisUntilFinished / 1000) + "S");
            }

            /**
             * 在倒计时完成时回调的方法
             */
            @Override
            public void onFinish() {
                EndTimeType = false;
                view.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /**
     * 验证
     */
    private boolean checkMobileCode() {
        MobileCode = mEtMobileCode.getText().toString();
        // The request flag is checked before the text, so the user is first told to fetch a code.
        if (!SMSCodeType) {
            ShowUtil.Toast("请获取验证码");
            return false;
        } else if (MobileCode.length() <= 0) {
            ShowUtil.Toast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * 验证正确的密码
     */
    private boolean checkPassword() {
        mPassword = mEtPassword.getText().toString();
        if (mPassword.length() <= 0) {
            ShowUtil.Toast("请输入密码");
            return false;
        } else if (mPassword.length() < 8) {
            ShowUtil.Toast("密码格式不正确");
            return false;
        }
        return true;
    }


    /**
     * 切换密码的可见与不可见
     */
    private void PasswordChange() {
        if (!PasswordShowType) {
            // The visible-password variation shows the text and the password variation masks it;
            // the icon follows the same state.
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            PasswordShowType = true;
            mIvPasswordType.setImageResource(R.mipmap.icon_sign_password_open);
        } else {
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            PasswordShowType = false;
            mIvPasswordType.setImageResource(R.mipmap.icon_sign_password_close);
        }
        // Puts the cursor back at the end of the text after the input type change.
        mEtPassword.setSelection(mEtPassword.getText().toString().length());
    }

    /**
     * 绑定手机回调接口
     */
    @Override
    public void setBindMobileSuccess() {
        // Also reached after a password change through findPassword, so both modes end on the
        // agreement screen and close this one.
        startActivity(CertifiedAgreementActivity.class);
        finish();
    }

    /**
     * 接口回调
     *
     * @param result
     * @param obj
     */
    @Override
    public void setSubmit(int result, Object obj) {
        // A result of 1 carries the application status as an Integer in obj. The negative codes
        // send the user to another step. Any other result shows obj in a toast and leaves the
        // screen open.
        switch (result) {
            case 1:
                int mResult = ((Integer) obj).intValue();
                // Status 3 opens the audit screen. Statuses 0, 1 and 2 open the state screen with
                // that same value as the "state" extra. Any other status only closes this screen.
                if (mResult == 3) {
                    startActivity(AuditCertifiedActivity.class);
                } else if (mResult == 1) {
                    Intent intent = new Intent(this, StateActivity.class);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                } else if (mResult == 2) {
                    Intent intent = new Intent(this, StateActivity.class);
                    intent.putExtra("state", 2);
                    startActivity(intent);
                } else if (mResult == 0) {
                    Intent intent = new Intent(this, StateActivity.class);
                    intent.putExtra("state", 0);
                    startActivity(intent);
                }
                finish();
                break;
            case -1000:
                startActivity(RealNameActivity.class);
                finish();
                break;
            case -1001:
                // Starts a fresh instance of this screen and closes the current one.
                startActivity(MobileCertifiedActivity.class);
                finish();
                break;
            default:
                ShowUtil.Toast("失败：" + obj);
                break;
        }
    }

    /**
     * 验证码的回调
     *
     * @param result
     */
    @Override
    public void getSMSCode(int result) {
        // Only a successful send starts the countdown; a failure lowers EndTimeType so the user
        // can tap again at once.
        if (result == 1) {
            textEndTime(mTvGetCode);
        } else {
            EndTimeType = false;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from writing to the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
