/*
 * Saves a painting entry for an activity. Three local images are uploaded one after another, each
 * result is stored in upLoadBean, and after the third upload the text fields plus the returned URL
 * suffixes and ids are posted as JSON. The attached view gets its results through GeneralCallback:
 * the save response code on success, -3 with no stored telephone, -1 for an upload error, and a
 * MyException code or -2 for a save error. The callbacks use view as-is, so it should stay
 * attached while requests are pending.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.ImproveInformationBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;

public class ImproveInformationPresenter implements TestContract.IPresenter {

    public Context context;

    private TestContract.IView view;

    /**
     * Indexed by upload position 0 to 2, so it needs at least three entries; each string is sent
     * as that upload's remark.
     */
    private String[] remark = {"上传作品，原图", "上传作品，列表页缩略图", "上传作品，详情内页缩略图"};
    /**
     * Filled by position as uploads succeed. It is shared by every submission on this presenter,
     * so a later submit overwrites earlier entries.
     */
    private UpLoadBean[] upLoadBean = new UpLoadBean[3];
    public ImproveInformationPresenter(TestContract.IView iView, Context context) {
        this.context = context;
        // The view is attached here, so callbacks work from the first submit onward without a
        // separate attachView call.
        attachView(iView);
    }

    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * prodution must hold at least three local file paths. Without a stored telephone the view gets
     * code -3 and no request is sent.
     */
    public void submitData(String[] prodution, String aId, String name, String Catogory, String intorduce, String valuation, String length, String width, String year) {
        String telephone = MainActivity.getTelephone();
        if (telephone != null) {
            // The telephone also names the upload folder: "138..." gives savePath "/Android/138...".
            uplodProduction(prodution, 0, telephone, aId, name, Catogory, intorduce, valuation,
                    length,
                    width,
                    year);
        } else {
            view.GeneralCallback(-3, null, "登录错误");
        }
    }

    // Uploads the three images one after another (only the first gets a watermark), then saves the painting.
    public void uplodProduction(final String[] prodution, final int poistion, String userHeadPicture, final String aId, final String name, final String Catogory, final String intorduce, final String valuation, final String length, final String width, final String year) {
        // Position 2 already hands off to submitData2, so this only stops calls made directly with
        // a larger index.
        if (poistion > 2) return;
        boolean watermark = true;
        if (poistion != 0) {
            watermark = false;
        }
        // Tagging each request with the presenter lets OkGo cancel them all together by this tag.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("file", new File(prodution[poistion]))
                .params("savePath", "/Android/" + userHeadPicture)
                .params("remark", remark[poistion])
                .params("limitSize", "100MB")
                .params("addWatermark", watermark)
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(context, 1) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("成功: 上传文件:" + new Gson().toJson(response.body().data));
                        // Stored before the next step so submitData2 can read all three entries;
                        // for example, position 0 stores its result and then triggers the upload
                        // at position 1.
                        upLoadBean[poistion] = response.body().data;
                        if (poistion == 2) {
                            submitData2(aId, name, Catogory, intorduce, valuation, length, width, year);
                        } else {
                            // The next upload starts only from this success callback, which keeps
                            // the three requests strictly in order.
                            uplodProduction(prodution, poistion + 1, userHeadPicture, aId, name, Catogory, intorduce, valuation, length, width, year);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // An upload failure ends the chain: later positions are never sent and the
                        // save request is not made.
                        view.GeneralCallback(-1, null, response.getException().getMessage());
                    }
                });
    }

    public void submitData2(String aId, String name, String catogory, String intorduce, String valuation, String length, String width, String year) {
        // Reads all three stored results, so it must run only after positions 0, 1 and 2 have each
        // succeeded; the numeric ids are sent as strings.
        ImproveInformationBean bean = new ImproveInformationBean(aId, name, catogory, intorduce, valuation, length, width, year, upLoadBean[0].getUrlSuffix(), "" + upLoadBean[0].getId(), upLoadBean[1].getUrlSuffix(), "" + upLoadBean[1].getId(), upLoadBean[2].getUrlSuffix(), "" + upLoadBean[2].getId());
        OkGo.<LzyResponse<MarkBean>>post(ApiService.setSavePaint())
                .tag(this)
                .upJson(bean.toJson())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MarkBean>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MarkBean>> response) {
                        // On success the server's code is passed along, with the uploaded count
                        // from the response data as the message argument.
                        view.GeneralCallback(response.body().code, null, response.body().data.getUploadedCount());
                    }

                    @Override
                    public void onError(Response<LzyResponse<MarkBean>> response) {
                        // A MyException carries the server's own code and message; any other
                        // failure is reported as -2 with the exception text.
                        if (response.getException() instanceof MyException) {
                            view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                        } else {
                            view.GeneralCallback(-2, null, response.getException().getMessage());
                        }

                    }
                });
    }

}
