/*
 * Runs the phone-number and SMS-code sign-in screen. The user must first request a code, and a
 * 60-second countdown on the request button then blocks repeat requests. Sign-in needs a valid
 * number, a requested and entered code, and the accepted agreement. After that it follows the same
 * chain as the password screen: a token request, then a profile request, then an UpDataEvent
 * broadcast and finishing the host activity. The flags EndTimeType and SMSCodeType carry state
 * between the countdown timer and the click handlers, and onDestroyView stops the timer.
 */
package com.dalberix.chuanart.module.sign.sign_in_fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.sign.bind_mobile.BindMobileActivity;
import com.dalberix.chuanart.module.sign.change_password.ChangePasswordActivity;
import com.dalberix.chuanart.module.sign.user_agreement.UserAgreementActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号码 登录界面
 */
public class SignInFragment2 extends BaseFragment {
    /**
     * These view fields are filled when the layout is bound and cleared on unbind, so they are
     * valid only while the view is bound.
     */
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.iv_mobile_delete)
    ImageView mIvMobileDelete;
    @BindView(R.id.et_mobile_code)
    EditText mEtMobileCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.rl_sign_code)
    RelativeLayout mRlSignCode;
    @BindView(R.id.iv_agreement_type)
    ImageView mIvAgreementType;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.iv_sign_button)
    ImageView mIvSignButton;
    @BindView(R.id.tv_sign_up)
    TextView mTvSignUp;
    @BindView(R.id.tv_password_forget)
    TextView mTvPasswordForget;

    /**
     * AgreementType starts true in init. checkAgreement refuses sign-in while it is false.
     */
    private boolean AgreementType;//协议
    /**
     * Mobile and MobileCode are refreshed by checkMobile and checkMobileCode, so the values sent
     * are those read during the latest validation.
     */
    private String Mobile;//手机号码
    private String MobileCode;//验证码
    /**
     * Type is passed unchanged as the second argument of ApiService.getSMSCode.
     */
    private String Type = "1";
    /**
     * EndTimeType is true while a countdown is running. The get-code tap refuses a new request
     * while it is true, and onFinish or onDestroyView clears it.
     */
    private boolean EndTimeType;//计时器倒计时的状态
    /**
     * SMSCodeType is set once the countdown ticks after a successful code request. Nothing in this
     * class sets it back to false, so it stays true after the timer ends or the view is destroyed.
     */
    private boolean SMSCodeType;//是否已获取验证码
    /**
     * This holds the running timer so onDestroyView can cancel it. Each successful code request
     * replaces it with a new one.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void init() {
        // Sign-up and forgot-password are hidden in this mode, so neither link can be tapped here.
        AgreementType = true;
        mTvSignUp.setVisibility(View.GONE);
        mTvPasswordForget.setVisibility(View.GONE);
    }

    @OnClick({R.id.et_mobile, R.id.iv_mobile_delete, R.id.et_mobile_code, R.id.tv_get_code, R.id.rl_sign_code,
            R.id.iv_agreement_type, R.id.tv_agreement_type, R.id.tv_agreement, R.id.iv_sign_button,
            R.id.tv_sign_up, R.id.tv_password_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mobile_delete: {
                mEtMobile.setText("");
                break;
            }
            case R.id.iv_agreement_type:
            case R.id.tv_agreement_type: {
                AgreementChange();
                break;
            }
            // The number is validated before the countdown check, so an invalid number shows its
            // format toast even while a countdown is running.
            case R.id.tv_get_code: {
                if (checkMobile()) {
                    //获取验证码
                    if (!EndTimeType) {
                        getSMSCode(Mobile, Type);
                    } else {
                        ShowUtil.Toast("倒计时中");
                    }
                }
                break;
            }
            case R.id.iv_sign_button: {
                // The checks short-circuit in a fixed order, so only the first failing check shows
                // its toast. For example, an empty code with the agreement unchecked reports only
                // the missing code.
                if (checkMobile() && checkMobileCode() && checkAgreement()) {
                    //登录获取token
                    getSignUp(Mobile, MobileCode);
                }
                break;
            }
            case R.id.tv_agreement: {
                startActivity(UserAgreementActivity.class);
                break;
            }
            // This case matches the password screen, but init hides this link.
            case R.id.tv_password_forget: {
                Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
                intent.putExtra("activity", "SignInFragment2");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 1. 获取验证码 的方法 - Get
     */
    private void getSMSCode(String mobile, String type) {
        // The code request uses getHeadesrs, while the login uses the no-token headers.
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(mobile, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        // The countdown starts only after the server accepts the request. A failed
                        // request leaves the button ready for another try.
                        textEndTime(mTvGetCode);
                    }
                });
    }



    /**
     * 1. 检测手机号码
     */
    private boolean checkMobile() {
        // The number must be eleven digits, starting with 1 and then a digit from 3 to 9. For
        // example "13812345678" passes, while "12812345678" fails on the second digit.
        Mobile = mEtMobile.getText().toString();
        if (Mobile.length() <= 0) {
            ShowUtil.Toast("请输入手机号码");
            return false;
        }
        if (!Mobile.matches("^1[3-9]\\d{9}$")) {
            ShowUtil.Toast("手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * 2. 给 验证码的 计时器
     */
    public void textEndTime(TextView textView) {
        // The timer lasts 60000 ms and ticks every 1000 ms. The label uses integer division, so
        // 59999 ms left is shown as "59S".
        mCountDownTimer = new CountDownTimer(60000, 1000) {//倒计时60S
            @Override
            public void onTick(long millisUntilFinished) {
                // Both flags are set on a tick rather than when the timer is created. From the
                // first tick on, sign-in is allowed and new requests are blocked.
                SMSCodeType = true;
                EndTimeType = true;
                textView.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, another code may be requested, but SMSCodeType stays
                // true.
                EndTimeType = false;
                textView.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 3. 协议判断
     */
    private void AgreementChange() {
        if (AgreementType) {//选中
            AgreementType = false;
            mIvAgreementType.setImageResource(R.mipmap.icon_sign_not);
        } else {
            AgreementType = true;
            mIvAgreementType.setImageResource(R.mipmap.icon_sign_agree);
        }
    }

    /**
     * 4. 验证码 检查
     */
    private boolean checkMobileCode() {
        // The code is read before the flag check. Without a prior successful code request, the
        // user is asked to request a code even if one has been typed.
        MobileCode = mEtMobileCode.getText().toString();
        if (!SMSCodeType) {
            ShowUtil.Toast("请获取验证码");
            return false;
        }
        if (MobileCode.length() <= 0) {
            ShowUtil.Toast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * 5. 协议 是否选中
     */
    private boolean checkAgreement() {
        if (!AgreementType) {
            ShowUtil.Toast("请同意协议");
            return false;
        }
        return true;
    }

    /**
     * 6. 登录获取token
     */
    public void getSignUp(String mobile, String mobileCode) {
        // The login sends the number and the code with the no-token headers. Only on success does
        // it chain to the profile request.
        OkGo.<LzyResponse<SignBean>>post(ApiService.loginSmsCode(mobile, mobileCode))
                .tag(this)
                .headers(OkGoInit.getHeadesrsNoToken())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        // Besides the token, this mode stores the current time in milliseconds
                        // under TimeEed. The password screen does not write this value.
                        SPStaticUtils.put(SingleCode.User.Token, response.body().data.getToken());
                        SPStaticUtils.put(SingleCode.User.TimeEed, System.currentTimeMillis());
                        ShowUtil.Loge("请求token成功");
                        //再通过token获取用户信息
                        getUserCountent(getActivity());
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        // On failure the chain stops here and the screen stays open.
                        ShowUtil.Toast(response.getException().getMessage());
                    }
                });
    }


    /**
     * 7. 根据token获取用户信息
     */
    public void getUserCountent(FragmentActivity activity) {
        // The profile request uses the activity captured when the token response arrived. The
        // profile is stored as Gson JSON before the follow-up runs.
        OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UserContentBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                        //把用户信息保存下来
                        String s = new Gson().toJson(response.body().data);
                        ShowUtil.Loge("请求用户数据成功" + s);
                        SPStaticUtils.put(SingleCode.User.UserContent, s);
                        //发送消息
                        getUserCountentSuccess(response.body().data.getTelephone());
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserContentBean>> response) {
                        ShowUtil.Loge("用户数据: onError");
                        ShowUtil.Toast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 8. 数据保存到本地成功后再发送消息
     */
    public void getUserCountentSuccess(String phoneNum) {
        //发送更新个人信息消息
        EventBus.getDefault().post(new UpDataEvent(true, true,  true, true,true));

        //判断一下是否是tiezi进行的登录，然后是否绑定过手机号码
        if ("HotAcDetailsActivity".equals(SignInActivity.startModel) && phoneNum == null) {
            // This runs only when startModel equals "HotAcDetailsActivity" and the profile has no
            // phone number. The bind-mobile screen is started before the host activity is finished
            // below, and the finish happens in every case.
            Intent intent = new Intent(getActivity(),BindMobileActivity.class);
            intent.putExtra("activity","HotAcDetailsActivity");
            startActivity(intent);
        }

        //都保存完毕，把登陆界面关闭
        getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        // The timer is cancelled so it stops writing to a TextView whose view is gone. Resetting
        // EndTimeType lets a recreated view request a code at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        EndTimeType = false;
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the ids bound above, including tv_agreement_type.
        return R.layout.sign_in_fragment2;
    }
}
