/*
 * Collects the painter's basic details from five text fields and, once every field is filled,
 * opens IdCardCertifiedActivity with them as Intent extras. A tap on the next button runs
 * checkData, which reads and trims the fields in a fixed order and stops at the first empty one.
 * Only a true result leads to startActivity. Nothing is called on the presenter, so the screen
 * does this work itself.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s2_infor_certified;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s3_id_card.IdCardCertifiedActivity;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 画家认证_基本信息
 */
public class InforCertifiedActivity extends BaseMvpActivity<InforCertifiedContract.IView, InforCertifiedPresenter> implements InforCertifiedContract.IView {

    @BindView(R.id.et_stage_name)
    EditText mEtStageName;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_id_address)
    EditText mEtIdAddress;
    @BindView(R.id.et_sex)
    EditText mEtSex;
    @BindView(R.id.rl_next_button)
    RelativeLayout mRlNextButton;

    /**
     * Trimmed copies of the inputs, written by checkData and read when the Intent is built. After
     * a failed check, the fields before the empty one hold new values and the rest keep old ones.
     */
    private String mStageName;
    private String mRealName;
    private String mIdNumber;
    private String mIdAddress;
    private String mSex;


    @NonNull
    @Override
    public InforCertifiedPresenter createPresenter() {
        return new InforCertifiedPresenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_infor_certified;
    }


    @OnClick({R.id.rl_next_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_next_button:
                // Leaving the switch on a failed check keeps the user on this screen; checkData
                // has already logged and shown the message.
                if (!checkData()) break;
                // The extra keys stageName, realName, idNumber, idAddress and sex must match the
                // ones IdCardCertifiedActivity.init reads, or the next screen gets null for them.
                startActivity(new Intent(this, IdCardCertifiedActivity.class).putExtra("stageName", mStageName)
                        .putExtra("realName", mRealName).putExtra("idNumber", mIdNumber).putExtra("idAddress", mIdAddress).putExtra("sex", mSex));
                break;
        }
    }

    /**
     * 检测数据
     */
    private boolean checkData() {
        // Trimming first means input of only spaces, such as "   ", has length 0 and is rejected
        // like an empty field.
        mStageName = mEtStageName.getText().toString().trim();
        if (mStageName.length() <= 0) {
            ShowUtil.Loge("请输入艺名");
            ShowUtil.Toast("请输入艺名");
            return false;
        }

        mRealName = mEtRealName.getText().toString().trim();
        if (mRealName.length() <= 0) {
            ShowUtil.Loge("请输入姓名");
            ShowUtil.Toast("请输入姓名");
            return false;
        }

        mIdNumber = mEtIdNumber.getText().toString().trim();
        if (mIdNumber.length() <= 0) {
            ShowUtil.Loge("请输入身份证号");
            ShowUtil.Toast("请输入身份证号");
            return false;
        }

        mIdAddress = mEtIdAddress.getText().toString().trim();
        if (mIdAddress.length() <= 0) {
            ShowUtil.Loge("请输入身份证地址");
            ShowUtil.Toast("请输入身份证地址");
            return false;
        }

        mSex = mEtSex.getText().toString().trim();
        if (mSex.length() <= 0) {
            ShowUtil.Loge("请选择性别");
            ShowUtil.Toast("请选择性别");
            return false;
        }

        return true;
    }
}
