/*
 * Runs the three network calls behind the phone-binding screen through OkGo: sending an SMS code,
 * binding the number and fetching the user profile. Each request carries the shared headers and
 * uses a DialogCallback built on the presenter's context, then reports back through the presenter.
 * A successful bind or profile fetch also updates the user profile JSON stored with SPStaticUtils
 * under SingleCode.User.UserContent.
 */
package com.dalberix.chuanart.module.sign.bind_mobile;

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
import com.dalberix.chuanart.utils.MyException;
import com.dalberix.chuanart.utils.ShowUtil;

public class BindMobileModel extends BaseModel<BindMobilePresenter> {

    public BindMobileModel(BindMobilePresenter bindMobilePresenter) {
        super(bindMobilePresenter);
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     * @param type  类型
     */
    public void getSMSCode(String phone, String type) {
        // tag(this) lets OkGo cancel this model's requests by tag.
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(phone, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("\u64cd\u4f5c\u6210\u529f");
                        // Result 1 makes the activity start its countdown.
                        mIPresenter.getSMSCode(1);
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("\u5931\u8d25: " + response.getException().getMessage());
                        // -1 lets the activity re-enable the code button, after the toast has
                        // shown the exception message.
                        mIPresenter.getSMSCode(-1);
                    }
                });
    }

    /**
     * 更新手机号码
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void setBindMobile(String phone, String code) {
        OkGo.<LzyResponse<SignBean>>post(ApiService.setBindMobile(phone, code))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("\u64cd\u4f5c\u6210\u529f");
                        // SPStaticUtils.getString returns an empty string for a missing key, so
                        // when no profile is stored the update is skipped and only the success
                        // callback runs.
                        String userData = SPStaticUtils.getString(SingleCode.User.UserContent);
                        if (userData.length() > 0) {
                            UserContentBean userContentBean = new Gson().fromJson(userData, UserContentBean.class);
                            // Only the telephone field changes; the rest of the stored profile is
                            // written back as it was parsed.
                            userContentBean.setTelephone(phone);
                            String responseStr = new Gson().toJson(userContentBean);
                            ShowUtil.Loge("\u8bf7\u6c42\u7528\u6237\u6570\u636e\u6210\u529f" + responseStr);
                            //保存用户信息到本地
                            SPStaticUtils.put(SingleCode.User.UserContent, responseStr);
                        }
                        mIPresenter.setBindMobileSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        // Failure makes no presenter call, so the screen stays as it is and the
                        // user can try again.
                        if (response.getException() instanceof MyException) {
                            // Server code 1006 gets its own message; other MyException codes show
                            // the server text from getMsg, and any other exception shows its own
                            // message.
                            if (((MyException) response.getException()).getCode() == 1006) {
                                ShowUtil.Toast("\u8be5\u624b\u673a\u53f7\u5df2\u88ab\u5360\u7528\uff0c\u4e86\u89e3\u8d26\u53f7\u8be6\u60c5\uff0c\u8bf7\u4f7f\u7528\u8be5\u624b\u673a\u53f7\u767b\u5f55");
                            } else {
                                ShowUtil.Toast("\u64cd\u4f5c\u5931\u8d25: " + ((MyException) response.getException()).getMsg());
                            }
                        } else {
                            ShowUtil.Toast("\u64cd\u4f5c\u5931\u8d25: " + response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 请求用户数据
     */
    public void getUserData() {
        OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UserContentBean>>(mIPresenter.activity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                        // The data part of the response replaces the whole stored profile before
                        // the presenter is told.
                        String result = new Gson().toJson(response.body().data);
                        ShowUtil.Loge("\u8bf7\u6c42\u7528\u6237\u6570\u636e\u6210\u529f" + result);
                        //保存用户信息到本地
                        SPStaticUtils.put(SingleCode.User.UserContent, result);
                        mIPresenter.getUserDataSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserContentBean>> response) {
                        ShowUtil.Loge("\u7528\u6237\u6570\u636e: onError");
                        ShowUtil.Toast("\u5931\u8d25: " + response.getException().getMessage());
                    }
                });
    }

}
