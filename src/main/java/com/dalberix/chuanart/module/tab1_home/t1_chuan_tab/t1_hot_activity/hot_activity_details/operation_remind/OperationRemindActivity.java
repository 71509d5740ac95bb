/*
 * Shows a reminder after a painting upload that tells the user how many of three entries remain,
 * based on the "uploadCount" intent extra. On startup it posts an OperationRemindEvent, and the
 * upload screen listens for that event to close itself. The continue button opens a new upload
 * screen while fewer than three are uploaded. The abandon button opens a dialog, and that dialog's
 * close icon also finishes this screen.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.operation_remind;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.event_bus.OperationRemindEvent;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity;
import com.dalberix.chuanart.test.TestContract;

import org.greenrobot.eventbus.EventBus;

public class OperationRemindActivity extends BaseMvpActivity<TestContract.IView, OperationRemindPresenter> implements TestContract.IView<BaseBean> {

    @BindView(R.id.aor_label)
    TextView mLabel;
    @BindView(R.id.aor_abandon)
    TextView mAbandon;
    @BindView(R.id.aor_continue)
    TextView mContinue;

    /**
     * Number of pictures already uploaded, read once in init; three or more means the quota is
     * full and changes both the label and what continue does.
     */
    private int uploadCount;

    @NonNull
    @Override
    public OperationRemindPresenter createPresenter() {
        return new OperationRemindPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation_remind;
    }

    @Override
    protected void init() {
        setTitle("操作提醒");
        setBack(false);
        // A missing extra counts as zero, so the label offers 3 more; with uploadCount 1 it offers
        // 2.
        uploadCount = getIntent().getIntExtra("uploadCount", 0);
        if (uploadCount >= 3) {
            mLabel.setText("您的3幅画作已经上传完成");
            mAbandon.setVisibility(View.GONE);
            mContinue.setText("确定");
        } else {
            mLabel.setText("您还可以继续上传" + (3 - uploadCount) + "幅备选参赛画作， 是否继续上传？");
        }
        // Posted after the text is set, and only subscribers already registered receive it: the
        // upload screen that led here finishes, while one started later from continue is
        // unaffected.
        EventBus.getDefault().post(new OperationRemindEvent());
    }

    @OnClick({R.id.aor_abandon, R.id.aor_continue})
    public void onClickView(View view) {
        if (isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.aor_continue:
                // At the limit the button only finishes this screen; below it a new upload screen
                // is started first, then this one finishes.
                if (uploadCount < 3) {
                    startActivity(UploadPictureActivity.class);
                }
                finish();
                break;
            case R.id.aor_abandon:
                dialogOperationRemind();
                break;
        }
    }

    @Override
    public void GeneralCallback(int TAG, BaseBean baseBean, Object... obj) {

    }

    public void dialogOperationRemind() {
        final Dialog dialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_opereation_remind, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width; with the transparent window background
        // set above, only the inflated layout's own drawing is visible.
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);

        dialog.setCanceledOnTouchOutside(true);
        // Close both dismisses the dialog and leaves the reminder screen, whereas the delete icon
        // below only dismisses and keeps the user here.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
