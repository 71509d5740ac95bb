/*
 * Runs the avatar change as three chained requests, each started from the previous one's success
 * callback. It uploads the file, sets it as the avatar using the returned id and URL suffix, then
 * fetches the user profile. The fresh profile is cached as JSON under the key the activity reads,
 * and only then is the presenter told of success. Any failure shows a toast with the exception
 * message and ends the chain.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;

public class AccountSettingsModel extends BaseModel<AccountSettingsPresenter> {
    public AccountSettingsModel(AccountSettingsPresenter iPresenter) {
        super(iPresenter);
    }

    public void getUpload(File file, String savePath, String remark, String limitSize) {
        // The multipart form carries the file plus the save path, remark and size limit exactly as
        // the presenter passed them.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("file",file)
                .params("savePath",savePath)
                .params("remark",remark)
                .params("limitSize",limitSize)
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity,1) {

                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("成功: 上传文件:" + new Gson().toJson(response.body().data));
                        // Concatenating with an empty string turns the id into text for the next
                        // request's URL.
                        String headUrl = "" + response.body().data.getId();
                        String userUrl = response.body().data.getUrlSuffix();

                        // The second request starts only after the upload succeeds.
                        setHeadPicture(headUrl,userUrl);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    public void setHeadPicture(String headUrl, String userUrl){
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.editAvatar(headUrl,userUrl))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("成功: 上传头像:" + new Gson().toJson(response.body().data));

                        // The profile is read again so the cache holds the new avatar before the
                        // view reloads.
                        getUserCountent();
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }
    public void getUserCountent() {
        OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UserContentBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                        ShowUtil.Loge("成功:获取用户数据");
                        /*用户数据缓存到本地*/
                        SPStaticUtils.put(SingleCode.User.UserContent, new Gson().toJson(response.body().data));

                        // Runs after the cache write, so the activity's userInit reads the updated
                        // profile.
                        mIPresenter.UpDataSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserContentBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }
}
