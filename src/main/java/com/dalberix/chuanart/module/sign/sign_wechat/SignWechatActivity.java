/*
 * Drives both WeChat sign-in and WeChat account binding from one screen. A tap on the sign button
 * sends an authorization request through the application-wide WeChat API. The result arrives later
 * as a WXPayEvent on EventBus, and its code goes to the presenter either to sign in or to bind,
 * depending on which caller is named in the "activity" extra. A sign-in result leads either to
 * loading user data or to the bind-mobile screen. The success paths post an UpDataEvent and
 * finish.
 */
package com.dalberix.chuanart.module.sign.sign_wechat;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.module.sign.bind_mobile.BindMobileActivity;
import com.dalberix.chuanart.okhttp.MyApplication;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.wxapi.WXPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignWechatActivity extends BaseMvpActivity<SignWechatContract.IView,SignWechatPresenter> implements SignWechatContract.IView {


    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.iv_sign_button)
    ImageView mIvSignButton;

    private IWXAPI api;
    /**
     * Name of the preferences file that records, for each WeChat user id, whether the bind-phone
     * prompt is still due.
     */
    public static final String APP_PACKAGE = "APP_PACKAGE";
    /**
     * Names the screen that opened this one, taken from the "activity" extra; it decides between
     * sign-in and binding.
     */
    private String startModel;

    @Override
    @NonNull
    public SignWechatPresenter createPresenter() {
        return new SignWechatPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_wechat;
    }

    @Override
    protected void init() {
        startModel=getIntent().getStringExtra("activity");
        // The check comes first because EventBus throws if the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.iv_return, R.id.iv_sign_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_button:
                // This fresh API instance is used only for the install check; the request itself
                // goes through MyApplication.mWxApi.
                boolean wxAppInstalled = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).isWXAppInstalled();
                if(!wxAppInstalled){
                    ShowUtil.Toast("您没有安装微信，请安装微信");
                }else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "diandi_wx_login";
                    boolean sendReq = MyApplication.mWxApi.sendReq(req);
                    // sendReq only reports whether the request was handed to WeChat, not whether
                    // the user agreed.
                    ShowUtil.Loge("微信: "+sendReq);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Subscribe
    public void onWxPayBack(WXPayEvent event){
        ShowUtil.Loge("微信登录结果: " +event.getCallbackCode());
        // Code 0 carries the authorization code; -1 and -2 do nothing. If startModel matches
        // neither caller, the code is also dropped.
        switch (event.getCallbackCode()){
            case 0:
                String userCode = event.getUserCode();
                if("SignInActivity".equals(startModel)){
                    getPresenter().getSignWechat(userCode);
                }else if("AccountSettingsActivity".equals(startModel)){
                    getPresenter().bindWechat(userCode);
                }
                break;
            case -1:
                break;
            case -2:
                break;
        }
    }

    //请求微信登录用户信息成功
    @Override
    public void getUserCountentSuccess(SignBean bean) {
        // Users with a bound phone, and sign-ins started from the hot detail page, go on to load
        // user data; the rest finish here.
        if (bean.getIfBindTelephone()||"HotAcDetailsActivity".equals(SignInActivity.startModel)){//已绑定手机号的用户 || "热门详情" 调用的登录
            getPresenter().getUserData();
        }else {
            String wechatUserId;
            try {
                // The user id is the token text before the first colon, so "42:abc" gives "42" and
                // a token with no colon is used whole. A null token throws, the exception is
                // caught, and the prompt is skipped.
                wechatUserId = bean.getToken().split(":")[0];
                // The default true marks a user not seen before. Storing false means the bind
                // prompt is shown only once per user id.
                if(SPUtils.getInstance(APP_PACKAGE).getBoolean(wechatUserId, true)){
                    SPUtils.getInstance(APP_PACKAGE).put(wechatUserId,false);
                    ShowUtil.Toast("登录成功,请绑定手机号");
                    Intent intent = new Intent(SignWechatActivity.this, BindMobileActivity.class);
                    intent.putExtra("activity","SignWechatActivity");
                    startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // This is posted and the screen finishes even when the prompt was skipped or parsing
            // failed.
            EventBus.getDefault().post(new UpDataEvent(true,true,true,true,true));
            finish();
        }
    }


    @Override//获取用户数据成功回调
    public void getUserDataSuccess(String telephone) {
        EventBus.getDefault().post(new UpDataEvent(true,true,true,true,true));//获取用户数据成功
        // A null telephone means no phone is bound. Only in that case, and only for the hot detail
        // entry, does the bind screen open before this one finishes.
        if("HotAcDetailsActivity".equals(SignInActivity.startModel)&&telephone==null){//来自热门页而且没绑定过手机号
            Intent intent = new Intent(SignWechatActivity.this, BindMobileActivity.class);
            intent.putExtra("activity","HotAcDetailsActivity");
            startActivity(intent);
        }
        finish();
    }

    //返回绑定微信结果成功
    @Override
    public void getBindWechatBack(int resultCode, Object obj) {
        // Only code 1 is handled; the presenter sends 1 on success and shows failures itself as
        // toasts.
        if(resultCode==1){
            EventBus.getDefault().post(new UpDataEvent(false,true,false,false,false));//发送绑定微信成功事件
            setResult(SingleCode.Callback.BindWechatCode);//返回绑定微信完成
            finish();
        }
    }

}
