/*
 * Connects the WeChat sign-in view to SignWechatModel and handles WeChat binding itself. Login and
 * user-data requests go to the model, whose success callbacks come back here and are forwarded
 * unchanged to the view. bindWechat sends its own request with the shared headers and reports only
 * success to the view, as code 1, while failures become toasts. The constructor builds the model
 * before attaching the view. The view must stay attached while requests are running, because
 * callbacks call it directly.
 */
package com.dalberix.chuanart.module.sign.sign_wechat;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.MyException;
import com.dalberix.chuanart.utils.ShowUtil;

public class SignWechatPresenter implements SignWechatContract.IPresenter{

    private SignWechatContract.IView view;
    private SignWechatModel model;
    /**
     * Hosts the progress dialog of the bind request.
     */
    private Context context;

    public SignWechatPresenter(SignWechatContract.IView view, Activity context) {
        // The model receives the same activity, which it uses for its dialogs.
        model=new SignWechatModel(this,context);
        this.context=context;
        attachView(view);
    }

    @Override
    public void attachView(SignWechatContract.IView view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    public void getSignWechat(String code) {
        model.getSignWechat(code);
    }

    public void getSignWechatSuccess(SignBean data) {
        // The login result reaches the view through its user-content callback.
        view.getUserCountentSuccess(data);
    }

    public void getUserData() {
        model.getUserData();
    }

    public void getUserDataSuccess(String telephone) {
        view.getUserDataSuccess(telephone);
    }

    //绑定微信
    public void bindWechat(String code){
        OkGo.<LzyResponse<Object>>post(ApiService.bindWechat(code))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        view.getBindWechatBack(1,null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // Server errors arrive as MyException, which carries a code and a message.
                        // Code 1006 gets its own hint, other codes show the server message, and
                        // any other exception shows its own message.
                        if(response.getException() instanceof MyException){
                            if(((MyException) response.getException()).getCode()==1006){//1006   微信已被其他用户绑定
                                ShowUtil.Toast("该微信号已被占用，了解详情，请使用该微信号登录");
                            }else {
                                ShowUtil.Toast("操作失败: " + ((MyException) response.getException()).getMsg());
                            }
                        }else {
                            ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                        }
                    }
                });
    }
}
