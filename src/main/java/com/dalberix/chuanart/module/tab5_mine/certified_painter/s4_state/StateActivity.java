/*
 * Picks the icon and status text of the painter certification screen from the int extra "state"
 * when init runs.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s4_state;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified.CertifiedAgreementPresenter;
import com.dalberix.chuanart.test.TestContract;

/**
 * 功   能：画家认证状态
 * Extra "state" is the applyStatus of MineFragment or the MarkBean status of the certification
 * request: 0 审核中, 1 审核成功, 2 审核失败.
 */
public class StateActivity extends BaseMvpActivity<TestContract.IView, CertifiedAgreementPresenter> implements TestContract.IView<BaseBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_state;
    }

    @Override
    protected void init() {
        setTitle("画家认证");
        // Both views must exist in activity_certified_state; findViewById returns null otherwise,
        // and the setters below would throw NullPointerException.
        ImageView icon = findViewById(R.id.acs_icon);
        TextView state = findViewById(R.id.acs_state);
        // A missing extra reads as 0, and any value other than 1 or 2 (e.g. -1 or 3) falls to the
        // default branch, so an unknown state shows as under review.
        switch (getIntent().getIntExtra("state", 0)) {
            case 1://审核成功
                icon.setImageResource(R.mipmap.icon_pass);
                state.setText("审核成功");
                break;
            case 2://审核失败
                icon.setImageResource(R.mipmap.icon_unpass);
                state.setText("审核失败");
                break;
            default://审核中
                icon.setImageResource(R.mipmap.icon_check_ing);
                state.setText("审核中");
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
