/*
 * Shows one exhibition fetched by id and lets the visitor register to see it through a bottom
 * popup form. init reads the eId extra and asks the presenter for data; getDataSuccess stores the
 * result in mBaseInfo, sets the entry button through check, fills the header views and only then
 * builds the tabs, so the tabs and the time picker rely on that callback having run. Registration
 * is a chain: the code button starts a 60-second countdown and requests an SMS code, submit
 * validates the fields in order, then checkSMSCode runs, and its success sends
 * postActivityRegister, whose success closes the popup.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.ExhibitFragmentBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TimeUtils;
import com.dalberix.chuanart.utils.datepicker.CustomDatePicker;
import com.dalberix.chuanart.utils.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

// 展览
public class ExhibitAllActivity extends BaseMvpActivity<ExhibitAllContract.IView, ExhibitAllPresenter>
        implements ExhibitAllContract.IView {
    /**
     * Exhibition id from the launching Intent, used by the data request and again by the
     * registration request.
     */
    private String mEId;
    private String mMobile;
    /**
     * Both values go unchanged into the SMS requests and the registration request respectively.
     */
    private String mSMSType = "8";
    private String mOrderType = "0";
    /**
     * Set by check to 1 before the start, 2 during the window and 3 after the end; stays 0 until
     * check assigns it.
     */
    private int mTimeType;

    @BindView(R.id.tv_title)
    TextView mTvName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_organizer)
    TextView mTvOrganizer;
    @BindView(R.id.tv_co_organiser)
    TextView mTvCoOrganiser;

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.iv_exhibit_watch)
    ImageView mIvExhibitWatch;
    @BindView(R.id.tv_exhibit_txt)
    TextView mTvExhibitTxt;
    @BindView(R.id.tv_exhibit_time)
    TextView mTvExhibitTime;

    /**
     * These popup field references are replaced on every popup open by onPopupClick and stay null
     * until the first open.
     */
    private EditText mEtMobile;
    private ExhibitAllAdapter mAdapter;
    private ExhibitFragmentBean mBaseInfo;
    /**
     * Passed to the adapter as an empty list, while titles gets four entries in initTab.
     */
    private List<Fragment> datas;
    private List<String> titles;
    // 电话he短信验证码
    private TextView mTvGetCode;
    private EditText mEtMobileCode;
    /**
     * Code text captured by checkMobileCode and then sent to the server by checkSMSCode.
     */
    private String MobileCode;
    /**
     * Set true on the first countdown tick and never reset in this class, so after one request the
     * submit check passes for later popups as well.
     */
    private boolean SMSCodeType;// T判断验证码发不发送
    private CountDownTimer mCountDownTimer;

    // 获取的是时间戳
    private String mTime;
    /**
     * Timestamp from the picker callback, sent as the visit time in the registration request.
     */
    private long mSelectTime;
    private CustomDatePicker mTimerPicker;
    // 填写成功后的用户数据
    private String mName;
    /**
     * Visitor count, reset to 0 on each popup open and re-read from the text field by the plus
     * button and checkPeopleNumber.
     */
    private int PeopleNumber;
    /**
     * True while the countdown runs; blocks new code requests until onFinish clears it.
     */
    private boolean EndTimeType;
    private PopupWindow mPopupWindow;
    private EditText mEt_name;
    private TextView mTv_time;
    private EditText mEt_people_number;
    private String RequestMobileCode;

    @BindView(R.id.iv_picture)
    ImageView iv_picture;
    @BindView(R.id.cl_coord)
    CoordinatorLayout cl_coord;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.main_content)
    RelativeLayout sMainContent;


    @NonNull
    @Override
    public ExhibitAllPresenter createPresenter() {
        return new ExhibitAllPresenter(this, this);
    }

    @Override
    protected void init() {
        // getStringExtra yields null when the Intent has no eId extra, and that value goes to the
        // presenter as is.
        mEId = getIntent().getStringExtra("eId");
        getPresenter().getData(mEId);
    }

    /**
     * Has to run after mBaseInfo is set, because the adapter receives it through addData.
     */
    private void initTab() {
        TabLayout tabLayout = findViewById(R.id.tab_essence);
        ViewPager viewPager = findViewById(R.id.vp_essence);
        datas = new ArrayList<>(); // 切记要new实例化
        titles = new ArrayList<>();
        titles.add("画作");
        titles.add("简介");
        titles.add("画家");
        titles.add("活动");
        // 文字模式
        mAdapter = new ExhibitAllAdapter(getSupportFragmentManager(), datas, titles);
        mAdapter.addData(mBaseInfo, mEId);
        viewPager.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Classifies the current time against the exhibition window. Example: start 100, end 200, now
     * 150 gives 2; now 250 gives 3. A time exactly equal to start or end matches no branch and
     * leaves mTimeType as it was. Only states 1 and 3 change the button; in state 2 the layout's
     * own image and text remain.
     */
    private void check() {
        long mCurTime = System.currentTimeMillis();
        long StartTime = mBaseInfo.getStartTime();
        long EndTime = mBaseInfo.getEndTime();
        if (mCurTime < StartTime && mCurTime < EndTime) {
            mTimeType = 1;
        }
        if (mCurTime > StartTime && mCurTime < EndTime) {
            mTimeType = 2;
        }
        if (mCurTime > StartTime && mCurTime > EndTime) {
            mTimeType = 3;
        }
        switch (mTimeType) {
            case 1:  //预展
                mIvExhibitWatch.setImageResource(R.mipmap.icon_exit_entry);
                break;
            case 3:  //预展结束
                mIvExhibitWatch.setImageResource(R.mipmap.icon_exit_entry);
                // Disabling the button means onViewClicked can no longer open the registration
                // popup once the exhibition has ended.
                mIvExhibitWatch.setEnabled(false);
                mTvExhibitTxt.setText("已结束");
                break;
        }
    }


    /**
     * Bound by the binding class, which calls this for both ids through debounced listeners.
     */
    @OnClick({R.id.iv_return, R.id.iv_exhibit_watch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_exhibit_watch:
                CameraPopupWindow();
                break;
        }
    }

    // 登记入口
    public PopupWindow CameraPopupWindow() {
        // The count restarts at zero for each new form, which is inflated fresh below.
        PeopleNumber = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.popup_exhibit_all, null);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        // A background drawable together with setOutsideTouchable lets touches outside the window
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimDown);
        mPopupWindow.setClippingEnabled(true);
        // Focusable so the form's EditTexts can take keyboard input and the window receives back
        // presses.
        mPopupWindow.setFocusable(true);
        //添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Anchored to the bound root layout, so the binding must have set sMainContent before the
        // first tap.
        mPopupWindow.showAtLocation(sMainContent, Gravity.BOTTOM, 0, 0);// 依赖于根布局
        // Listeners are wired after showing; this call also points every form field reference at
        // the views of this inflation.
        onPopupClick(view);
        return mPopupWindow;
    }

    // 点击事件&逻辑判断
    public void onPopupClick(View view) {
        RelativeLayout ll_exhibit = view.findViewById(R.id.ll_exhibit);
        mEt_name = view.findViewById(R.id.et_name);
        mEtMobile = view.findViewById(R.id.et_mobile);
        mEtMobileCode = view.findViewById(R.id.et_mobile_code);
        mTvGetCode = view.findViewById(R.id.tv_get_code);
        ImageView iv_people_minus = view.findViewById(R.id.iv_people_minus);
        ImageView iv_people_plus = view.findViewById(R.id.iv_people_plus);
        mEt_people_number = view.findViewById(R.id.et_people_number);
        mTv_time = view.findViewById(R.id.tv_time);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        ImageView iv_submit = view.findViewById(R.id.iv_submit);

        // A touch that reaches this container closes the popup; returning false leaves the event
        // unconsumed.
        ll_exhibit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissPopwindow();
                return false;
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
            }
        });
        // 获取验证码
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request is sent, so a failed request still locks
                // the button until the timer ends.
                if (checkMobile()) {
                    if (!EndTimeType) {
                        textEndTime(mTvGetCode);// 这里写倒计时的入口 注意使用Type 来限定是在计时中还是无计时
                        getSMSCode(mMobile, mSMSType);
                    } else {
                        ShowUtil.Toast("倒计时中");
                    }
                }
            }
        });
        iv_people_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPeopleNumber()) {
                    // The field is parsed first, and the decrement stops at zero, so this button
                    // never produces a negative count.
                    if (PeopleNumber > 0) {
                        PeopleNumber--;
                        mEt_people_number.setText("" + PeopleNumber);
                    }
                }
            }
        });
        iv_people_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the typed count back into PeopleNumber first, then increments it.
                String typed = mEt_people_number.getText().toString().trim();
                if (typed.length() > 0) {
                    PeopleNumber = Integer.valueOf(typed);
                }
                PeopleNumber++;
                mEt_people_number.setText("" + PeopleNumber);

            }
        });
        // 点击时间后 出现时间选择器
        mTv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard for when the exhibition data has not arrived; the picker's range comes
                // from its start and end.
                if (mBaseInfo == null) {
                    return;
                }
                String mStartTime = DateFormatUtils.long2Str(mBaseInfo.getStartTime(), true);
                String mEndTime = DateFormatUtils.long2Str(mBaseInfo.getEndTime(), true);
                // A new picker is built on each tap, limited to the exhibition's start-to-end
                // range and opened at its start.
                initTimerPicker(mStartTime, mEndTime);
                mTimerPicker.show(mStartTime);
            }
        });
        iv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, mobile, code requested and typed, people count,
                // time; the first failure shows its toast and stops. Only then is the code
                // verified by the server, whose success triggers registration.
                if (checkContent()) {
                    if (checkMobile()) {
                        if (checkMobileCode()) {
                            if (checkPeopleNumber()) {
                                if (checkTime()) {
                                    checkSMSCode(mMobile, MobileCode, mSMSType);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    // 时间选择
    @SuppressWarnings("all")
    private void initTimerPicker(String mStartTime, String mEndTime) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Stores the raw timestamp for the request and the formatted label that checkTime
                // later reads.
                mSelectTime = timestamp;
                mTv_time.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, mStartTime, mEndTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the popup open, back only closes it; otherwise the activity finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.setFocusable(true);
                dismissPopwindow();
                return false;
            } else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 关闭登记弹窗
    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Clearing the reference makes later calls here and the back-key check treat the form
            // as closed.
            mPopupWindow = null;
        }
    }

    // 以下为检测区域
    public boolean checkContent() {
        // The trimmed name must be non-empty; it is stored in mName for the registration request.
        mName = mEt_name.getText().toString().trim();
        if (mName.toString().length() <= 0) {
            ShowUtil.Toast("请输入姓名");
            return false;
        }
        return true;
    }

    private boolean checkMobile() {
        mMobile = mEtMobile.getText().toString().trim();
        if (mMobile.length() <= 0) {
            ShowUtil.Toast("请输入手机号码");
            return false;
        }
        // Accepts exactly 11 digits whose first digit is 1 and second is 3 to 9; spaces inside the
        // number fail.
        if (!mMobile.matches("^1[3-9]\\d{9}$")) {
            ShowUtil.Toast("手机号格式不正确");
            return false;
        }
        return true;
    }

    // 手机验证
    private boolean checkMobileCode() {
        // Fails first when no code was ever requested, then when the field is empty; the code text
        // is not trimmed.
        MobileCode = mEtMobileCode.getText().toString();
        if (SMSCodeType == false) {
            ShowUtil.Toast("请获取验证码");
            return false;
        }
        if (MobileCode.length() <= 0) {
            ShowUtil.Toast("请输入验证码");
            return false;
        }
        return true;
    }

    // 验证码倒计时king
    public void textEndTime(final TextView mTextEndTimeView) {
        // 60秒倒计时，每秒回调一次
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SMSCodeType = true;
                EndTimeType = true;
                mTextEndTimeView.setText(millisUntilFinished / 1000 + "S");
            }

            // 倒计时结束后的回调
            @Override
            public void onFinish() {
                EndTimeType = false;
                mTextEndTimeView.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from writing to the popup's views after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private boolean checkPeopleNumber() {
        // An empty field fails; otherwise the trimmed text is parsed into PeopleNumber, and zero
        // passes.
        if (mEt_people_number.getText() != null && mEt_people_number.getText().toString().length() > 0) {
            PeopleNumber = Integer.valueOf(mEt_people_number.getText().toString().trim());
            return true;
        } else
            ShowUtil.Toast("请输入人数");
        return false;
    }

    private boolean checkTime() {
        // Only the label text is checked; it gets filled by the picker callback.
        mTime = mTv_time.getText().toString().trim();
        if (mTime.toString().length() <= 0) {
            ShowUtil.Toast("请选择您看展的时间");
            return false;
        }
        return true;
    }


    @Override
    public void getDataSuccess(final ExhibitFragmentBean mBaseInfo) {
        this.mBaseInfo = mBaseInfo;
        check();
        GlideUtils.setPicture(this, mBaseInfo.getBannerImg(), iv_picture, R.mipmap.picture_location);
        mTvName.setText(mBaseInfo.getTitle());
        mTvLocation.setText(mBaseInfo.getAddress());
        mTvOrganizer.setText(mBaseInfo.getOrganizer());
        mTvCoOrganiser.setText(mBaseInfo.getCoOrganiser());
        String mTime1 = TimeUtils.getTime(mBaseInfo.getStartTime() + "");
        String mTime2 = TimeUtils.getTime(mBaseInfo.getEndTime() + "");
        // Start and end are shown on two lines joined by a tilde.
        mTvExhibitTime.setText(mTime1 + " ～ " + "\n" + mTime2);

        initTab();
    }

    /**
     * GET tagged with this activity and sent with the shared headers; success is only logged.
     */
    public void getSMSCode(String mMobile, String mSMSType) {
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(mMobile, mSMSType))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(this) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("操作成功");
                    }
                });
    }

    /**
     * Server-side code check; registration is sent only from its success callback, so a rejected
     * code ends the chain.
     */
    public void checkSMSCode(String mMobile, String MobileCode, String mSMSType) {
        OkGo.<LzyResponse<SignBean>>post(ApiService.checkSMSCode(mMobile, MobileCode, mSMSType))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(this) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("验证码错误: " + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("验证码通过");
                        postActivityRegister();

                    }
                });
    }

    // ======================登记表请求======================
    public void postActivityRegister() {
        // Uses the values captured by the earlier checks: mName, mMobile, PeopleNumber and the
        // picker's mSelectTime, with the numbers sent as strings.
        OkGo.<LzyResponse<SignBean>>post(ApiService.postExhibitionRegister(mEId, mOrderType, mName, mMobile, PeopleNumber + "", mSelectTime + ""))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(this) {
                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("数据提交成功");
                        setActivityRegister();
                    }
                });
    }
    // ======================登记表请求======================

    private void setActivityRegister() {
        // A successful registration closes the form.
        dismissPopwindow();
    }


    /**
     * Looks up the platform status bar height dimension by name; returns 0 when the lookup gives
     * no resource id.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int px2dip(Context mContext, float pxValue) {
        final float Scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 301 px at density 2.0 gives 150.5 + 0.5
        // = 151.
        return (int) (pxValue / Scale + 0.5f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibit_all;
    }
}
