/*
 * Lets the user write or edit the artist's short introduction and send it to the server through
 * PaintIntroducePresenter. init reads a PaintInfoBean from the launching Intent, then sets the
 * title and right-button text and pre-fills the text box when an introduction already exists. The
 * right header button trims the text, rejects empty input and calls editData. The presenter
 * answers through GeneralCallback, where code 1 closes the screen and any other code shows the
 * first extra argument as the error.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.introduce;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.PaintInfoBean;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;

public class PaintIntroduceActivity extends BaseMvpActivity<TestContract.IView, PaintIntroducePresenter> implements TestContract.IView<BaseBean> {
    @BindView(R.id.lh_right)
    TextView mRight;
    @BindView(R.id.apie_edit)
    EditText mEdit;

    private PaintInfoBean bean;

    private String introduce;

    @Override
    @NonNull
    public PaintIntroducePresenter createPresenter() {
        return new PaintIntroducePresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paint_introduce;
    }

    @Override
    protected void init() {
        // The bean must be passed under the "PaintInfoBean" key; without it getSerializableExtra
        // returns null and the next line throws.
        bean = (PaintInfoBean) getIntent().getSerializableExtra("PaintInfoBean");
        if (isEmpty(bean.getShortIntro())) {
            setTitleAndRight("画家简介", "保存");
        } else {
            setTitleAndRight("编辑简介", "完成");
            mEdit.setText(bean.getShortIntro());
        }

    }

    @OnClick({R.id.lh_right})
    public void onClickView(View view) {
        if (view.getId() == R.id.lh_right) {
            // Trimming first means text made only of spaces counts as empty and is rejected below.
            introduce = mEdit.getText().toString().trim();
            if (isEmpty(introduce)) {
                ShowUtil.Toast("您还未输入任何内容");
                return;
            }
            getPresenter().editData(introduce);
        }
    }

    @Override
    public void GeneralCallback(int code, BaseBean objBean, Object... o) {
        if (code == 1) {//数据修改成功
            ShowUtil.Toast("数据修改成功");
            finish();
        } else {
            // o[0] is the message the presenter supplies from its onError path.
            ShowUtil.Toast("失败：" + o[0]);
        }
    }
}
