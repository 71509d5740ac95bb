/*
 * Screen for editing a painter's graduating school. init takes a PaintInfoBean from the intent and
 * prefills the text field. The right title button sends the artist name and the trimmed text to
 * the presenter. A result code of 1 writes the new value onto the bean and closes the screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.graduate;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.PaintInfoBean;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;

public class PaintGraduateActivity extends BaseMvpActivity<TestContract.IView, PaintGraduatePresenter>
        implements TestContract.IView<BaseBean> {

    @BindView(R.id.apgt_edit)
    EditText mEdit;
    private PaintInfoBean bean;
    /**
     * Kept from the click so GeneralCallback can copy it onto bean once the server accepts it.
     */
    private String graduate;

    @NonNull
    @Override
    public PaintGraduatePresenter createPresenter() {
        return new PaintGraduatePresenter(this, this);
    }

    @Override
    protected void init() {
        bean = (PaintInfoBean) getIntent().getSerializableExtra("PaintInfoBean");
        setTitleAndRight("毕业院校", "保存");
        if (!isEmpty(bean.getGraduate())) {
            mEdit.setText(bean.getGraduate());
        }
    }

    @OnClick({R.id.lh_right})
    public void onClickView(View view) {
        // 屏蔽快速重复点击
        if (isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.lh_right:
                graduate = mEdit.getText().toString().trim();
                // Empty or whitespace-only input stops here without a request.
                if (isEmpty(graduate)) {
                    ShowUtil.Toast("您还未输入任何内容");
                    return;
                }
                getPresenter().editData(new String[]{bean.getArtistName(), graduate});
                break;
        }
    }

    @Override
    public void GeneralCallback(int code, BaseBean o, Object... issue) {
        switch (code) {
            // 1 is the server's own code, forwarded by the presenter on success; any other code
            // falls through to the failure toast.
            case 1:
                bean.setGraduate(graduate);
                ShowUtil.Toast("数据修改成功");
                finish();
                break;
            default:
                ShowUtil.Toast("失败：" + issue[0]);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paint_graduate;
    }
}
