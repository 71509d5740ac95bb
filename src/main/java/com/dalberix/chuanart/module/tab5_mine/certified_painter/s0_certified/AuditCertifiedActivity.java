/*
 * Shows the screen for a painter certification that is under review. On start it posts an
 * OperationRemindEvent, and tapping the close icon finishes it; the presenter callback does
 * nothing here.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.test.TestContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 功   能：作画认证审核中
 */
public class AuditCertifiedActivity extends BaseMvpActivity<TestContract.IView,CertifiedAgreementPresenter> implements TestContract.IView<BaseBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_certified_ing;
    }

    @Override
    protected void init() {
        // Posted on the default EventBus so that any registered subscriber, such as
        // CertifiedAgreementActivity's closeActivity, finishes itself once the review screen
        // opens.
        EventBus.getDefault().post(new OperationRemindEvent());
    }

    @OnClick({R.id.iv_close})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_close:
                finish();
                break;
        }
    }
    @NonNull
    @Override
    public CertifiedAgreementPresenter createPresenter() {
        return null;
    }
    @Override
    public void GeneralCallback(int type, BaseBean data, Object... objects) {
    }
}
