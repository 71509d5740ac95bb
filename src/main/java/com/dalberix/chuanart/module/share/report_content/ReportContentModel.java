/*
 * Runs the network side of a report. It uploads picture files one at a time with OkGo posts and
 * collects each returned URL suffix in mListResult. It then sends the report as a JSON body whose
 * images array is that list. The upload state (queue, index, results, save path, remark, size
 * limit) lives in fields between async callbacks so each success can start the next upload.
 * Results and failures go back through the presenter.
 */
package com.dalberix.chuanart.module.share.report_content;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.base_mvp.BaseModel;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MineMessageBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportContentModel extends BaseModel<ReportContentPresenter> {

    /**
     * mListData is the upload queue, fileCount is both the index of the file in flight and the
     * count of finished uploads, and mListResult holds the returned suffixes in upload order.
     */
    private List<String> mListData = new ArrayList<>();
    private List<String> mListResult = new ArrayList<>();
    private String mUserHeadPicture, mRemarks, mSize;
    private int fileCount;

    public ReportContentModel(ReportContentPresenter presenter) {
        super(presenter);

    }

    /**
     * The caller must pass a non-empty map (the activity checks size > 0), since the first path is
     * read by index 0; clearing the lists and counter drops any earlier partial round.
     */
    public void upLoadFile(HashMap<String, String> fileMap, String userHeadPicture, String remarks, String size) {
        mUserHeadPicture = userHeadPicture;
        mRemarks = remarks;
        mSize = size;
        // start a fresh upload round
        mListData.clear();
        fileCount = 0;
        // Queue order follows HashMap iteration, not slot number.
        for (String path : fileMap.values()) {
            mListData.add(path);
        }
        mListResult.clear();
        // Trace with three paths: index 0 uploads, then 1, then 2; after the third success
        // fileCount is 3, so 3 > 3 fails and upPictureFileSuccess fires once.
        upPictureFile(mListData.get(fileCount));
    }

    private void upPictureFile(String path) {

        ShowUtil.Loge("上传图片路径: " + fileCount + " : " + path);
        File file = new File(path);
        // Save path, remark and size limit are the same for every file in the round.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())//
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())//
                .params("file", file)//
                .params("savePath", mUserHeadPicture)
                .params("remark", mRemarks)
                .params("limitSize", mSize)
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity, 1) {

                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {

                        Gson gson = new Gson();
                        String gs = gson.toJson(response.body().data);
                        ShowUtil.Loge("成功: " + gs);
                        // The suffix is recorded before the counter moves, so suffixes keep queue
                        // order.
                        mListResult.add(response.body().data.getUrlSuffix());
                        fileCount++;
                        if (mListData.size() > fileCount) {
                            upPictureFile(mListData.get(fileCount));
                        } else {
                            mIPresenter.upPictureFileSuccess();
                        }
                        ShowUtil.Loge("成功次数: " + fileCount);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // A failure ends the chain: later files are not sent, mListResult keeps
                        // earlier suffixes until the next upLoadFile clears it, and opreateSuccess
                        // re-enables submit.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        mIPresenter.opreateSuccess();
                    }
                });
    }

    public void setUserReport(String platform, String reason, String reportType, String reportId, String describes, String images, String feedbackType, String linkMethod) {

        // Wrapping the list in a JSONObject turns it into a JSONArray, which is read back out and
        // put under "images", so the body carries an array; with no upload round it is empty.
        HashMap<String, Object> imagesMap = new HashMap<>();
        imagesMap.put("imagesList", mListResult);
        JSONObject imagesJson = new JSONObject(imagesMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platform", platform);
            jsonObject.put("reason", reason);
            jsonObject.put("reportType", reportType);
            jsonObject.put("reportId", reportId);
            jsonObject.put("describes", describes);
            jsonObject.put("images", imagesJson.get("imagesList"));
            jsonObject.put("feedbackType", feedbackType);
            jsonObject.put("linkMethod", linkMethod);
        } catch (JSONException e) {
        }
        OkGo.<LzyResponse<MineMessageBean>>post(ApiService.setUserReport())//
                .tag(this)//
                .upJson(jsonObject)
                .headers(OkGoInit.getHeadesrs())//
                .execute(new DialogCallback<LzyResponse<MineMessageBean>>(mIPresenter.activity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<MineMessageBean>> response) {

                        Gson gson = new Gson();
                        String gs = gson.toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        ShowUtil.Toast("操作成功");
                        // Success is reported before opreateSuccess, so the activity starts
                        // finishing before the button is re-enabled.
                        mIPresenter.setUserReportSuccess();
                        mIPresenter.opreateSuccess();
                    }

                    @Override
                    public void onError(Response<LzyResponse<MineMessageBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                        mIPresenter.opreateSuccess();
                    }
                });
    }
}
