/*
 * Sends the two network requests of the school video screen through OkGo and hands the results
 * back to the presenter given to the constructor. Each request carries the shared headers from
 * OkGoInit and is tagged with this model, so OkGo can cancel both by that tag. The callbacks are
 * built with the presenter's Context. A list load passes the course data to the presenter, while a
 * like request posts an UpDataEvent on the default EventBus before notifying the presenter.
 * Failures are only logged, so the presenter hears nothing back on error.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.HomeSchoolCourseBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

public class SchoolVideoModel extends BaseModel<SchoolVideoPresenter> {
    public SchoolVideoModel(SchoolVideoPresenter mIPresenter) {
        super(mIPresenter);
    }

    /**
     * 传画学堂-列表数据
     */
    public void getListData(String pId) {
        // The pId is used only to build the request URL; the response body's data field is what
        // reaches the presenter.
        OkGo.<LzyResponse<HomeSchoolCourseBean>>get(ApiService.getSchoolIdList(pId))//
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())//
                .execute(new DialogCallback<LzyResponse<HomeSchoolCourseBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeSchoolCourseBean>> response) {
                        ShowUtil.Loge("传画学堂,成功: " + new Gson().toJson(response.body().data));
                        mIPresenter.getListDataSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeSchoolCourseBean>> response) {
                        // Logs the raw response's message when one came back, and falls back to
                        // the request's exception when there is none.
                        ShowUtil.Loge("传画学堂,失败: " + (response.getRawResponse() != null ? response.getRawResponse().message() : response.getException()));
                    }
                });
    }


    /**
     * 点赞
     */
    public void setUserLike(String pId, String type) {
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserFollow(pId, type))//
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())//
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        new Gson().toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        // The event is posted before the presenter callback, so other subscribers
                        // learn of the change first.
                        EventBus.getDefault().post(new UpDataEvent(false, true, false, false, true));
                        mIPresenter.setUserLikeSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("操作失败: " + response.getException().getMessage());
                    }
                });
    }
}
