/*
 * Screen where the user edits a self-introduction. Tapping save trims the text and rejects it if
 * it is empty or if TextLength.length counts more than 300. Valid text goes to the presenter,
 * which sends it through the model. When the model reports success after reloading the stored user
 * content, UpDataSuccess sets MineResultCode as the result and closes the screen. The back icon
 * closes without setting a result.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_introduction;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TextLength;

public class ChangeUserIntroductionActivity extends BaseMvpActivity<ChangeUserIntroductionContract.IView, ChangeUserIntroductionPresenter> implements ChangeUserIntroductionContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_preserve)
    TextView mTvPreserve;
    @BindView(R.id.et_text)
    EditText mEtText;
    private String mText;

    @NonNull
    @Override
    public ChangeUserIntroductionPresenter createPresenter() {
        // The activity is passed twice: once as the view that receives UpDataSuccess, and once as
        // the Context the model hands to its request dialogs.
        return new ChangeUserIntroductionPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_introduction;
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.iv_return, R.id.tv_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_preserve:
                if (checkText()) {
                    getPresenter().changeUserIntroduction(mText);
                }
                break;
        }
    }

    /**
     * As a side effect, stores the trimmed text in mText, which onViewClicked then sends. Each
     * rejection shows its own toast and keeps the screen open.
     */
    private boolean checkText() {
        mText = mEtText.getText().toString().trim();
        if (mText.length() <= 0) {
            ShowUtil.Toast("请输入介绍");
            return false;
        }

        if (TextLength.length(mText) > 300) {
            ShowUtil.Toast("超过300字符了");
            return false;
        }

        return true;
    }

    @Override
    public void UpDataSuccess() {
        setResult(SingleCode.Callback.MineResultCode, new Intent());
        finish();
    }
}
