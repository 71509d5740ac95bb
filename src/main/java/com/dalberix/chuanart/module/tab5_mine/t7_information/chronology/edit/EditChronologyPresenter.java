/*
 * Sends one painter-chronology entry to the server, either as a new entry (saveData) or as a
 * replacement at a given position (editData). Each method wraps the entry in a one-item list
 * inside SaveBean or EditBean, posts that bean's JSON with the token headers from OkGoInit, and
 * reports to the attached view through GeneralCallback. Success maps to 701 for save and 702 for
 * edit. Failure passes the code and message from a MyException, or -1 and the exception message
 * otherwise.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.edit;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.PaintChronologyBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

import java.util.ArrayList;
import java.util.List;

public class EditChronologyPresenter implements TestContract.IPresenter{

    public android.content.Context context;
    /**
     * Callbacks go to whatever view is held here when the response arrives; detachView sets it to
     * null.
     */
    private TestContract.IView view;

    public EditChronologyPresenter(TestContract.IView view, Context context) {
        this.context = context;
        attachView(view);
    }

    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
    /**
     * 保存数据
     */
    public void saveData(PaintChronologyBean bean) {
        // The request carries a list even though only one entry is sent.
        List<PaintChronologyBean> dataList = new ArrayList<>();
        dataList.add(bean);
        SaveBean saveBean = new SaveBean();
        saveBean.setChronology(dataList);
        // Tags the request with this presenter, the key OkGo uses to cancel requests by tag.
        OkGo.<LzyResponse<Object>>post(ApiService.getSaveChronology())
                .tag(this)
                .upJson(saveBean.toJson())
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // 701 is the code the activity treats as a finished save.
                        view.GeneralCallback(701,null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // 获取 errCode
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(),null,((MyException) response.getException()).getMsg());
                        }else {
                            // Any other exception is reported as -1 with its own message, which
                            // the activity shows after "失败：".
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 修改画家年表
     */
    public void editData(int index,PaintChronologyBean bean) {
        List<PaintChronologyBean> dataList = new ArrayList<>();
        dataList.add(bean);
        EditBean editBean = new EditBean();
        editBean.setChronology(dataList);
        // index tells the server which existing entry to replace; the activity passes the position
        // it received in its intent.
        editBean.setIndex(index);
        OkGo.<LzyResponse<Object>>post(ApiService.getEditChronology())
                .tag(this)
                .upJson(editBean.toJson())
                .headers(OkGoInit.getHeadesrsSetToken())
                .execute(new DialogCallback<LzyResponse<Object>>(context) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // 702 makes the activity post the edited entry on EventBus before closing.
                        view.GeneralCallback(702,null);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // 获取 errCode
                        if (response.getException() instanceof MyException){
                            view.GeneralCallback(((MyException) response.getException()).getCode(),null,((MyException) response.getException()).getMsg());
                        }else {
                            view.GeneralCallback(-1,null,response.getException().getMessage());
                        }
                    }
                });
    }



}
