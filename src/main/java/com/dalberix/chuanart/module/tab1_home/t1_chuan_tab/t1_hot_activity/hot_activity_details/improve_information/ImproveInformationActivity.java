/*
 * Collects a painting's details (category, name, price, size, creation year and introduction) for
 * the files whose paths arrive in the "path" extra as one ";"-separated string, validates them and
 * sends them through the presenter. Submit disables its button, checkSubmit both validates and
 * fills the fields that submitData reads, and GeneralCallback re-enables the button and either
 * opens OperationRemindActivity with the upload count or shows an error. The price field is
 * trimmed to two decimals as it is typed, the year comes from a bottom wheel dialog, and an
 * OperationRemindEvent posted on EventBus closes the screen.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.HotAcDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.operation_remind.OperationRemindActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImproveInformationActivity extends BaseMvpActivity<TestContract.IView, ImproveInformationPresenter> implements TestContract.IView<BaseBean>, View.OnTouchListener {

    @BindView(R.id.aii_rb_big)
    RadioButton mBig;
    @BindView(R.id.aii_rb_small)
    RadioButton mSmall;
    @BindView(R.id.aii_rb_middel)
    RadioButton mMiddel;
    @BindView(R.id.aii_year)
    TextView    mYear;
    @BindView(R.id.aii_name)
    EditText    mName;
    @BindView(R.id.aii_price)
    EditText    mPrice;
    @BindView(R.id.aii_rb_landscape)
    RadioButton mLandscape;
    @BindView(R.id.aii_rb_person)
    RadioButton mPersion;
    @BindView(R.id.aii_rb_flower)
    RadioButton mFlower;
    @BindView(R.id.aii_rb_animal)
    RadioButton mAnimal;
    @BindView(R.id.aii_rb_modern)
    RadioButton mModern;
    @BindView(R.id.aii_introduce)
    EditText    mIntroduce;
    @BindView(R.id.aii_size_group)
    RadioGroup  mSizeGroup;
    /**
     * Path pieces from the intent extra, passed as the file list to submitData.
     */
    private String[]     prodution;
    @BindView(R.id.aii_submit)
    TextView mSubmit;
    @BindView(R.id.aii_question)
    ImageView mQuestion;
    @BindView(R.id.aii_class_group)
    RadioGroup mClassGroup;
    /**
     * Filled by checkSubmit and read by submitData, so they hold current values only after a
     * successful check.
     */
    private String classCode;
    private String name;
    private String price;
    private String width;
    private String height;
    private String year;
    private String introduce;
    /**
     * Last text written by the price filter.
     */
    private String       lastPrice;
    /**
     * Static, so it is filled by the first year dialog and reused by every later one in the
     * process.
     */
    public static List<String> yearlist = new ArrayList<>();

    @Override
    @NonNull
    public ImproveInformationPresenter createPresenter() {
        return new ImproveInformationPresenter(this, this);
    }

    @Override
    protected void init() {
        setTitle("完善作品信息");
        // For example "a.jpg;b.jpg" becomes two entries.
        prodution = getIntent().getStringExtra("path").split(";");
        // Registered so closeActivity can receive OperationRemindEvent.
        EventBus.getDefault().register(this);
        mIntroduce.setOnTouchListener(this);
    }

    @Subscribe
    public void closeActivity(OperationRemindEvent event) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_improve_information;
    }

    @OnClick({R.id.aii_submit, R.id.aii_question, R.id.aii_year})
    public void onClickView(View view) {
        // Taps that isFastClick reports for this view id are ignored.
        if (isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.aii_year:
                selectYearDialog(this, mYear);
                break;
            case R.id.aii_question:
                classIntroduceDialog();
                break;
            case R.id.aii_submit:
                // Disabled before checking so a second tap does not send again; it is enabled
                // again below on a failed check, or in GeneralCallback once the presenter answers.
                mSubmit.setEnabled(false);
                if (checkSubmit()) {
                    getPresenter().submitData(prodution, HotAcDetailsActivity.mAId, name, classCode, introduce, price,
                            width, height, year);
                } else {
                    mSubmit.setEnabled(true);
                }
                break;
            default:
                break;

        }
    }

    @OnTextChanged(R.id.aii_price)
    public void textChanged() {
        String filterText = mPrice.getText().toString().trim();
        // The setText below fires this listener again; because lastPrice already equals the new
        // text, that second call does nothing, which ends the loop.
        if (!filterText.equals(lastPrice)) {
            final String split[] = filterText.split("\\.");
            lastPrice = filterText;
            // Only the part after a single dot is trimmed to two digits: "12.345" splits to "12"
            // and "345", so one character is cut, giving "12.34"; "12." splits to one part and is
            // left alone.
            if (split.length == 2 && split[1].length() > 2) {
                lastPrice = filterText.substring(0, filterText.length() - (split[1].length() - 2));
            }
            mPrice.setText(lastPrice);
            // Keeps the cursor at the end after the text is replaced.
            mPrice.setSelection(lastPrice.length());
        }

    }

    private boolean checkSubmit() {
        // The checked category maps to a one-letter classCode; no selection stops the check with a
        // prompt.
        switch (mClassGroup.getCheckedRadioButtonId()) {
            case R.id.aii_rb_landscape:
                classCode = "M";
                break;
            case R.id.aii_rb_person:
                classCode = "H";
                break;
            case R.id.aii_rb_flower:
                classCode = "F";
                break;
            case R.id.aii_rb_animal:
                classCode = "A";
                break;
            case R.id.aii_rb_modern:
                classCode = "N";
                break;
            default:
                ShowUtil.Toast("请选择作品分类");
                return false;
        }
        name = mName.getText().toString().trim();
        if (name == null || "".equals(name)) {
            ShowUtil.Toast("请输入画作名称");
            return false;
        }

        price = mPrice.getText().toString().trim();
        if (price == null || "".equals(price)) {
            ShowUtil.Toast("请输入作品价格");
            return false;
        } else {
            // Limit -1 keeps empty parts, and only the digits before the first dot count:
            // "123456.7" gives 6 and is rejected, "12345.67" gives 5 and passes.
            int result = price.split("\\.", -1)[0].length();
            if (result > 5) {
                ShowUtil.Toast("您输入的价格不符合规范，不得超出5位整数");
                return false;
            }
        }
        // Each size choice sets fixed width and height strings that are sent as they are to the
        // presenter.
        switch (mSizeGroup.getCheckedRadioButtonId()) {
            case R.id.aii_rb_big:
                width = "129";
                height = "248";
                break;
            case R.id.aii_rb_middel:
                width = "124";
                height = "124";
                break;
            case R.id.aii_rb_small:
                width = "97";
                height = "180";
                break;
            default:
                ShowUtil.Toast("请选择作品尺寸");
                return false;
        }
        year = mYear.getText().toString().trim();
        if (year == null || "".equals(year)) {
            ShowUtil.Toast("请输入创作年份");
            return false;
        }
        introduce = mIntroduce.getText().toString().trim();
        if (introduce == null || "".equals(introduce)) {
            ShowUtil.Toast("请输入作品介绍");
            return false;
        }
        return true;
    }

    @OnClick({R.id.aii_rb_person, R.id.aii_rb_landscape, R.id.aii_rb_animal, R.id.aii_rb_modern, R.id.aii_rb_flower})
    public void onRadioClickClass(View v) {
        // Sets the group's checked id, which checkSubmit reads, from the tapped button.
        mClassGroup.check(v.getId());
    }

    @OnClick({R.id.aii_rb_big, R.id.aii_rb_small, R.id.aii_rb_middel})
    public void onRadioClickSize(View v) {
        mSizeGroup.check(v.getId());
    }

    @Override
    public void GeneralCallback(int tag, BaseBean data, Object... err) {
        // Re-enabled on every outcome so the form can be sent again after a failure.
        mSubmit.setEnabled(true);
        switch (tag) {
            case 1:
                Intent intent = new Intent(this, OperationRemindActivity.class);
                // On success err[0] carries the upload count and must be an Integer for this cast.
                intent.putExtra("uploadCount", (int) err[0]);
                startActivity(intent);
                finish();
                break;
            case -1:
                ShowUtil.Toast("文件上传失败，请稍后重试");
                break;
            default:
                // Any tag other than 1 and -1 shows err[0] as the reason.
                ShowUtil.Toast("操作失败：" + err[0]);
                break;
        }
    }

    public void classIntroduceDialog() {
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_class_introduce, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display display = getWindowManager().getDefaultDisplay();
        // Widens the dialog to the display width; setAttributes applies the edited attributes.
        dialog.getWindow().getAttributes().width = display.getWidth();
        dialog.getWindow().setAttributes(dialog.getWindow().getAttributes());//设置窗口宽度为充满全屏
        dialog.setCanceledOnTouchOutside(true);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void selectYearDialog(Activity activity, final TextView mYear) {
        final Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_year_select, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display display = activity.getWindowManager().getDefaultDisplay();
        dialog.getWindow().getAttributes().width = display.getWidth();
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(dialog.getWindow().getAttributes());//设置窗口宽度为充满全屏
        // Only the cancel and confirm buttons close this dialog.
        dialog.setCanceledOnTouchOutside(false);

        //获取系统的当前年份
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // k counts years after 1900, so the list gets k + 1 entries, newest first: the loop starts
        // at the current year and ends at 1900, each followed by the year character.
        int k = year - 1900;
        if (yearlist.size() == 0) {
            for (int i = 0; i <= k; i++) {
                yearlist.add((1900 + k - i) + "年");
            }
        }
        final WheelView yearWheel = (WheelView) view.findViewById(R.id.wv_year);
        yearWheel.setOffset(1);
        yearWheel.setItems(yearlist);
        yearWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Writes the selected item into the year field passed in, which is what
                // checkSubmit later reads.
                mYear.setText(item);
                ShowUtil.Loge("selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearWheel.checkScroll();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the introduction field can scroll, its parent is told not to intercept the gesture
        // so drags scroll the text rather than the page; on ACTION_UP the parent may intercept
        // again.
        if (v.getId() == R.id.aii_introduce) {
            if (canVerticalScroll(mIntroduce)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        // Returning false lets the EditText still handle the touch itself.
        return false;
    }
    /**
     * EditText竖直方向是否可以滚动
     * @param editText  需要判断的EditText
     * @return  true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area cannot scroll.
        if(scrollDifference == 0) {
            return false;
        }

        // True when not at the top or not yet at the bottom: with 500 px of content in a 300 px
        // view the difference is 200, so scrollY 0 gives 0 < 199, true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
