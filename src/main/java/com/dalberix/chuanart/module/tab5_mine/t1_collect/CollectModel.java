/*
 * Issues the collection screen's network calls through OkGo: loading a page of collected items,
 * removing a set of collections, and toggling a like or collection on one item. Each request sends
 * the shared headers and uses a DialogCallback built on the presenter's activity context, and each
 * success goes to the matching CollectPresenter method, which passes it on to the view. Only the
 * page load also reports failure to the presenter; the other three show a toast on error and call
 * nothing further.
 */
package com.dalberix.chuanart.module.tab5_mine.t1_collect;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MindCollectBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CollectModel extends BaseModel<CollectPresenter> {

    public CollectModel(CollectPresenter presenter) {
        super(presenter);
    }

    public void getDataList(int pageNum) {
        // Asks for page pageNum with 10 items per page; tag(this) marks the request with this
        // model, so OkGo can cancel it by that tag.
        OkGo.<LzyResponse<MindCollectBean>>get(ApiService.getUserCollection(pageNum, 10))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindCollectBean>>(mIPresenter.activity, 2) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindCollectBean>> response) {
                        Gson gson = new Gson();
                        // The data is serialized back to JSON only for the log; the presenter gets
                        // the parsed object.
                        ShowUtil.Loge("成功: " + gson.toJson(response.body().data));
                        mIPresenter.getDataListSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindCollectBean>> response) {
                        // Failures show a toast, and the presenter passes the error on to the
                        // view.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        mIPresenter.getDataListError();
                    }
                });
    }

    public void setRemoveCollect(List<Integer> collectIdList) {

        // The body is a JSON object holding the id list under collectIdList, e.g. ids 12 and 15
        // give {"collectIdList":[12,15]}.
        Map<String, Object> map = new HashMap();
        map.put("collectIdList", collectIdList);
        JSONObject jsonObject = new JSONObject(map);

        OkGo.<LzyResponse<MindCollectBean>>post(ApiService.setRemoveCollection())
                .tag(this)
                .upJson(jsonObject)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindCollectBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindCollectBean>> response) {
                        Gson gson = new Gson();
                        String jsonstr = gson.toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        // Success sends no data on; the view is only told that the removal went
                        // through.
                        mIPresenter.setRemoveCollectSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindCollectBean>> response) {
                        // Errors end here; the presenter and view are not told.
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }
                });
    }


    //点赞
    public void setUserLike(String id, final int position, String userType) {

        // position is not sent to the server; the callback holds it and hands it back on success
        // so the view can find the row.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserLike(id, userType))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        String jsonstr = gson.toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        mIPresenter.setUserLikeSuccess(position);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }
                });
    }

    //收藏
    public void setUserCollection(String id, final int position, String userType) {
        // Same pattern as setUserLike: id and userType build the URL, and position comes back
        // through setUserCollectionSuccess.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserCollection(id, userType))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        String jsonstr = gson.toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        mIPresenter.setUserCollectionSuccess(position);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }
                });
    }
}
