/*
 * Collects the details of a new painting and submits them together with the image paths passed in
 * the intent. The details are name, width, height, a price or the 面议 flag, year, collection status
 * and name, labels and introduction. init splits the "path" extra on semicolons, sets up a label
 * grid whose last cell is the add cell, and links the price field to the 面议 toggle held in isTalk.
 * The submit button runs checkData, which fills the fields in screen order and stops at the first
 * missing or invalid one, and then passes them to the presenter's submitData. GeneralCallback
 * shows the result; on success it posts an OperationRemindEvent and closes.
 */
package com.dalberix.chuanart.module.tab5_mine.t8_publishedwork;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information.ImproveInformationActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.RealNameUtil;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表作品的Activity
 */
public class PublishedWorkActivity extends BaseMvpActivity<TestContract.IView, PublishedWorkPresenter> implements TestContract.IView<BaseBean>, View.OnTouchListener {


    @BindView(R.id.apw_name)
    EditText mName;
    @BindView(R.id.apw_width)
    EditText mWidth;
    @BindView(R.id.apw_height)
    EditText mHeight;
    @BindView(R.id.apw_price)
    EditText mPrice;
    @BindView(R.id.apw_year)
    TextView mYear;
    @BindView(R.id.apw_rd_group)
    RadioGroup mRdGroup;
    @BindView(R.id.apw_rd_yes)
    RadioButton mRdYes;
    @BindView(R.id.apw_rd_no)
    RadioButton mRdNo;
    @BindView(R.id.apw_collection)
    EditText mCollection;
    @BindView(R.id.apw_introduce)
    EditText mIntroduce;
    @BindView(R.id.apw_submit)
    TextView mSubmit;
    /**
     * 面议
     */
    @BindView(R.id.apw_talk)
    TextView mTalk;
    @BindView(R.id.apw_warning_group)
    RelativeLayout mWarningGroup;
    @BindView(R.id.apw_label)
    GridView mLabel;
    private String name;
    private String width;
    private String height;
    private String price;
    private String year;
    /**
     * "1" when the work is in a collection and "0" otherwise, set from the radio group in
     * checkData.
     */
    private String collectionFlag;
    private String collectionName;
    private String[] labels;
    private String introduction;
    /**
     * Backing list of the label grid. init adds the add cell first, and new labels are inserted
     * before it, so it stays last.
     */
    private List<Map<String, Object>> listItems = new ArrayList<>();
    private SimpleAdapter simpleAdapter;
    /**
     * True when the price is 面议; checkData then sends "0" as the price, and submit sends "1" as
     * the 面议 flag.
     */
    private boolean isTalk;
    /**
     * The last text the price watcher wrote back, used to skip the change that its own setText
     * triggers.
     */
    private String str;
    /**
     * Image paths from the semicolon-joined "path" extra, sent as the first argument of
     * submitData.
     */
    private String prodution[];


    @NonNull
    @Override
    public PublishedWorkPresenter createPresenter() {
        return new PublishedWorkPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_published_work;
    }


