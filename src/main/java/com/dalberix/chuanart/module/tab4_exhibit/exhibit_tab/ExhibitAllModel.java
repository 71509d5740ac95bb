/*
 * Fetches an exhibit's synopsis over HTTP with OkGo and passes the decoded bean to its presenter,
 * which forwards it to the view. The request builds its progress-dialog callback on the
 * presenter's activity and sends the shared headers. A failure only shows a toast with the
 * exception message.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.ExhibitFragmentBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class ExhibitAllModel extends BaseModel<ExhibitAllPresenter>{

    public ExhibitAllModel(ExhibitAllPresenter presenter) {
        super(presenter);
    }

    public void getData(String eId) {
        // Tagged with this model so pending requests can be cancelled through OkGo by that tag.
        OkGo.<LzyResponse<ExhibitFragmentBean>>get(ApiService.getExhibitSynopsis(eId))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<ExhibitFragmentBean>>(mIPresenter.activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ExhibitFragmentBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        // Only the data field of the wrapper response is passed on.
                        mIPresenter.getDataSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ExhibitFragmentBean>> response) {
                        ShowUtil.Toast("失败: "+response.getException().getMessage());
                    }
                });
    }
}
