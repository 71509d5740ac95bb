// Stand-in for KProgressHUD (com.kaopiz.kprogresshud.KProgressHUD): a dimmed, non-cancellable dialog with a spinner,
// shown only once the grace time has passed; dismissing before then means it never appears.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Dialog mDialog;
    private int mGraceTime;

    private final Runnable mShow = new Runnable() {
        @Override
        public void run() {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            FrameLayout box = new FrameLayout(mContext);
            int padding = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(padding / 2f);
            box.setBackground(background);
            box.addView(new ProgressBar(mContext));
            mDialog.setContentView(box);
            mDialog.setCancelable(false);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.3f);
            mDialog.show();
        }
    };

    private KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * 只有旋转样式，固定显示一个转圈的 ProgressBar
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setGraceTime(int graceTimeMs) {
        mGraceTime = graceTimeMs;
        return this;
    }

    /**
     * Unlike KProgressHUD, which skips show() while its dialog is already showing, this stub has
     * no such check. Each call builds or schedules a new dialog, and dismiss() only closes the one
     * last stored in mDialog.
     */
    public KProgressHUD show() {
        if (mGraceTime > 0) {
            mHandler.postDelayed(mShow, mGraceTime);
        } else {
            mShow.run();
        }
        return this;
    }

    public void dismiss() {
        mHandler.removeCallbacks(mShow);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
