package com.dalberix.chuanart.okhttp.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;

import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.okhttp.MyApplication;
import com.dalberix.chuanart.utils.MyException;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求回调: parses the LzyResponse envelope with Gson (type from the anonymous subclass); code 1 goes to
 * onSuccess, any other code to onError as a MyException; -999 with a stored token opens the sign-in screen. Shows a loading dialog while the request runs.
 * type 0: no dialog; 1: upload message; other: loading message.
 */
public abstract class DialogCallback<T> extends AbsCallback<T> {

    private Context context;
    private int type;
    private ProgressDialog dialog;

    public DialogCallback(Context context) {
        this(context, 2);
    }

    public DialogCallback(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type genType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        LzyResponse lzyResponse = new Gson().fromJson(response.body().charStream(), genType);
        if (lzyResponse.code == 1) {
            return (T) lzyResponse;
        }
        //Token 失效: 重新登录
        if (lzyResponse.code == -999 && SPStaticUtils.getString(SingleCode.User.Token).length() > 0) {
            Intent intent = new Intent(MyApplication.getAppContext(), SignInActivity.class);
            intent.putExtra("activity", "JsonConvert");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getAppContext().startActivity(intent);
        }
        throw new MyException(lzyResponse.code, lzyResponse.msg);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (type != 0 && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage(type == 1 ? "上传中..." : "加载中...");
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
