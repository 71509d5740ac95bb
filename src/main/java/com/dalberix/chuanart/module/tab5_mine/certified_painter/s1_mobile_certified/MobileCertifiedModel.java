/*
 * Sends the SMS code request and the phone-and-password bind request through OkGo. Each request
 * carries the shared headers and uses a dialog callback tied to the presenter's context. Results
 * go back by calling the presenter, which forwards them to the screen. A successful bind also
 * rewrites the stored user JSON so its telephone matches the new number.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class MobileCertifiedModel extends BaseModel<MobileCertifiedPresenter> {
    public MobileCertifiedModel(MobileCertifiedPresenter basePresenter) {
        super(basePresenter);
    }

    /**
     * 获取验证码
     *
     * @param Mobile
     */
    public void getSMSCode(String Mobile, String Type) {
        // Reports 1 to the presenter on success and -1 on error; the screen uses these to start
        // the countdown or to allow another request.
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(Mobile, Type))
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mIPresenter.activity) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        mIPresenter.getSMSCode(-1);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("操作成功");
                        mIPresenter.getSMSCode(1);
                    }
                });
    }

    /**
     * 绑定手机号
     *
     * @param Mobile
     */
    public void setBindMobile(String Mobile, String MobileCode, String password) {
        OkGo.<LzyResponse<SignBean>>post(ApiService.setBindMobileAndPassword(Mobile, MobileCode, password))
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mIPresenter.activity) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        // Errors only show a toast and the presenter is not called, so the screen
                        // stays open for another try.
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        // The stored user is read as JSON, given the bound number as its telephone
                        // and written back, so later reads of the stored user see the new number.
                        // The step is skipped when the stored string is empty.
                        String userdata = SPStaticUtils.getString(SingleCode.User.UserContent);
                        if (userdata.length() > 0) {
                            UserContentBean userBean = new Gson().fromJson(userdata, UserContentBean.class);
                            userBean.setTelephone(Mobile);
                            String newUserBeanSP = new Gson().toJson(userBean);
                            ShowUtil.Loge("请求用户数据成功" + newUserBeanSP);
                            SPStaticUtils.put(SingleCode.User.UserContent, newUserBeanSP);
                        }
                        // Runs whether or not a user was stored, so the screen moves on after
                        // every successful bind.
                        mIPresenter.setBindMobileSuccess();
                    }
                });
    }

}
