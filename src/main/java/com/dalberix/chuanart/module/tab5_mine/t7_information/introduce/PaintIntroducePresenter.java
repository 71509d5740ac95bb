/*
 * Sends the edited introduction to the server and reports the result to the attached view.
 * editData posts the text as the "artistIntro" parameter, with token headers from OkGoInit,
 * through a DialogCallback built on the stored context. On success the body's code is forwarded
 * with no extra arguments. On error it forwards MyException's code and message, or -1 and the
 * exception's message, as a single extra argument.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.introduce;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.MyException;

public class PaintIntroducePresenter implements TestContract.IPresenter {

  private TestContract.IView view;
  public Context context;

  public PaintIntroducePresenter(TestContract.IView view, Context context) {
    this.context = context;
    // Attaching in the constructor means view is set before any editData call.
    this.attachView(view);
  }

  @Override
  public void attachView(TestContract.IView view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  public void editData(String content) {
    PostRequest request = OkGo.<LzyResponse<Object>>post(ApiService.editPaintIntro())
        .params("artistIntro", content)
        .tag(this)
        .headers(OkGoInit.getHeadesrsSetToken());

    request.execute(new DialogCallback<LzyResponse<Object>>(context) {
      @Override
      public void onSuccess(Response<LzyResponse<Object>> response) {
        // The body's code is forwarded unchanged; the activity treats 1 as success.
        PaintIntroducePresenter.this.view.GeneralCallback(response.body().code, null);
      }

      @Override
      public void onError(Response<LzyResponse<Object>> response) {
        // MyException carries its own code and message; any other exception is reported as -1.
        if (response.getException() instanceof MyException) {
          PaintIntroducePresenter.this.view.GeneralCallback(((MyException) response.getException()).getCode(), null,
              ((MyException) response.getException()).getMsg());
        } else {
          PaintIntroducePresenter.this.view.GeneralCallback(-1, null, response.getException().getMessage());
        }
      }
    });
  }
}
