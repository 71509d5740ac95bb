/*
 * Shows one exhibition's activity list and lets the user sign up for an activity through a bottom
 * popup form. The list is fetched page by page from the server and appended to the adapter.
 * Tapping an item records the item and its position, then opens the popup, where name, mobile and
 * headcount are checked and a 60-second countdown gates SMS code requests. Submitting runs three
 * requests in order: the server checks the SMS code, then the registration is posted, then the
 * popup is dismissed and the adapter marks the item at the saved position.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.ExhibitFragmentBean4;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.SignBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter.Exhibit_Adapter4;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TimeUtils;

/**
 * 活动界面
 */
@SuppressLint("ValidFragment")
public class Exhibit_Fragment4 extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    /**
     * Item tapped most recently; set by the click listener and read by the popup text and the
     * registration request.
     */
    private ExhibitFragmentBean4.ListBean mListBean;
    private String mEId, mTitle;
    private Exhibit_Adapter4 myAdapter;
    private PopupWindow mPopupWindow;
    private int mPosition, PeopleNumber;
    private int page, mListDataPage;
    /**
     * mSMSType "7" is sent with both the code request and the code check; mOrderType "1" is sent
     * with the registration.
     */
    private String mSMSType = "7", MobileCode, mMobile, mName, mStartTime, mOrderType = "1";
    private EditText mEtMobile, mEtMobileCode, mEt_people_number, mEt_name;
    /**
     * SMSCodeType turns true on the first countdown tick and is never cleared here, so it stays
     * true for later popups in this fragment; EndTimeType is true only while a countdown runs.
     */
    private boolean SMSCodeType, EndTimeType;
    private CountDownTimer downTimer;
    private TextView mTvGetCode;
    private View mView;

    @Override
    protected void init() {
        // Without arguments, mEId and mTitle stay null and the request URL and popup header are
        // built from null.
        if (getArguments() != null) {
            mEId = getArguments().getString("mEId");
            mTitle = getArguments().getString("mTitle");
        }
        initView();
    }

    public void initView() {
        // The first page is requested before the adapter is created below; setData fills the
        // adapter when the response arrives.
        getListData();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // 设置布局管理器
        recyclerView.setLayoutManager(manager);
        // 设置adapter
        myAdapter = new Exhibit_Adapter4(getContext());
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new Exhibit_Adapter4.OnItemClickListener() {
            @Override
            public void onItemClick(ExhibitFragmentBean4.ListBean bean, int position) {
                // Position and item are kept so that a later successful registration can update
                // the same row.
                mListBean = bean;
                mPosition = position;
                CameraPopupWindow();
            }
        });
    }

    public void getListData() {
        page = 1;
        getData(page);
    }

    public void getData(int pageNumber) {
        // The request is tagged with this fragment and sends the shared headers; success hands the
        // decoded data to setData, and failure shows the exception message.
        OkGo.<LzyResponse<ExhibitFragmentBean4>>get(ApiService.getPainterActivityList(mEId, pageNumber))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<ExhibitFragmentBean4>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ExhibitFragmentBean4>> response) {
                        ShowUtil.Loge("成功: 活动," + new Gson().toJson(response.body().data));
                        setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ExhibitFragmentBean4>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    public void getPageData() {
        // Moves to the next page before fetching, so page always equals the page number last
        // requested; for example, after getListData page 1 becomes 2.
        page++;
        getData(page);
    }

    private void setData(ExhibitFragmentBean4 bean) {
        // An empty page shows the empty-result view and returns before mListDataPage is updated.
        if (bean.getList().size() <= 0) {
            recyclerView.setAdapter(myAdapter);
            mRlNullResult.setVisibility(View.VISIBLE);
            return;
        }
        mListDataPage = bean.getPages();
        // Page 1 reattaches the adapter after adding the rows, while later pages only notify the
        // adapter; addAll receives the page number in both cases.
        if (page == 1) {
            myAdapter.addAll(bean.getList(), page);
            recyclerView.setAdapter(myAdapter);
        } else {
            myAdapter.addAll(bean.getList(), page);
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 活动报名 PopupWindow
     */
    public PopupWindow CameraPopupWindow() {
        // Every opening starts the headcount at 0, so the plus button on an empty field gives 1.
        PeopleNumber = 0;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_exhibit_fragment4, null);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        // With a transparent background and outside touch enabled, a touch outside the popup
        // closes it; focusable lets its EditTexts take input.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimDown);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The popup is shown at the bottom of the window anchored to the list, and its views are
        // wired only after it is shown.
        mPopupWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
        onPopupClick(view);
        return mPopupWindow;
    }


    public void onPopupClick(View view) {
        RelativeLayout layout = view.findViewById(R.id.ll_exhibit);
        mEt_name = view.findViewById(R.id.et_name);
        mEtMobile = view.findViewById(R.id.et_mobile);
        mEtMobileCode = view.findViewById(R.id.et_mobile_code);
        mTvGetCode = view.findViewById(R.id.tv_get_code);
        ImageView p_people_minus = view.findViewById(R.id.iv_people_minus);
        ImageView p_people_plus = view.findViewById(R.id.iv_people_plus);
        mEt_people_number = view.findViewById(R.id.et_people_number);
        ImageView p_clear = view.findViewById(R.id.iv_cancel);
        ImageView p_save = view.findViewById(R.id.iv_submit);

        TextView tv_exhibition_name = view.findViewById(R.id.tv_exhibition_name);
        TextView tv_activity_name = view.findViewById(R.id.tv_activity_name);
        TextView tv_time = view.findViewById(R.id.tv_time);

        tv_exhibition_name.setText(mTitle);
        tv_activity_name.setText(mListBean.getTitle());

        // The start time is formatted for display only; the registration request sends the raw
        // value.
        mStartTime = TimeUtils.getTime(mListBean.getStartTime() + "");
        tv_time.setText(mStartTime);

        layout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the container closes the popup; returning false leaves the event
                // unconsumed.
                dismissPopwindow();
                return false;
            }
        });

        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMobile()) {
                    // A new code is requested only when no countdown is running, so at most one
                    // SMS request goes out per 60 seconds from this button.
                    if (!EndTimeType) {
                        textEndTime(mTvGetCode);
                        getSMSCode(mMobile, mSMSType);     // 获取短信验证码
                    } else {
                        ShowUtil.Toast("倒计时中");
                    }
                }
            }
        });

        p_people_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkPeopleNumber first loads the typed value into PeopleNumber, and the count
                // drops only while it is above 0; for example, "1" becomes "0" and "0" stays "0".
                if (checkPeopleNumber() && PeopleNumber > 0) {
                    --PeopleNumber;
                    mEt_people_number.setText(PeopleNumber + "");
                }
            }
        });

        p_people_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String typed = mEt_people_number.getText().toString().trim();
                // A typed value overrides the stored count before incrementing; for example, "5"
                // becomes "6", and an empty field increments the stored count.
                if (typed.length() > 0) {
                    PeopleNumber = Integer.valueOf(typed);
                }
                ++PeopleNumber;
                mEt_people_number.setText(PeopleNumber + "");
            }
        });

        p_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
            }
        });

        p_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks short-circuit in this order, so only the first failing field shows a
                // toast; each passing check stores its field for the request.
                if (checkContent() && checkMobile() && checkMobileCode() && checkPeopleNumber()) {
                    checkSMSCode(mMobile, MobileCode, mSMSType);    // 检验短信验证码是否正确
                }
            }
        });
    }

    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Clearing the reference makes later calls do nothing until a new popup is created.
            mPopupWindow = null;
        }
    }

    /* 检验姓名非空, 非空返回true, 为空则返回false */
    public boolean checkContent() {
        // The name is trimmed, so a name made only of spaces is rejected.
        mName = mEt_name.getText().toString().trim();
        if (mName.toString().length() <= 0) {
            ShowUtil.Toast("请输入姓名");
            return false;
        }
        return true;
    }

    private boolean checkMobile() {    //获取验证码前判断手机号是否正确
        mMobile = mEtMobile.getText().toString().trim();
        if (mMobile.length() <= 0) {
            ShowUtil.Toast("请输入手机号码");
            return false;
        }
        // Accepts 11 digits: a 1, then a digit from 3 to 9, then nine digits; for example,
        // "13812345678" passes and "12812345678" fails.
        if (!mMobile.matches("^1[3-9]\\d{9}$")) {
            ShowUtil.Toast("手机号格式不正确");
            return false;
        }
        return true;
    }

    private boolean checkMobileCode() {
        // The code is read untrimmed; the toast asking the user to get a code takes priority over
        // an empty field.
        MobileCode = mEtMobileCode.getText().toString();
        if (!SMSCodeType) {
            ShowUtil.Toast("请获取验证码");
            return false;
        } else {
            if (MobileCode.length() <= 0) {
                ShowUtil.Toast("请输入验证码");
                return false;
            }
        }
        return true;
    }

    public void textEndTime(final TextView view) {
        // Counts down 60 seconds in 1-second ticks; a tick with 59000 ms left shows "59S", and
        // onFinish restores the label and lifts the gate on new requests.
        downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SMSCodeType = true;
                EndTimeType = true;
                view.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                EndTimeType = false;
                view.setText("获取验证码");
            }
        };
        downTimer.start();
    }

    private boolean checkPeopleNumber() {
        // The emptiness test uses the untrimmed text and the parse uses the trimmed text; zero is
        // accepted.
        if (mEt_people_number.getText() != null && mEt_people_number.getText().toString().length() > 0) {
            PeopleNumber = Integer.valueOf(mEt_people_number.getText().toString().trim());
            return true;
        } else {
            ShowUtil.Toast("请输入人数");
            return false;
        }
    }

    /**
     * 获取短信验证码
     */
    public void getSMSCode(String mobile, String type) {
        OkGo.<LzyResponse<SignBean>>get(ApiService.getSMSCode(mobile, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        // Success is only logged; the form relies on SMSCodeType, which the
                        // countdown set before the request.
                        ShowUtil.Loge("操作成功");
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * 检验短信验证码是否正确
     */
    public void checkSMSCode(String mobile, String Code, String type) {
        OkGo.<LzyResponse<SignBean>>post(ApiService.checkSMSCode(mobile, Code, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("验证码通过");
                        // Registration is posted only after the server accepts the code; a
                        // rejection shows a toast and leaves the popup open.
                        postActivityRegister();
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("验证码错误: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * 活动报名
     */
    public void postActivityRegister() {
        // The body carries the activity id, order type, stored name and mobile, headcount and raw
        // start time, all as strings.
        OkGo.<LzyResponse<SignBean>>post(ApiService.postExhibitionRegister(mListBean.getAId() + "", mOrderType,
                mName, mMobile, PeopleNumber + "", mListBean.getStartTime() + ""))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<SignBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Loge("操作成功");
                        setActivityRegister();
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }


    private void setActivityRegister() {
        dismissPopwindow();
        // The row at the position saved on item click is updated.
        myAdapter.changeData(mPosition);
    }

    @Override
    public void onDestroy() {
        if (downTimer != null) {
            // Cancelling stops the countdown from updating the code TextView after the fragment is
            // destroyed.
            downTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Same layout resource that Exhibit_Fragment5 inflates.
        return R.layout.tab4_exhibit_fragment2_5;
    }


}
