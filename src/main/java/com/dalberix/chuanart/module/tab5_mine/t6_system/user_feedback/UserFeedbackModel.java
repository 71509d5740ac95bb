/*
 * Uploads feedback pictures one at a time and then posts a feedback report whose images list holds
 * the server's answers to those uploads. upLoadFile starts a chain: each successful upload's
 * callback records the returned URL suffix in mListResult and starts the next file, and after the
 * last file it notifies the presenter. setUserReport reads mListResult, so it should only be
 * called after the chain has reported success. Every outcome goes back through the presenter, and
 * opreateSuccess is called on each error path as well as after a completed report.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.user_feedback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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

public class UserFeedbackModel extends BaseModel<UserFeedbackPresenter> {


    /**
     * mListData, fileCount and mListResult are all reset at the start of each upLoadFile call.
     */
    private List<String> mListData=new ArrayList<>();
    /**
     * Holds one URL suffix for each successful upload, in upload order. setUserReport puts this
     * list into the report's images field.
     */
    private List<String> mListResult=new ArrayList<>();
    /**
     * Gives both the index of the file currently uploading and the number of uploads finished so
     * far.
     */
    private int fileCount;
    private String mUserHeadPicture;
    private String mRemarks;
    private String mSize;

    public UserFeedbackModel(UserFeedbackPresenter presenter) {
        super(presenter);
    }

    /**
     * The map must have at least one value. With an empty map, mListData.get(0) throws
     * IndexOutOfBoundsException.
     */
    public void upLoadFile(HashMap<String, String> map, String userHeadPicture, String remarks,String size) {
        mUserHeadPicture = userHeadPicture;
        mRemarks = remarks;
        mSize = size;

        mListData.clear();
        fileCount = 0;
        // The files are taken in the order in which HashMap iterates its values, not in key order,
        // and mListResult follows that same order.
        for (String value:map.values())
        {
            mListData.add(value);
        }
        mListResult.clear();
        upPictureFile(mListData.get(fileCount));
    }

    private void upPictureFile(String url) {
        ShowUtil.Loge("上传图片路径: "+fileCount+" : "+url);
        File file=new File(url);
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.upLoadFile())
                .tag(this).headers(OkGoInit.getHeadesrs())
                .params("file", file)
                .params("savePath", mUserHeadPicture, new boolean[0])
                .params("remark", mRemarks, new boolean[0])
                .params("limitSize", mSize, new boolean[0])
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(mIPresenter.activity,1) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Loge("成功: "+(new Gson()).toJson(response.body().data));
                        UpLoadBean data = response.body().data;

                        // Example with three paths: after the first success fileCount is 1 and
                        // 3>1, so the second upload starts. After the third success fileCount is 3
                        // and 3>3 is false, so the presenter is told the uploads succeeded.
                        mListResult.add(data.getUrlSuffix());
                        fileCount++;
                        if (mListData.size()>fileCount)
                            upPictureFile(mListData.get(fileCount));
                        else
                             mIPresenter.upPictureFileSuccess();

                        ShowUtil.Loge("成功次数: "+fileCount);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // A failed upload ends the chain. Suffixes gathered before the failure
                        // stay in mListResult until the next upLoadFile call clears them.
                        ShowUtil.Toast("失败: "+response.getException().getMessage());
                        mIPresenter.opreateSuccess();
                    }
                });
    }

    /**
     * The images entry is built from mListResult, which the most recent upLoadFile chain filled,
     * and not from s_images.
     */
    public void setUserReport(String s_platform,
                              String s_reason,
                              String s_reportType,
                              String s_reportId,
                              String s_describes,
                              String s_images,
                              String s_feedbackType,
                              String s_linkMethod) {

        // Placing the list in a map and building a JSONObject from it turns the list into a JSON
        // array, which is then copied into the images key.
        HashMap<String, List<String>> hashMap = new HashMap<>();
        hashMap.put("imagesList", mListResult);
        JSONObject jsonObject1 = new JSONObject(hashMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platform",s_platform );
            jsonObject.put("reason",s_reason );
            jsonObject.put("reportType",s_reportType);
            jsonObject.put("reportId",s_reportId);
            jsonObject.put("describes", s_describes);

            jsonObject.put("images", jsonObject1.get("imagesList"));
            jsonObject.put("feedbackType",s_feedbackType );
            jsonObject.put("linkMethod",s_linkMethod );
        } catch (JSONException e) {

        }

        // The JSON object is sent as the request body, and the call shows the callback's progress
        // dialog in the presenter's activity.
        OkGo.<LzyResponse<MineMessageBean>>post(ApiService.setUserReport())
                        .tag(this)
                        .upJson(jsonObject)
                        .headers(OkGoInit.getHeadesrs())
                        .execute(new DialogCallback<LzyResponse<MineMessageBean>>(mIPresenter.activity) {
                            @Override
                            public void onSuccess(Response<LzyResponse<MineMessageBean>> response) {
                                (new Gson()).toJson(response.body().data);
                                ShowUtil.Loge("操作成功");
                                ShowUtil.Toast("操作成功");
                                // The screen is told the report succeeded before opreateSuccess
                                // ends the operation.
                                mIPresenter.setUserReportSuccess();
                                mIPresenter.opreateSuccess();
                            }

                            @Override
                            public void onError(Response<LzyResponse<MineMessageBean>> response) {
                                ShowUtil.Toast("失败: "+response.getException().getMessage());
                                mIPresenter.opreateSuccess();
                            }
                        });
    }
}
