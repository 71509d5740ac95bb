/*
 * Shows the certification agreement and lets the user apply to become a painter. Two flags gate
 * the flow: BottomType turns true once the text has been scrolled to the end or needs no
 * scrolling, and HookType records the agreement tick. The next button asks the presenter to apply
 * only when both are set. GeneralCallback then routes the result by code and status. The screen
 * also finishes on an OperationRemindEvent, which AuditCertifiedActivity posts.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified.MobileCertifiedActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s4_state.StateActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s5_realname.RealNameActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.BottomScrollView;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功   能：认证协议
 */
public class CertifiedAgreementActivity extends BaseMvpActivity<TestContract.IView,CertifiedAgreementPresenter> implements TestContract.IView<BaseBean> {

    /**
     * Toggled only by changeHook. checkHook requires it to be true before applyToPainter is
     * called.
     */
    private boolean HookType;//勾选协议
    /**
     * Set to true by the scroll listener or by onWindowFocusChanged and never set back to false.
     * Until it is true, both click targets only show ReadDialog.
     */
    private boolean BottomType;

    @BindView(R.id.iv_hook)
    ImageView mIvHook;
    @BindView(R.id.iv_next_button)
    ImageView mIvNextButton;
    @BindView(R.id.sv_text)
    BottomScrollView mScroll;
    @BindView(R.id.tv_content)
    TextView mContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_agreement;
    }

    @Override
    public void init() {
        setTitle("认证协议");
        //判断是否滑到底部
        BottomScrollView sv = findViewById(R.id.sv_text);
        sv.setOnScrollToBottomLintener(new BottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(boolean isBottom) {
                // Only the first report of reaching the bottom matters; scrolling back up does not
                // clear the flag.
                if (!BottomType && isBottom) {
                    BottomType = true;
                }
            }
        });
        // Registered so that AuditCertifiedActivity's init can close this screen through
        // closeActivity.
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void closeActivity(OperationRemindEvent event) {
        finish();
    }

    @OnClick({R.id.iv_next_button, R.id.aca_agreat_gp})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports this view id, so repeated taps do not stack
        // dialogs or requests.
        if (isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_next_button:
                // The order of checks is reading first, then the tick, then the network call, so
                // an unread agreement never reaches the tick toast.
                if (!BottomType) {
                    ReadDialog();
                } else if (checkHook()) {
                    getPresenter().applyToPainter();
                }
                break;

            // Tapping the agreement group toggles the tick only after reading, so the box cannot
            // be ticked for unread text.
            case R.id.aca_agreat_gp:
                if (!BottomType){
                    ReadDialog();
                }else {
                    changeHook();
                }
                break;
        }
    }

    /**
     * Runs once views have sizes. Text that fits without scrolling never raises a scroll-to-bottom
     * event, so the read flag is set here instead.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //判断是否能滑动
        if (!canScroll()) BottomType = true;
    }

    /**
     * 判断能否滚动
     */
    public boolean canScroll() {
        // Compares measured heights. For example, a 800px scroll view holding 600px of text gives
        // false, so onWindowFocusChanged marks the text as read.
        return mScroll.getHeight() < mContent.getHeight();
    }

    /**
     * 认证协议 勾选
     */
    private void changeHook() {
        // Switches the tick icon and the next button's image together, so the button looks enabled
        // exactly when HookType is true.
        if (!HookType) {
            HookType = true;
            mIvHook.setImageResource(R.mipmap.icon_hook_khaki);
            mIvNextButton.setImageResource(R.mipmap.home_follow_bg);
        } else {
            HookType = false;
            mIvHook.setImageResource(R.mipmap.icon_hook_gray);
            mIvNextButton.setImageResource(R.mipmap.home_follow_bg2);
        }
    }

    /**
     * 检查协议是否是已经勾选
     */
    private boolean checkHook() {
        if (!HookType) {
            ShowUtil.Toast("请勾选协议");
            return false;
        }
        return true;
    }

    /**
     * 提示先阅读完协议
     */
    public void ReadDialog() {
        // A new dialog is built on each call. Its transparent window background lets the inflated
        // layout draw its own shape, and its width is set to the display width.
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_read, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        ImageView iv_button = view.findViewById(R.id.iv_button);
        iv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @NonNull
    @Override
    public CertifiedAgreementPresenter createPresenter() {
        return new CertifiedAgreementPresenter(this, this);
    }

    @Override
    public void GeneralCallback(int type, BaseBean data, Object... objects) {
        // type is the response code from CertifiedAgreementPresenter. A successful response
        // arrives with its body code, and failures arrive as a MyException code or -1.
        switch (type) {
            case 1://申请成为画家
                MarkBean markBean = (MarkBean) data;
                // Status 3 opens the review screen. Statuses 1, 2 and 0 open StateActivity with
                // the same number as the "state" extra. Any other status opens nothing, but this
                // screen still finishes.
                if (markBean.getStatus() == 3) {
                    startActivity(AuditCertifiedActivity.class);
                } else if (markBean.getStatus() == 1) {
                    Intent intent = new Intent(CertifiedAgreementActivity.this, StateActivity.class);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                } else if (markBean.getStatus() == 2) {
                    Intent intent = new Intent(CertifiedAgreementActivity.this, StateActivity.class);
                    intent.putExtra("state", 2);
                    startActivity(intent);
                } else if (markBean.getStatus() == 0) {
                    Intent intent = new Intent(CertifiedAgreementActivity.this, StateActivity.class);
                    intent.putExtra("state", 0);
                    startActivity(intent);
                }
                finish();
                break;
            // The -1000 and -1001 codes come from MyException in the presenter's onError. This
            // screen stays open so the user can return after real-name or mobile certification.
            case -1000:
                //跳转到实名认证
                startActivity(RealNameActivity.class);

                break;
            case -1001:
                //跳转到手机认证
                startActivity(MobileCertifiedActivity.class);

                break;
            default:
                // Covers every other code, including -1. For a success body whose code is not 1,
                // objects[0] is "", so the toast shows only the prefix.
                ShowUtil.Toast("失败：" + objects[0]);
                break;
        }
    }
}
