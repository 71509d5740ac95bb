/*
 * Saves edits to a painting by uploading two image files and then posting the painting's details,
 * reporting results to an attached view. submitData checks that a phone number is available and
 * starts uploadWork at position 0. Each successful upload moves on to the next position, the
 * second one hands off to submitData2, and a successful save triggers getData, which fetches the
 * painting again and passes it to the view. The uploaded ids are kept in instance fields between
 * callbacks, so the original must finish uploading before the thumbnail step reads its id. Every
 * failure is reported through view.GeneralCallback with a negative or server-supplied code.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.editpaint;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.bean.PublishedWorkBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.main.MainActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;

/**
 * Responses are reported to whichever view is attached when they arrive, and the callbacks need
 * one to be attached at that moment.
 */
public class EditPaintPresenter implements TestContract.IPresenter {

    // region View相关
    private TestContract.IView view;

    // 绑定View
    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }

    // 解除View
    @Override
    public void detachView() {
        view = null;
    }
    //endregion

    // 上下文
    public Context context;
    /**
     * Upload remarks indexed by position: index 0 labels the original image and index 1 the
     * thumbnail, matching the order of the work array.
     */
    private String[] remark = {"修改画作，原图", "修改画作，缩略图"};

    private String paintPicIconId;                              //缩略图Id
    private String paintOrgPicIconId;                           //原图id
    private String paintPicIcon;                                //缩略图UrlSuffix

    /**
     * Stores the context used by the progress-dialog callback of each request, then attaches the
     * view.
     */
    public EditPaintPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }

    /**
     * 提交数据
     */
    public void submitData(String[] work,                     //画作 原图 缩略图
                           String hId,                        //画作ID
                           String width,                      //尺寸: 拉宽
                           String paintYear,                  //画作年代: ????-??-??
                           String title,                      //画作名称
                           String price,                      //估价（元）
                           String ifLibraryCollection,        //是否馆藏精品
                           String ifSell,                     //是否出让
                           String amount,                     //起拍价格（元）
                           String[] tag,                       //艺术风格: 名称,名称 先传id，再传名称
                           String baseInfo,                    //画作基本信息
                           String holder,                      //持有人姓名
                           String length,                      //尺寸：长
                           String ifTalk,                      //详情是否可议
                           String ifSecrecy,                   //藏去否保密
                           String libraryName                  //所属馆名称
    ) {

        // 作为上传保存路径的一部分
        String userHeadPicture = MainActivity.getTelephone();

        // The phone number forms part of the upload's save path; without it no request is made and
        // the view gets code -3.
        if (userHeadPicture != null) {
            uploadWork(userHeadPicture, 0, work, hId, width, paintYear, title, price, ifLibraryCollection, ifSell, amount,
                    tag, baseInfo, holder, length, ifTalk, ifSecrecy, libraryName);
        } else {
            view.GeneralCallback(-3, null, "登录错误");
        }

    }

    /**
     * Uploads work[poistion] and on success takes the next step. Position 0 sends work[0] with
     * addWatermark true and remark[0], stores the returned id as the original's id, then calls
     * itself with position 1. Position 1 sends work[1] without a watermark, stores the thumbnail
     * id and url suffix, and calls submitData2. So work must hold at least two paths, original
     * first.
     */
    public void uploadWork(String userHeadPicture, final int poistion,
                           final String[] work,           //画作 原图 缩略图
                           final String hId,              //画作ID
                           final String width,            //尺寸: 拉宽
                           final String paintYear,        //画作年代: ????-??-??
                           final String title,            //画作名称
                           final String price,            //估价（元）
                           final String ifLibraryCollection,      //是否馆藏精品
                           final String ifSell,            //是否出让
                           final String amount,            //起拍价格（元）
                           final String[] tag,            //艺术风格: 名称,名称 先传id，再传名称
                           final String baseInfo,         //画作基本信息
                           final String holder,           //持有人姓名
                           final String length,            //尺寸：长
                           final String ifTalk,           //详情是否可议
                           final String ifSecrecy,        //藏去否保密
                           final String libraryName       //所属馆名称
    ) {
        // Ends the recursion after the thumbnail; only positions 0 and 1 have an entry in remark.
        if (poistion > 1) {
            return;
        }
        // 仅原图加水印
        PostRequest  postRequest = OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("file", new File(work[poistion]))
                .params("savePath", "/Android/" + userHeadPicture, new boolean[0])
                .params("remark", remark[poistion], new boolean[0])
                .params("limitSize", "100MB", new boolean[0])
                .params("addWatermark", poistion == 0, new boolean[0]);
         // The chain continues only from inside the success callback, so the steps run strictly
         // one after another; on failure it stops and no later step runs.
         postRequest.execute(new DialogCallback<LzyResponse<UpLoadBean>>(context,1) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("成功: 上传文件:" + new Gson().toJson(response.body().data));
                        if (poistion == 1) {
                            // The id is turned into a string by concatenation; both ids and the
                            // suffix stay in the fields until a later edit overwrites them.
                            paintPicIconId = "" + response.body().data.getId();
                            paintPicIcon = response.body().data.getUrlSuffix();
                            // Passes the fields just set in the order hId, width, thumbnail id,
                            // original id, which submitData2 forwards unchanged to the bean
                            // constructor.
                            submitData2(hId, width, paintPicIconId, paintOrgPicIconId, paintYear, title, price, ifLibraryCollection, ifSell, amount,
                                    tag, baseInfo, holder, length, ifTalk, ifSecrecy, libraryName, paintPicIcon);
                        } else {
                            paintOrgPicIconId = "" + response.body().data.getId();
                            uploadWork(userHeadPicture, poistion + 1, work, hId, width, paintYear, title, price, ifLibraryCollection, ifSell, amount,
                                    tag, baseInfo, holder, length, ifTalk, ifSecrecy, libraryName);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // A failed upload of either image reports code -1 with the exception's
                        // message and ends the chain before anything is saved.
                        view.GeneralCallback(-1, null, response.getException().getMessage());
                    }
                });
    }

    /**
     * 提交数据
     */
    public void submitData2(final String hId,                        //画作ID
                            String width,                      //尺寸: 拉宽
                            String paintPicIconId,               //画作缩略图ID
                            String paintOrgPicIconId,            //画作原图ID
                            String paintYear,                  //画作年代: ????-??-??
                            String title,                      //画作名称
                            String price,                      //估价（元）
                            String ifLibraryCollection,        //是否馆藏精品
                            String ifSell,                     //是否出让
                            String amount,                     //起拍价格（元）
                            String[] tag,                       //艺术风格: 名称,名称 先传id，再传名称
                            String baseInfo,                    //画作基本信息
                            String holder,                      //持有人姓名
                            String length,                      //尺寸：长
                            String ifTalk,                      //详情是否可议
                            String ifSecrecy,                   //藏去否保密
                            String libraryName,                  //所属馆名称
                            String paintPicIcon
    ) {
        // The parameters paintPicIconId, paintOrgPicIconId and paintPicIcon shadow the fields of
        // the same names, so the bean takes whatever the caller passed.
        PublishedWorkBean publishedWorkBean = new PublishedWorkBean(
                hId,                        //画作ID
                width,                      //尺寸: 拉宽
                paintPicIconId,               //画作 缩略图ID
                paintOrgPicIconId,            //画作 原图ID
                paintYear,                  //画作年代: ????-??-??
                title,                      //画作名称
                price,                      //估价（元）
                ifLibraryCollection,        //是否馆藏精品
                ifSell,                     //是否出让
                amount,                     //起拍价格（元）
                tag,                       //艺术风格: 名称,名称 先传id，再传名称
                baseInfo,                    //画作基本信息
                holder,                      //持有人姓名
                length,                      //尺寸：长
                ifTalk,                      //详情是否可议
                ifSecrecy,                   //藏去否保密
                libraryName,                  //所属馆名称
                paintPicIcon);

        // Sends the bean as a JSON body with the token header set from OkGoInit, not the header
        // set used for the uploads.
        PostRequest  postRequest = OkGo.<LzyResponse<MarkBean>>post(ApiService.setPublishedWork())
                .tag(this)
                .upJson(publishedWorkBean.toJson())
                .headers(OkGoInit.getHeadesrsSetToken());

        postRequest.execute(new DialogCallback<LzyResponse<MarkBean>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<MarkBean>> response) {
                // The save response body is not read; the painting is fetched again by hId so the
                // view gets the stored state.
                getData(hId);
            }

            @Override
            public void onError(Response<LzyResponse<MarkBean>> response) {
                // A MyException carries the server's own code and message, which are passed
                // through; any other exception is reported as code -2.
                if (response.getException() instanceof MyException) {
                    view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                } else {
                    view.GeneralCallback(-2, null, response.getException().getMessage());
                }
            }
        });
    }

    /**
     * 获取画作信息
     */
    public void getData(String hId) {
        // 获取数据
        PostRequest  postRequest = OkGo.<LzyResponse<PublishedWorkBean>>post(ApiService.setPaintDetail(hId))
                .tag(this)
                .headers(OkGoInit.getHeadesrsSetToken());

        // getData can also be called on its own; unlike the error paths, success uses the
        // two-argument GeneralCallback.
        postRequest.execute(new DialogCallback<LzyResponse<PublishedWorkBean>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<PublishedWorkBean>> response) {
                // Hands the response's code and its PublishedWorkBean to the view; the error
                // branch below maps exceptions the same way submitData2 does.
                view.GeneralCallback(response.body().code, response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<PublishedWorkBean>> response) {
                if (response.getException() instanceof MyException) {
                    view.GeneralCallback(((MyException) response.getException()).getCode(), null, ((MyException) response.getException()).getMsg());
                } else {
                    view.GeneralCallback(-2, null, response.getException().getMessage());
                }
            }
        });
    }


}
