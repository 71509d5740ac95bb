/*
 * Uploads the ID-card photos in a chain, then submits the certification request through OkGo.
 * upLoadFile copies the paths into mListData and starts with the first one. Each successful
 * response adds its URL suffix to mListResult and starts the next upload; after the last one, the
 * list goes to the presenter through mIPresenter. setPainterAuthentication posts the details with
 * the first three URLs and reports success the same way.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s3_id_card;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IdCardCertifiedModel extends BaseModel<IdCardCertifiedPresenter> {
    public IdCardCertifiedModel(IdCardCertifiedPresenter presenter) {
        super(presenter);
    }

    /**
     * mListData holds the local paths to send. mListResult holds the returned URL suffixes in the
     * same order. Both, with fileCount, are reset at the start of each upLoadFile call.
     */
    private List<String> mListData = new ArrayList<>();
    private List<String> mListResult = new ArrayList<>();
    /**
     * Index of the file being uploaded, which after each success equals the number uploaded so
     * far.
     */
    private int fileCount; //成功数量统计
    /**
     * Destination path, remark and size limit, kept in fields so that every chained upload sends
     * the same values.
     */
    private String mUserHeadPicture; //目的地址
    private String mRemarks;
    private String mSize;

    //数据上传
    public void upLoadFile(HashMap<String, String> map, String userHeadPicture, String remarks, String size) {
        mUserHeadPicture = userHeadPicture;
        mRemarks = remarks;
        mSize = size;

        mListData.clear();
        mListResult.clear();
        fileCount = 0;
        // Only the paths are taken, in HashMap iteration order, and mListResult follows that
        // order.
        for (String key : map.values()) {
            mListData.add(key);
        }

        // The map must hold at least one path; with none, get(0) throws IndexOutOfBoundsException.
        upPictureFile(mListData.get(fileCount)); //默认上传第一张
    }

    /**
     * 上传图片
     */
    private void upPictureFile(String path) {
        ShowUtil.Loge("上传图片路径: " + fileCount + " : " + path);
        File file = new File(path);
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .params("file", file)
                .params("savePath", mUserHeadPicture)
                .params("remark", mRemarks)
                .params("limitSize", mSize)
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(((IdCardCertifiedPresenter) mIPresenter).activity, 1) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        // Worked case with three paths: the first success makes fileCount 1 and
                        // starts path 1, and the second makes it 2 and starts path 2. The third
                        // makes it 3, equal to the size, so the three suffixes go to the
                        // presenter.
                        mListResult.add(response.body().data.getUrlSuffix());

                        //设置下一个图片
                        fileCount++;

                        if (mListData.size() > fileCount) {
                            upPictureFile(mListData.get(fileCount));
                        } else {
                            ((IdCardCertifiedPresenter) mIPresenter).upPictureFileSuccess(mListResult);
                        }

                        ShowUtil.Loge("成功次数: " + fileCount);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // A failure shows a toast and ends the chain. The suffixes gathered so far
                        // stay in mListResult until the next upLoadFile clears them.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * 画家认证申请
     */
    public void setPainterAuthentication(String stageName, String realName, String idNumber, String idAddress
            , String sex, List<String> fileUrl) {
        // fileUrl must hold at least three URLs. The first three go into the request in list
        // order, and any others are ignored.
        OkGo.<LzyResponse<SignBean>>post(ApiService.setPainterAuthentication(stageName, realName, idNumber, idAddress, sex,
                fileUrl.get(0), fileUrl.get(1), fileUrl.get(2)))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(((IdCardCertifiedPresenter) mIPresenter).activity) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("画家认证,操作成功");
                        ((IdCardCertifiedPresenter) mIPresenter).setPainterAuthenticationSuccess();
                    }
                });
    }
}
