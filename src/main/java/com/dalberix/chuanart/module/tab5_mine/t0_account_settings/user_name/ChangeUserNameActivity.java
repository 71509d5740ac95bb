/*
 * Screen for renaming the user. init fills the input with the "name" extra and forces the soft
 * keyboard open. The save button checks the trimmed text before sending it through the presenter;
 * TextLength.length must count between 4 and 20, inclusive. When the model succeeds, UpDataSuccess
 * returns MineResultCode and closes the screen, while the back icon closes without a result.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_name;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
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

public class ChangeUserNameActivity extends BaseMvpActivity<ChangeUserNameContract.IView, ChangeUserNamePresenter> implements ChangeUserNameContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_preserve)
    TextView mTvPreserve;
    @BindView(R.id.et_text)
    EditText mEtText;
    private String mText;

    @NonNull
    @Override
    public ChangeUserNamePresenter createPresenter() {
        return new ChangeUserNamePresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_name;
    }

    @Override
    protected void init() {
        // If the extra is missing this is null, and the field starts empty.
        String title = getIntent().getStringExtra("name");
        mEtText.setText(title);
        showSoftInputFromWindow(this, mEtText);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is requested first so SOFT_INPUT_STATE_ALWAYS_VISIBLE has a focused field to show
        // the keyboard for.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @OnClick({R.id.iv_return, R.id.tv_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_preserve:
                if (checkText()) {
                    getPresenter().changeUserName(mText);
                }
                break;
        }
    }

    private boolean checkText() {
        mText = mEtText.getText().toString().trim();
        // An input of only spaces trims to length 0 and gets the empty-name toast rather than the
        // length toast.
        if (mText.length() <= 0) {
            ShowUtil.Toast("请输入用户名");
            return false;
        }

        int length = TextLength.length(mText);

        // The bounds are inclusive: lengths 4 and 20 pass, while 3 and 21 both get the same toast.
        if (length<4||length>20) {
            ShowUtil.Toast("请输入4～20个字符之间");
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
