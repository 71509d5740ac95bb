/*
 * Publishes a piece of artwork by chaining network requests, each started from the success
 * callback of the one before. submitData reads the telephone and starts uploadWork at index 0.
 * uploadWork at index 0 stores the original's id in a field and calls itself with index 1. The
 * second success stores the thumbnail id and url, then calls submitData2 with all three. The view
 * must be attached, because every outcome is reported through GeneralCallback.
 */
package com.dalberix.chuanart.module.tab5_mine.t8_publishedwork;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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
 * Publishes a work in three requests: the original image (index 0), then the thumbnail (index 1),
 * then a JSON submit carrying both file ids. Failure codes sent to the view: -3 when getTelephone is
 * null, -1 for a failed upload, -2 for a failed submit that is not a MyException.
 */
public class PublishedWorkPresenter implements TestContract.IPresenter {

    /**
     * Receives every result code; attachView sets it from the constructor and detachView clears
     * it.
     */
    private TestContract.IView view;
    //图片类型
    private String[] remark = {"发表画作，原图","发表画作，缩略图"};
    /** 上下文 */
    public Context context;
    /**
     * These are written by the upload callbacks and read by submitData2. paintOrgPicIconId comes
     * from the index 0 upload and the other two from index 1.
     */
    private String paintPicIconId,paintOrgPicIconId,paintPicIcon;
    /**
     * 构造方法
     * @param view
     */
    public PublishedWorkPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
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
     * 提交数据
     */
    public void submitData(String[] work,String hId,String width,String paintYear,String title, String price, String ifLibraryCollection, String ifSell, String amount,String[] tag,String baseInfo,String holder, String length,String ifTalk, String ifSecrecy,String libraryName) {

        // If getTelephone returns null, nothing is uploaded and the view gets code -3.
        String telephone = MainActivity.getTelephone();
        if (telephone != null) {
            // Starts the chain at index 0; the telephone also names the upload folder.
            uploadWork(telephone,0,work,hId,width,paintYear,title, price, ifLibraryCollection, ifSell, amount,tag,baseInfo,holder,length,ifTalk, ifSecrecy,libraryName);
        }else{
            view.GeneralCallback(-3,null,"登录错误");
        }

    }
    /**
     * 上传文件控制器，先传原图再传缩略图
     * @param userHeadPicture
     */
    public void uploadWork(final String userHeadPicture, final int poistion,final String[] work, final String hId, final String width, final String paintYear, final String title, final String price, final String ifLibraryCollection, final String ifSell, final String amount, final String[] tag, final String baseInfo, final String holder, final String length, final String ifTalk, final String ifSecrecy, final String libraryName) {
        // remark has only indexes 0 and 1, so any larger index ends the chain; work must hold at
        // least two paths.
        if (poistion>1)return;
        // Only the original is watermarked: index 0 gives true and index 1 gives false.
        boolean b=true;
        if (poistion==0){
            b=true;
        }else{
            b=false;}
        // Example for index 0: the file is work[0], savePath is "/Android/" followed by the
        // telephone, remark is remark[0], and addWatermark is true.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())//
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())//
                .params("file", new File(work[poistion]))//
                .params("savePath", "/Android/"+userHeadPicture)//
                .params("remark", remark[poistion])//
                .params("limitSize","100MB")//
                .params("addWatermark", b)//
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(context,1) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {

                        ShowUtil.Loge("成功: 上传文件:"+new Gson().toJson(response.body().data));
                        //返回数据
                        if (poistion==1) {
                            // The numeric id becomes a string by concatenation, so 57 becomes
                            // "57".
                            paintPicIconId=response.body().data.getId()+"";
                            paintPicIcon=response.body().data.getUrlSuffix();
                            // Reached only after both uploads succeed; by then paintOrgPicIconId
                            // holds the id from the index 0 callback.
                            submitData2(hId,width,paintPicIconId,paintOrgPicIconId,paintYear,title, price, ifLibraryCollection, ifSell, amount,tag,baseInfo,holder,length,ifTalk, ifSecrecy,libraryName,paintPicIcon);
                        }else {
                            paintOrgPicIconId=response.body().data.getId()+"";
                            // Calling again with index 1 from inside this callback ensures the
                            // thumbnail is sent only after the original has been stored.
                            uploadWork(userHeadPicture,1,work,hId,width,paintYear,title, price, ifLibraryCollection, ifSell, amount,tag,baseInfo,holder,length,ifTalk, ifSecrecy,libraryName);
                        }
                    }
                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // A failure at either upload ends the chain with -1, and no submit is
                        // sent.
                        view.GeneralCallback(-1, null, response.getException().getMessage());
                    }
                });
    }

    /**
     * 提交作品数据2
     */
    public void submitData2(String hId,String width,String paintPicIconId,String paintOrgPicIconId,String paintYear,String title, String price, String ifLibraryCollection, String ifSell, String amount,String[] tag,String baseInfo,String holder, String length,String ifTalk, String ifSecrecy,String libraryName,String paintPicIcon) {

        OkGo.<LzyResponse<MarkBean>> post(ApiService.setPublishedWork())
                .tag(this)
                .upJson(new PublishedWorkBean(hId,width,paintPicIconId,paintOrgPicIconId,paintYear,title, price, ifLibraryCollection, ifSell, amount,tag,baseInfo,holder,length,ifTalk, ifSecrecy,libraryName,paintPicIcon).toJson())
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<MarkBean>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MarkBean>> response) {
                        // Forwards whatever code the server returned, so the view decides what
                        // counts as success.
                        view.GeneralCallback(response.body().code,null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MarkBean>> response) {
                        // A MyException carries its own code and message, and both pass to the
                        // view unchanged; any other failure becomes -2 with the exception's
                        // message.
                        if (response.getException() instanceof MyException) {
                            view.GeneralCallback(((MyException)response.getException()).getCode(),null,((MyException)response.getException()).getMsg());
                        }else {
                            view.GeneralCallback(-2, null, response.getException().getMessage());
                        }
                    }
                });
    }
}
