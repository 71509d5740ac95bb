/*
 * Fetches one page of the activity list over HTTP with OkGo and reports the outcome to the
 * presenter. Each call builds a GET request for the given page with the shared headers. It hands
 * the body's data field, or the failure, back through setActivityData or setActivityDataError.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.HomeChuanActivityBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class HotChuanModel extends BaseModel<HotChuanPresenter> {
    private final Activity mActivity;

    public HotChuanModel(HotChuanPresenter hotChuanPresenter, Activity activity) {
        super(hotChuanPresenter);
        this.mActivity = activity;
    }

    /**
     * 获取最新传习馆活动
     */
    public void getActivityData(int page) {
        // Tagging with this model groups its requests under one tag, which OkGo can use to cancel
        // them together.
        OkGo.<LzyResponse<HomeChuanActivityBean>>get(ApiService.getChuanActivity(page))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeChuanActivityBean>>(mActivity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeChuanActivityBean>> response) {
                        // The reply's data is logged as JSON before being passed on unchanged to
                        // the presenter.
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        mIPresenter.setActivityData(response.body().data);
                    }
                    @Override
                    public void onError(Response<LzyResponse<HomeChuanActivityBean>> response) {
                        // Failure shows a toast and tells the view, which ends the refresh and
                        // load-more states.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        mIPresenter.setActivityDataError();
                    }
                });
    }

}