    @Override
    protected void init() {
        setTitle("发表画作");
        prodution=getIntent().getStringExtra("path").split(";");
        mIntroduce.setOnTouchListener(this);

        Map<String, Object> map = new HashMap<>();
        map.put("label", "+ 添加标签");
        listItems.add(map);

        simpleAdapter = new SimpleAdapter(this,
                listItems,
                R.layout.gridview_pw_paint_label,
                new String[]{"label"},
                new int[]{R.id.gppl_label});
        mLabel.setAdapter(simpleAdapter);
        mLabel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell, the add cell, opens the label dialog; taps on label cells do
                // nothing.
                if (position == listItems.size() - 1) dialogOperationRemind();
            }
        });
        mTalk.setBackgroundResource(R.drawable.bg_sign_code_unselected);
        isTalk = false;

        // Focusing the price field turns 面议 off and restores the hint, so typing a price clears
        // the toggle.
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
     * 设置GridView高度
     *
     * @param count
     */
    public void setGridViewHeight(int count) {
        int line = count / 3;
        int rows = line;
        if (count % 3 != 0) rows++;
        int totalHeight = 0;
        // The measured height of the first child is used as the height of every row.
        totalHeight += mLabel.getChildAt(0).getMeasuredHeight() * rows;
        totalHeight += DisplayUtil.dip2px(PublishedWorkActivity.this, 12) * line;


        ViewGroup.LayoutParams params = mLabel.getLayoutParams();
        params.height = totalHeight;
        mLabel.setLayoutParams(params);
        // Every current child cell is disabled here; onWindowFocusChanged enables the last child
        // again.
        for (int i = 0; i < mLabel.getChildCount(); i++) {
            mLabel.getChildAt(i).setEnabled(false);
        }
        simpleAdapter.notifyDataSetChanged();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Enables again the last child cell, which setGridViewHeight disables along with the rest.
        mLabel.getChildAt(mLabel.getChildCount() - 1).setEnabled(true);
    }

    @OnClick({R.id.apw_talk})
    public void onClickTalk(View view) {
        // Turning 面议 on clears the price, hides its hint, removes focus and hides the keyboard.
        // Turning it off clears the price and restores the hint.
        isTalk = !isTalk;
        if (isTalk) {
            mTalk.setBackgroundResource(R.drawable.bg_sign_code_selected);
            mPrice.setText("");
            mPrice.setHint("");
            // Removing focus matters because the focus listener sets isTalk back to false whenever
            // the price field gains focus.
            mPrice.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } else {
            mTalk.setBackgroundResource(R.drawable.bg_sign_code_unselected);
            mPrice.setText("");
            mPrice.setHint("请输入作品价格");
        }
    }

    @OnClick({R.id.apw_submit, R.id.apw_year, R.id.apw_exit_warning})
    public void onClickView(View v) {
        if (isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.apw_submit:
                if (checkData()) {
                    // The arguments are positional, and their order must match submitData's
                    // parameters: width, year, name, collection flag, price, labels, introduction,
                    // height, the 面议 flag and collection name.
                    getPresenter().submitData(prodution, null, width, year, name, "0", collectionFlag, "0",  price, labels, introduction,  "", height, isTalk ? "1" : "0", "0", collectionName);
                }
                break;
            case R.id.apw_year:
                // The year picker writes its choice into mYear, which checkData reads later and
                // strips of 年.
                ImproveInformationActivity.selectYearDialog(this, mYear);
                break;
            case R.id.apw_exit_warning:
                mWarningGroup.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 点击出现此框
     * 点击X--》dialog dismiss
     * 点击对号--》listitem add数据，同时页面刷新setGridViewHeight（list.size）
     */
    public void dialogOperationRemind() {
        // Builds a full-width dialog with a transparent background that closes only through its
        // buttons, because touches outside it are ignored.
        final Dialog dialog = new Dialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_published_work, null);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParam = dialog.getWindow().getAttributes();
        layoutParam.width = defaultDisplay.getWidth();
        dialog.getWindow().setAttributes(layoutParam);
        dialog.setCanceledOnTouchOutside(false);
        final EditText editText = (EditText) contentView.findViewById(R.id.tv_number);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must not be empty; otherwise a toast is shown and the dialog
                // stays open.
                String txt = editText.getText().toString().trim();
                if (isEmpty(txt)) {
                    ShowUtil.Toast("您输入的标签不能为空");
                } else {
                    // Inserts the label before the add cell and resizes the grid, then closes the
                    // dialog.
                    addLabelDataAndRefrsh(txt);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 此刻接受到得是Presenter代理转发的回调数据
     */
    @Override
    public void GeneralCallback(int erro, BaseBean baseBean, Object... obj) {
        // Any code other than 1 is a failure, and obj[0] holds the message supplied by the
        // presenter.
        if (erro != 1) {
            ShowUtil.Toast("操作失败：" + obj[0]);
        } else {
            ShowUtil.Toast("画作发表成功");
            EventBus.getDefault().post(new OperationRemindEvent());
            finish();
        }
    }

    /**
     * 检查输入数据,是否要未填写等
     */
    private boolean checkData() {
        // Each failing check shows one toast and returns false, so fields checked after it keep
        // their earlier values.
        name = mName.getText().toString().trim();
        if (isEmpty(name)) {
            ShowUtil.Toast("请输入作品名称");
            return false;
        }
        // A name that RealNameUtil.checkFrist flags is rejected.
        if (RealNameUtil.checkFrist(name)) {
            ShowUtil.Toast("作品名称首字母不能为特殊字符");
            return false;
        }
        width = mWidth.getText().toString().trim();
        if (isEmpty(width)) {
            ShowUtil.Toast("请输入作品尺寸，宽");
            return false;
        }
        // A lone "." would make Double.parseDouble throw, so it is rejected before parsing; "0",
        // "0.0" and "00" parse to 0 and are rejected too.
        if (".".equals(width) || Double.parseDouble(width) == 0) {
            ShowUtil.Toast("作品尺寸不得为0");
            return false;
        }
        height = mHeight.getText().toString().trim();
        if (isEmpty(height)) {
            ShowUtil.Toast("请输入作品尺寸，高");
            return false;
        }
        if (".".equals(height) || Double.parseDouble(height) == 0) {
            ShowUtil.Toast("作品尺寸不得为0");
            return false;
        }
        // With 面议 on, the price is sent as "0" whatever the field holds.
        if (!isTalk) {
            price = mPrice.getText().toString().trim();
            if (isEmpty(price)) {
                ShowUtil.Toast("请输入作品价格");
                return false;
            }
        } else {
            price = "0";
        }
        year = mYear.getText().toString().trim();
        if (isEmpty(year)) {
            ShowUtil.Toast("请输入创作年代");
            return false;
        }
        // Drops the 年 suffix, so "1998年" becomes "1998".
        year = year.replace("年", "");
        // When no radio button is checked, the user has not chosen, and checking stops here.
        switch (mRdGroup.getCheckedRadioButtonId()) {
            case R.id.apw_rd_yes:
                collectionFlag = "1";
                break;
            case R.id.apw_rd_no:
                collectionFlag = "0";
                break;
            default:
                ShowUtil.Toast("请选择是否馆藏");
                return false;
        }
        // collectionName is read only when the work is in a collection; otherwise it keeps its
        // earlier value, which is null before any earlier submit.
        if ("1".equals(collectionFlag)) {
            collectionName = mCollection.getText().toString().trim();
            if (isEmpty(collectionName)) {
                ShowUtil.Toast("请输入馆藏名称");
                return false;
            }
        }
        // Size 1 means only the add cell exists. labels takes every entry except that last cell.
        if (listItems.size() > 1) {
            labels = new String[listItems.size() - 1];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = (String) listItems.get(i).get("label");
            }
        } else {
            ShowUtil.Toast("请添加画作标签");
            return false;
        }
        introduction = mIntroduce.getText().toString().trim();
        if (isEmpty(introduction)) {
            ShowUtil.Toast("请输入画作简介");
            return false;
        }
        return true;
    }


    @OnTextChanged({R.id.apw_price})
    public void textChanged() {
        // Limits the price to two decimal places. When the trimmed text differs from str, it is
        // split on the dot and extra fraction digits are cut from the end: "12.345" splits into
        // "12" and "345", one digit too many, so str becomes "12.34". Writing str back runs this
        // method again, but the text then equals str, so nothing changes.
        String txt = mPrice.getText().toString().trim();
        if (!txt.equals(str)) {
            str = txt;
            String l[] = txt.split("\\.");
            // Only text with exactly one dot and digits after it is trimmed; "12." splits into a
            // single part and is left as it is.
            if (l.length == 2) {
                if (l[1].length() > 2) {
                    str = str.substring(0, str.length() - (l[1].length() - 2));
                }
            }
            mPrice.setText(str);
            mPrice.setSelection(str.length());
        }
    }


    /**
     * 拦截简介的滑动事件
     *
     * @param view
     * @param motionEvent
     * @return
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.apw_introduce:
                // When the introduction can scroll, the parent is asked not to intercept touches,
                // so a drag scrolls the text instead of the page; on ACTION_UP the parent may
                // intercept again. Returning false leaves the event to the EditText.
                if (canVerticalScroll(mIntroduce)) {
                    //设置控件滚动
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        //释放后设置成不滚动
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // A difference of zero means the text fits the view exactly, so there is nothing to
        // scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // For example, 200px of content in a 300px view gives -100, so scrollY 0 returns false;
        // 500px in a 300px view gives 200, so scrollY 0 returns true, and any scrollY above 0
        // returns true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 添加标签数据
     *
     * @param label 标签字符
     */
    private void addLabelData(String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("label", label);
        // Inserts at size - 1, just before the add cell, so the add cell stays last; for example,
        // [add] becomes [tag, add].
        listItems.add(listItems.size() - 1, map);
    }

    /**
     * 添加标签数据，并且更改Gridview高度
     *
     * @param label 标签字符
     */
    private void addLabelDataAndRefrsh(String label) {
        addLabelData(label);
        // Passes the new size including the add cell, so a single label gives count 2: one row and
        // no gap.
        setGridViewHeight(listItems.size());
    }

}
