/*
 * Test screen built on the MVP base. It supplies its layout, creates a presenter that gets this
 * activity as both view and context, and turns failed callbacks into a toast.
 */
package com.dalberix.chuanart.test;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.utils.ShowUtil;

public class TestActivity extends BaseMvpActivity<TestContract.IView, TestPresenter> implements TestContract.IView<BaseBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void init() {

    }

    @NonNull
    @Override
    public TestPresenter createPresenter() {
        return new TestPresenter(this, this);
    }

    @OnClick({})
    public void onClickView(View view) {
        // Returns early on repeated quick clicks of the same view id, as judged by isFastClick.
        if (isFastClick(view.getId()))
            return;
        switch (view.getId()) {

        }
    }

    @Override
    public void GeneralCallback(int callbackType, BaseBean data, Object... objects) {

        // Type 1 counts as success and does nothing. Every other type shows a failure toast with
        // objects[0], so callers passing any type other than 1 must supply at least one extra
        // argument.
        if (callbackType == 1) {
        } else {
            ShowUtil.Toast("失败：" + objects[0]);
        }

    }
}
