/*
 * Runs the account-and-password sign-in screen: it validates the typed phone number and password,
 * posts them for a token, then fetches the user profile. onViewClicked is the single entry point
 * for taps, and the sign-in path runs in a fixed chain: checkPasswordSign, getSignUp,
 * getUserCountent, getUserCountentSuccess. Each step starts the next only from a network success
 * callback. The token and the profile JSON are written to SPStaticUtils in that order. An
 * UpDataEvent is broadcast, and the host activity is finished. The agreement and
 * password-visibility flags are plain fields that are flipped by taps and read during validation.
 */
package com.dalberix.chuanart.module.sign.sign_in_fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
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
import com.dalberix.chuanart.module.sign.sign_up.SignUpActivity;
import com.dalberix.chuanart.module.sign.user_agreement.UserAgreementActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号登录Fragment
 */
public class SignInFragment1 extends BaseFragment {
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.iv_account_delete)
    ImageView mIvAccountDelete;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_password_type)
    ImageView mIvPasswordType;
    @BindView(R.id.rl_sign_password)
    RelativeLayout mRlSignPassword;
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
     * The account and password are copied out of the EditTexts by checkPasswordSign, and getSignUp
     * sends these copies. Validation must therefore run before the request so that both hold
     * current text.
     */
    private String mSignAccount;//登录账号
    private String mSignPassword;//登录密码
    /**
     * PasswordShowType starts false, which matches a hidden password. PasswordChange flips it on
     * every tap of the eye icon.
     */
    private boolean PasswordShowType;//密码
    /**
     * AgreementType is set true in init, so the agreement starts accepted. Unchecking it makes
     * checkPasswordSign refuse with a toast.
     */
    private boolean AgreementType;//协议

    @Override
    protected void init() {
        AgreementType = true;
    }

    /**
     * Some listed ids, such as et_account, et_password and rl_sign_password, have no case below.
     * Taps on them reach the default branch and do nothing.
     */
    @OnClick({R.id.et_account, R.id.iv_account_delete, R.id.et_password, R.id.iv_password_type,
            R.id.rl_sign_password, R.id.iv_agreement_type, R.id.tv_agreement_type, R.id.tv_agreement,
            R.id.iv_sign_button, R.id.tv_sign_up, R.id.tv_password_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_account_delete: {
                mEtAccount.setText("");
                break;
            }
            case R.id.iv_agreement_type:
            case R.id.tv_agreement_type: {
                AgreementChange();
                break;
            }
            case R.id.iv_password_type: {
                PasswordChange();
                break;
            }
            // A network request is sent only when every validation check passes. A failed check
            // has already shown its own toast.
            case R.id.iv_sign_button: {
                if (checkPasswordSign()) {
                    //去登录
                   getSignUp();
                }
                break;
            }
            case R.id.tv_agreement: {
                // This uses the BaseFragment overload that takes a class, while the other cases
                // build an Intent themselves.
                startActivity(UserAgreementActivity.class);
                break;
            }
            //注册
            case R.id.tv_sign_up:{
                startActivity(new Intent(getContext(), SignUpActivity.class));
                break;
            }
            //忘记密码
            case R.id.tv_password_forget:{
                // The "activity" extra tells ChangePasswordActivity which screen opened it.
                // SignInFragment2 passes its own name under the same key.
                Intent intent = new Intent(getContext(),ChangePasswordActivity.class);
                intent.putExtra("activity","SignInFragment1");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 1. 检测账号密码登录界面
     */
    private boolean checkPasswordSign() {
        // Both fields are read before any check, so the stored copies change even when validation
        // then fails.
        mSignAccount = mEtAccount.getText().toString();
        mSignPassword = mEtPassword.getText().toString();
        // The empty check comes before the format check so that a blank field gets "please enter
        // account" rather than a format error.
        if (mSignAccount.length() <= 0) {
            ShowUtil.Toast("请输入账号");
            return false;
        }
        // The number must be exactly eleven digits and start with 1. For example "13812345678"
        // passes, while "1381234567" (ten digits) and "23812345678" fail.
        if (!mSignAccount.matches("^1\\d{10}$")) {
            ShowUtil.Toast("手机号格式不正确");
            return false;
        }
        if (mSignPassword.length() <= 0) {
            ShowUtil.Toast("请输入密码");
            return false;
        }
        // The length must be from 8 to 16 inclusive. A 7-character or 17-character password fails,
        // and an 8-character one passes.
        if (mSignPassword.length() < 8 || mSignPassword.length() > 16) {
            ShowUtil.Toast("密码格式错误");
            return false;
        }
        // The agreement is checked last, so input errors are reported before the agreement prompt.
        if (!AgreementType) {
            ShowUtil.Toast("请同意协议");
            return false;
        }
        return true;
    }

    /**
     * 协议 选中切换
     */
    private void AgreementChange() {
        // This flips the flag and swaps the checkbox icon together, so the icon always shows the
        // value that checkPasswordSign will read.
        if (AgreementType) {//选中
            AgreementType = false;
            mIvAgreementType.setImageResource(R.mipmap.icon_sign_not);
        } else {
            AgreementType = true;
            mIvAgreementType.setImageResource(R.mipmap.icon_sign_agree);
        }
    }

    /**
     * 密码 显示隐藏监听
     */
    private void PasswordChange() {
        // When the password is hidden, it switches to the visible-password input type and the
        // open-eye icon. A second tap restores the password type and the closed icon.
        if (!PasswordShowType) {//隐藏转换显示
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            PasswordShowType = true;
            mIvPasswordType.setImageResource(R.mipmap.icon_sign_password_open);
        } else {
            //显示转换隐藏
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            PasswordShowType = false;
            mIvPasswordType.setImageResource(R.mipmap.icon_sign_password_close);
        }
    }

    /**
     * 1. 登录获取token
     */
    public void getSignUp() {
        // The login is sent with the no-token headers and tagged with this fragment. Only on
        // success does it chain to the profile request.
        OkGo.<LzyResponse<SignBean>>post(ApiService.loginPassword(mSignAccount,mSignPassword))
                .tag(this)
                .headers(OkGoInit.getHeadesrsNoToken())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        // The token is stored before getUserCountent is called, and that profile
                        // request uses getHeadesrs instead of the no-token headers.
                        SPStaticUtils.put(SingleCode.User.Token, response.body().data.getToken());
                        ShowUtil.Loge("请求token成功");
                        //再通过token获取用户信息
                        getUserCountent(getActivity());
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        // On failure the exception message is shown and the chain stops, so no
                        // profile is fetched and the screen stays open.
                        ShowUtil.Toast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 2. 根据token获取用户信息
     */
    public void getUserCountent(FragmentActivity activity) {
        // The activity is passed in by the caller rather than read here. This request sets no tag.
        OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UserContentBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                        //把用户信息保存下来
                        String s = new Gson().toJson(response.body().data);
                        // The profile object is serialized to JSON with Gson and stored under the
                        // UserContent key before the success handler runs.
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
     * 3. 数据保存到本地成功后再发送消息
     */
    public void getUserCountentSuccess(String phoneNum) {
        //发送更新个人信息消息
        EventBus.getDefault().post(new UpDataEvent(true, true,  true, true,true));
        //判断一下是否是tiezi进行的登录，然后是否绑定过手机号码
        if ("HotAcDetailsActivity".equals(SignInActivity.startModel) && phoneNum == null) {
            // A null phone number after a sign-in started from HotAcDetailsActivity opens the
            // bind-mobile screen first. The host activity is then finished in every case. The
            // equals call is made on the literal, so a null startModel simply fails the test.
            Intent intent = new Intent(getActivity(),BindMobileActivity.class);
            intent.putExtra("activity","HotAcDetailsActivity");
            startActivity(intent);
        }

        //都保存完毕，把登陆界面关闭
        getActivity().finish();
    }


    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up by SignInFragment1_ViewBinding, or binding
        // fails.
        return R.layout.sign_in_fragment1;
    }
}
