/*
 * Edits one painting taken from the PaintManageBean intent extra. autoFit fills the form from it,
 * and the user can then change the fields, switch the isTalk price mode, pick a year and take a
 * new picture through CameraActivity. On submit, checkData validates the form top to bottom and
 * copies each value into its matching field. The presenter then receives them through submitData
 * when a picture was returned, or through submitData2 when none was. The submit button stays
 * disabled from the tap until validation fails or GeneralCallback arrives, and action 1 closes the
 * screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.editpaint;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.PaintManageBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information.ImproveInformationActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.CameraActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.RealNameUtil;
import com.dalberix.chuanart.utils.ShowUtil;

public class EditPaintActivity extends BaseMvpActivity<TestContract.IView, EditPaintPresenter> implements TestContract.IView<BaseBean> {
    @BindView(R.id.aep_thum)
    ImageView mThum;
    @BindView(R.id.aep_name)
    EditText mName;
    @BindView(R.id.aep_height)
    EditText mHeight;
    @BindView(R.id.aep_width)
    EditText mWidth;
    @BindView(R.id.aep_price)
    EditText mPrice;
    @BindView(R.id.aep_talk)
    TextView mTalk;
    @BindView(R.id.aep_year)
    TextView mYear;
    @BindView(R.id.aep_rd_yes)
    RadioButton mRdYes;
    @BindView(R.id.aep_rd_no)
    RadioButton mRdNo;
    @BindView(R.id.aep_rd_group)
    RadioGroup mRdGroup;
    @BindView(R.id.aep_collection)
    EditText mCollection;
    @BindView(R.id.aep_introduce)
    EditText mIntroduce;
    @BindView(R.id.aep_master)
    ImageView mMaster;
    @BindView(R.id.aep_warning_group)
    RelativeLayout mWarningGroup;
    @BindView(R.id.aep_submit)
    TextView mSubmit;

    /**
     * When true the price is not entered: it is sent as "1" and forces the price to "0".
     */
    private boolean isTalk;
    /**
     * ";"-separated picture paths from the camera result, with the large picture first and the
     * thumbnail second; null until a result arrives, and null selects the submit without images.
     */
    private String path;
    private PaintManageBean paintManageBean;
    /**
     * These fields are filled by checkData and hold current values only right after it returns
     * true.
     */
    private String name;
    private String width;
    private String height;
    private String price;
    private String year;
    private String collectionFlag;
    private String collection;
    private String introduction;

    @Override
    @NonNull
    public EditPaintPresenter createPresenter() {
        return new EditPaintPresenter(this, this);
    }

    @Override
    protected void init() {
        setTitle("修改画作");

        // Read before autoFit, which dereferences the bean for every field.
        paintManageBean = (PaintManageBean) getIntent().getSerializableExtra("PaintManageBean");

        autoFit();

        // Focusing the price field leaves isTalk mode, so typing a price switches the work back to
        // a priced one.
        mPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isTalk = false;
                    mTalk.setBackgroundResource(R.drawable.bg_sign_code_unselected);
                    mPrice.setHint("请输入作品价格");
                }
            }
        });
    }

    /**
     * Turning isTalk on empties the price, removes its hint, drops focus and hides the keyboard;
     * turning it off empties the price and restores the hint.
     */
    @OnClick(R.id.aep_talk)
    public void onClickTalk(View view) {
        isTalk = !isTalk;
        if (isTalk) {
            mTalk.setBackgroundResource(R.drawable.bg_sign_code_selected);
            mPrice.setText("");
            mPrice.setHint("");
            mPrice.clearFocus();
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } else {
            mTalk.setBackgroundResource(R.drawable.bg_sign_code_unselected);
            mPrice.setText("");
            mPrice.setHint("请输入作品价格");
        }
    }

    @OnClick({R.id.aep_exit_warning, R.id.aep_reload, R.id.aep_submit, R.id.aep_year})
    public void onClickView(View view) {
        if (isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.aep_exit_warning:
                // Hides the warning banner for the rest of this screen's life.
                mWarningGroup.setVisibility(View.GONE);
                break;
            case R.id.aep_reload:
                Intent intent = new Intent(EditPaintActivity.this, CameraActivity.class);
                intent.putExtra("cameraType", 7);
                // The reply is matched in onActivityResult by result code only, not by this
                // request code.
                startActivityForResult(intent, 204);
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_silent);
                break;
            case R.id.aep_submit:
                // Disabled before validation so a second tap cannot send twice; it is re-enabled
                // when checkData fails or when the presenter calls back.
                mSubmit.setEnabled(false);
                if (checkData()) {
                    // Without a new picture, submitData2 sends the edit with null image arguments;
                    // with one, the path string is split into its parts for submitData.
                    if (null == path) {
                        getPresenter().submitData2(paintManageBean.gethId(), width, null, null, year, name, "0", collectionFlag, "0", price, null, introduction, "", height, isTalk?"1":"0", "0", collection, null);
                    } else {
                        String[] paths = path.split(";");
                        getPresenter().submitData(paths, paintManageBean.gethId(), width, year, name, "0", collectionFlag, "0", price, null, introduction, "", height, isTalk?"1":"0", "0", collection);
                    }
                } else
                    mSubmit.setEnabled(true);
                break;
            case R.id.aep_year:
                // mYear is handed to the year picker; checkData later reads its text and drops the
                // year suffix.
                ImproveInformationActivity.selectYearDialog(this, mYear);
                break;
            default:
                break;
        }
    }

    @Override
    public void GeneralCallback(int action, BaseBean bean, Object... data) {
        // Re-enabled for every outcome so the user can retry after a failure.
        mSubmit.setEnabled(true);
        switch (action) {
            // Action 1 is the success case; any other action shows data[0] as the reason and keeps
            // the screen open.
            case 1:
                ShowUtil.Toast("数据修改成功");
                finish();
                break;
            default:
                ShowUtil.Toast("失败：" + data[0]);
                break;
        }
    }

    /**
     * Last text written by textChanged; it stops the listener from handling its own setText again.
     */
    private String lastText;

    @OnTextChanged(R.id.aep_price)
    public void textChanged() {
        String temp = mPrice.getText().toString().trim();
        // setText below fires this listener once more; on that second pass temp equals lastText
        // and nothing happens, so there is no loop.
        if (!temp.equals(lastText)) {
            String[] split = temp.split("\\.");
            if (split.length == 2) {
                // Keeps at most two decimals: "12.345" has three, extraDecimals = 1, giving "12.34".
                if (split[1].length() > 2) {
                    int extraDecimals = split[1].length() - 2;
                    temp = temp.substring(0, temp.length() - extraDecimals);
                }
            }
            lastText = temp;
            mPrice.setText(temp);
            // Puts the cursor back at the end after the text is replaced.
            mPrice.setSelection(temp.length());
        }
    }

    /**
     * Checks the fields in form order and stops at the first problem with a toast, storing each
     * value in its field as it goes; true means every value the submit needs is set.
     */
    private boolean checkData() {
        name = mName.getText().toString().trim();
        if (isEmpty(name)) {
            ShowUtil.Toast("请输入作品名称");
            return false;
        }
        if (RealNameUtil.checkFrist(name)) {
            ShowUtil.Toast("作品名称首字母不能为特殊字符");
            return false;
        }
        width = mWidth.getText().toString().trim();
        if (isEmpty(width)) {
            ShowUtil.Toast("请输入作品尺寸，宽");
            return false;
        }
        // "." alone is tested first because Double.parseDouble(".") throws; "0" and "0.0" are
        // rejected as a zero size.
        if (".".equals(width)||Double.parseDouble(width)==0){
            ShowUtil.Toast("作品尺寸不得为0");
            return false;
        }
        height = mHeight.getText().toString().trim();
        if (isEmpty(height)) {
            ShowUtil.Toast("请输入作品尺寸，高");
            return false;
        }
        if (".".equals(height)||Double.parseDouble(height)==0){
            ShowUtil.Toast("作品尺寸不得为0");
            return false;
        }
        if (!isTalk) {
            price = mPrice.getText().toString().trim();
            if (isEmpty(price)) {
                ShowUtil.Toast("请输入作品价格");
                return false;
            }
        } else {
            // In isTalk mode the price is fixed at "0" and skips the empty check.
            price = "0";
        }
        // At most 5 integer digits: "12345.6" passes, while "123456" has an integer part of length
        // 6 and fails.
        if (price.split("\\.", -1)[0].length() > 5) {
            ShowUtil.Toast("您输入的价格不符合规范，不得超出5位整数");
            return false;
        }
        year = mYear.getText().toString().trim();
        if (isEmpty(year)) {
            ShowUtil.Toast("请输入创作年代");
            return false;
        }
        // Strips the year suffix that autoFit appends, so only the number is sent.
        year = year.replace("年", "");
        switch (mRdGroup.getCheckedRadioButtonId()) {
            case R.id.aep_rd_yes:
                collectionFlag = "1";
                break;
            case R.id.aep_rd_no:
                collectionFlag = "0";
                break;
            default:
                ShowUtil.Toast("请选择是否馆藏");
                return false;
        }
        // collection is read only when the flag is "1"; otherwise it keeps its previous value,
        // which is null unless an earlier check read it.
        if ("1".equals(collectionFlag)) {
            collection = mCollection.getText().toString().trim();
            if (isEmpty(collection)) {
                ShowUtil.Toast("请输入馆藏名称");
                return false;
            }
        }
        introduction = mIntroduce.getText().toString().trim();
        if (isEmpty(introduction)) {
            ShowUtil.Toast("请输入画作简介");
            return false;
        }
        return true;
    }

    /**
     * Copies the bean into the form; when ifTalk is "1" the price text is cleared again, so isTalk
     * mode starts with an empty field.
     */
    private void autoFit() {
        GlideUtils.setPicture(this, paintManageBean.getPaintPicIcon(), mThum, R.mipmap.home_list_picture);
        GlideUtils.setPicture(this, paintManageBean.getHDImg(), mMaster, R.mipmap.home_list_picture);
        mName.setText(paintManageBean.getPaintName());
        mWidth.setText(paintManageBean.getWidth());
        mHeight.setText(paintManageBean.getLength());
        mPrice.setText(paintManageBean.getAmount());
        if ("1".equals(paintManageBean.getIfTalk())) {
            isTalk = true;
            mTalk.setBackgroundResource(R.drawable.bg_sign_code_selected);
            mPrice.setText("");
            mPrice.setHint("");
        } else {
            isTalk = false;
            mTalk.setBackgroundResource(R.drawable.bg_sign_code_unselected);
        }
        mYear.setText(paintManageBean.getPaintYear() + "年");
        if (paintManageBean.isIfLibraryCollection()) {
            mRdYes.setChecked(true);
            mCollection.setText(paintManageBean.getLibraryName());
        } else {
            mRdNo.setChecked(true);
        }
        mIntroduce.setText(paintManageBean.getBaseInfo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_paint;
    }

    @Override
    protected void onActivityResult(int request, int result, @Nullable Intent data) {
        super.onActivityResult(request, result, data);
        // Only the result code is checked. The path is stored before the emptiness test, so submit
        // uses it whenever it is non-null. Previews load only for a non-empty string, with index 0
        // going into the large image and index 1 into the thumbnail.
        if (result == SingleCode.Callback.CameraResultCode) {
            path = data.getStringExtra("pictureUrl");
            if (null != path && !"".equals(path)) {
                ShowUtil.Loge("图片回调:" + path);
                String[] paths = path.split(";");
                Glide.with(this).load(paths[0]).into(mMaster);
                Glide.with(this).load(paths[1]).into(mThum);
            }
        }
    }
}
