package com.dalberix.chuanart.module.main;

import android.os.Build;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.HomeAppVersionBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * Version check, device log and unread count for the main screen; each result goes back through the
 * presenter.
 */
public class MainModel extends BaseModel<MainPresenter> {

    public MainModel(MainPresenter presenter) {
        super(presenter);
    }

    public void getVersion() {
        OkGo.<LzyResponse<HomeAppVersionBean>>get(ApiService.getVersion())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeAppVersionBean>>(mIPresenter.activity, 0) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeAppVersionBean>> response) {
                        mIPresenter.getVersionSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeAppVersionBean>> response) {
                        ShowUtil.Loge("版本信息: " + response.getException().getMessage());
                    }
                });
    }

    public void getDeviceLog() {
        OkGo.<LzyResponse<Object>>post(ApiService.getDeviceLog())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("phoneModel", Build.MODEL)
                .params("systemVersion", Build.VERSION.RELEASE)
                .execute(new DialogCallback<LzyResponse<Object>>(mIPresenter.activity, 0) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        mIPresenter.getDeviceLogError();
                    }
                });
    }

    public void getUnreadMsg() {
        OkGo.<LzyResponse<Integer>>get(ApiService.setUnreadMessage())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<Integer>>(mIPresenter.activity, 0) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        mIPresenter.setUnreadMessage(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Integer>> response) {
                        mIPresenter.showMsg("失败: " + response.getException().getMessage());
                    }
                });
    }
}
