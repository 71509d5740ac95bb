/*
 * Network side of the followed-artists screen. `getDataList` GETs one page of the list and
 * `setRemoveFollow` POSTs an unfollow for an artist id and type. Both requests use the shared
 * headers and a dialog callback bound to the presenter's context. Success results go back to the
 * presenter. A failure always shows a toast, and only a list failure is also reported to the
 * presenter.
 */
package com.dalberix.chuanart.module.tab5_mine.t2_follow;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MindFollowBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 用户收藏
 * Describe：This is FollowModel
 */
public class FollowModel extends BaseModel<FollowPresenter> {


    public FollowModel(FollowPresenter presenter) {
        super(presenter);
    }

    /**
     * 获取列表
     */
    public void getDataList(int page) {
        // Tagging with this model lets OkGo cancel its requests by that tag.
        OkGo.<LzyResponse<MindFollowBean>>get(ApiService.getUserFollow(page))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindFollowBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindFollowBean>> response) {
                        // Logs the received data as JSON before handing it to the presenter.
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        mIPresenter.getDataListSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindFollowBean>> response) {

                        // Errors show a toast and are then passed on to the view.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        // Lets the activity roll back its page counter after the toast.
                        mIPresenter.getDataListError();
                    }
                });
    }

    /**
     * 取消关注
     */
    public void setRemoveFollow(String artistId, String type) {
        // The artist id and type are put into the request URL. The response data is serialised but
        // not used further.
        OkGo.<LzyResponse<MindFollowBean>>post(ApiService.setUserFollow(artistId, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindFollowBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindFollowBean>> response) {
                        new Gson().toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        mIPresenter.setRemoveFollowSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindFollowBean>> response) {

                        // No presenter callback follows, so the screen keeps its current list
                        // after a failed removal.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

}
