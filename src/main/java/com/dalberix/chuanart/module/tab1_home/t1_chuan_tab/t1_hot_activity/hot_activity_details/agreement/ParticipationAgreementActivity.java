/*
 * Shows an HTML agreement passed in the launching intent and lets the user apply only after
 * reaching its end and ticking the agreement box. BottomType records that the end has been
 * reached; the scroll listener sets it, or the focus check sets it when the text fits without
 * scrolling. HookType records the tick. A tap on the next-step image passes both gates before the
 * presenter posts an application for HotAcDetailsActivity.mAId. GeneralCallback then sends the
 * returned code to the upload screen, the real-name screen or a toast, and any
 * OperationRemindEvent on the default EventBus finishes the screen.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.agreement;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.Html;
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
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.HotAcDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.auth.RealNameAuthActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.BottomScrollView;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParticipationAgreementActivity extends BaseMvpActivity<TestContract.IView, ParticipationAgreementPresenter> implements TestContract.IView<BaseBean> {

    /**
     * Becomes true once the user has reached the end of the agreement and is never set back to
     * false, so later taps skip the read-first dialog.
     */
    private boolean BottomType;
    /**
     * Tick state of the agreement box, flipped by changeHook and required by checkHook before
     * submitting.
     */
    private boolean HookType;
    private String agreement;

    @BindView(R.id.apa_scroll)
    BottomScrollView mScroll;
    @BindView(R.id.apa_check)
    ImageView mCheck;
    @BindView(R.id.apa_next_step)
    ImageView mNextStep;
    @BindView(R.id.apa_content)
    TextView mContent;

    @NonNull
    @Override
    public ParticipationAgreementPresenter createPresenter() {
        return new ParticipationAgreementPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_participation_agreement;
    }

    @Override
    protected void init() {
        setTitle("参赛协议");
        // The intent extra named agreement holds HTML, which Html.fromHtml renders as styled text
        // instead of showing raw tags.
        agreement = getIntent().getStringExtra("agreement");
        mContent.setText(Html.fromHtml(agreement));
        //处理滚动条
        mScroll.setOnScrollToBottomLintener(new BottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(boolean isBottom) {
                // Only the first bottom report matters; scrolling back up sends isBottom false,
                // but that cannot clear the flag.
                if (!BottomType && isBottom){
                    BottomType=true;
                }
            }
        });
        //事件监听
        EventBus.getDefault().register(this);
    }

    /**
     * Registered in init; any posted OperationRemindEvent closes this screen, whatever the event
     * carries.
     */
    @Subscribe
    public void  closeActivity(OperationRemindEvent event){
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // View heights are only known after layout, so this check runs on focus change instead of
        // in init. If the text is no taller than the scroll view, there is nothing to scroll, and
        // the user counts as having read it.
        if (!canScroll()) {
            BottomType = true;
        }
    }

    /**
     * True when the content is taller than its container, for example 1200 against 800 pixels;
     * equal heights count as not scrollable.
     */
    public boolean canScroll() {
        return mScroll.getHeight() < mContent.getHeight();
    }

    @OnClick({R.id.apa_next_step, R.id.apa_agreat_gp})
    public void onClickView(View view) {
        // When isFastClick reports a repeat tap on this view id, the tap is ignored.
        if (isFastClick(view.getId())) {
            return;//判读双击
        }
        switch (view.getId()) {
            case R.id.apa_next_step:
                // Both buttons share this gate: before the end is reached they only show the
                // read-first dialog and change no state.
                if (!BottomType) {
                    ReadDialog();
                    return;
                }
                // With the end reached, submission still needs the tick; checkHook shows a toast
                // and blocks the request otherwise.
                if (checkHook()) {
                    getPresenter().submitData(HotAcDetailsActivity.mAId);
                }
                break;
            case R.id.apa_agreat_gp:
                if (!BottomType) {
                    ReadDialog();
                    return;
                }
                changeHook();
                break;
        }
    }

    @Override
    public void GeneralCallback(int statu, BaseBean bean, Object... data) {
        switch (statu) {
            case 1://申请报名成功
                startActivity(UploadPictureActivity.class);
                break;
            case -1000://需要实名认证
                startActivity(RealNameAuthActivity.class);
                break;
            default:
                ShowUtil.Toast("操作失败：" + data[0]);
                break;
        }
    }

    /**
     * Flips the tick and swaps both images together, so the next-step image looks active only
     * while ticked; the next-step tap is still checked separately in checkHook.
     */
    private void changeHook() {
        if (!HookType) {
            HookType = true;
            mCheck.setImageResource(R.mipmap.icon_hook_khaki);
            mNextStep.setImageResource(R.mipmap.home_follow_bg);
        } else {
            HookType = false;
            mCheck.setImageResource(R.mipmap.icon_hook_gray);
            mNextStep.setImageResource(R.mipmap.home_follow_bg2);
        }
    }

    private boolean checkHook() {
        if (!HookType) {
            ShowUtil.Toast("请勾选协议");
            return false;
        } else {
            return true;
        }
    }
    /**
     * Builds a fresh dialog on every call and stretches it to the full display width on a
     * transparent background. Its button or an outside tap closes it, and it changes no state.
     */
    public void ReadDialog(){
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_read,null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);       //设置点击Dialog外部任意区域关闭
        //点击我知道了按钮
        ImageView iv_button = (ImageView) view.findViewById(R.id.iv_button);
        iv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
