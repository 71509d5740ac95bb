/*
 * Base activity for MVP screens. onCreate locks portrait, turns on a dark-font status bar, sets
 * the layout unless getLayoutId returns -1, binds views, creates the presenter, calls init, and
 * finally shows a toast when there is no network. Subclasses supply createPresenter, init and
 * getLayoutId, and read the presenter through getPresenter. Resume and pause are reported to the
 * analytics agent, and EventBus registration is dropped on destroy. The remaining members are
 * shared helpers: title bar setters, empty and error overlays, a per-id double-click filter,
 * delayed posting on a handler and a full-width dialog builder.
 */
package com.dalberix.chuanart.base_mvp;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPStaticUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.utils.NetworkUtil;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpActivity<V extends IBaseView, P extends IBasePresenter<V>> extends AppCompatActivity implements IBaseDelegate<V, P> {

    /**
     * Minimum gap in milliseconds between two clicks on one id, used by isFastClick.
     */
    public static final int MIN_DELAY_TIME = 1000;
    protected final String TAG = getClass().getSimpleName();
    private InputMethodManager mInputMethodManager;
    /**
     * Created along with the activity on the main thread, so runnables posted through it run on
     * the UI thread.
     */
    private Handler mHandler = new Handler();

    protected Dialog dialog;

    protected P mPresenter;
    protected boolean isError;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // getLayoutId is called twice here, so it must return the same value each time.
        if (getLayoutId() != -1)
            setContentView(getLayoutId());


        // Binding comes after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);

        // The presenter is created before init so init can already use mPresenter.
        mPresenter = createPresenter();

        init();

        //检查网络
        if (!NetworkUtil.checkedNetWork(this)) {
            ShowUtil.Toast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u8fde\u63a5\u7f51\u7edc");
        }
    }


    @NonNull
    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroy() {

        // Unregisters before super.onDestroy, and only if a subclass registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected abstract void init();

    public abstract int getLayoutId();

    protected void reloadError() {
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private boolean isTopActivity(Context context) {
        // Returns true when any running process named after this app's package has foreground
        // importance; an empty process list gives false.
        ActivityManager activityManager = (ActivityManager) context.
                getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        if (appProcesses.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(getApplicationContext().getPackageName())) {
                return true;
            }
        }
        return false;

    }


    /**
     * finish runs right after startActivity, so the new screen takes this one's place.
     */
    protected void startActivity(Class<?> cls, boolean finish) {
        startActivity(cls);
        if (finish)
            finish();

    }


    protected void post(Runnable r) {
        // A delay of 0 still queues r behind pending messages instead of running it immediately.
        postDelay(r, 0);
    }

    protected void postDelay(Runnable r, long time) {
        mHandler.postDelayed(r, time);
    }

    protected void toast(String text) {
        ShowUtil.Toast(text);
    }


    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    protected void hideKeyBoard() {
        // The input manager is looked up on first use and then cached.
        if (mInputMethodManager == null)
            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        View focus = getCurrentFocus();
        // With nothing focused there is no window token, so there is no keyboard to hide.
        if (focus == null)
            return;
        mInputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the report in onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 右侧图片
     */
    public void setRightImg(int res) {
        ((ImageView) findViewById(R.id.lh_right_img)).setImageResource(res);
        // The right image becomes visible only here; this class never hides it again.
        findViewById(R.id.lh_right_img).setVisibility(View.VISIBLE);
    }

    /**
     * 标题和右侧内容
     */
    public void setTitleAndRight(String title, String right) {
        ((TextView) findViewById(R.id.lh_right)).setText(right);
        // setTitle also wires the back button, so this method gives back navigation too.
        setTitle(title);
    }


    /**
     * 主标题
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.lh_title)).setText(title);
        // Overloads, rather than overrides, Activity.setTitle(CharSequence), so a String argument
        // picks this version. Besides setting the text, it makes the back view finish the screen.
        findViewById(R.id.lh_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //是否显示返回按钮

    public void setBack(boolean b) {
        // Only changes visibility; the click handler comes from setTitle.
        findViewById(R.id.lh_back).setVisibility(b ? View.VISIBLE : View.GONE);
    }


    /**
     * 无数据
     *
     * @param b 是否显示
     */
    public void setNoData(boolean b) {
        // The layout must include the shared overlay views. The error view is always hidden, so
        // only one state shows at a time.
        findViewById(R.id.mark_pblc).setVisibility(b ? View.VISIBLE : View.GONE);
        findViewById(R.id.pblc_nodata).setVisibility(b ? View.VISIBLE : View.GONE);
        findViewById(R.id.pblc_error).setVisibility(View.GONE);
    }


    /**
     * 加载错误
     *
     * @param b 是否显示
     */
    public void setError(boolean b) {
        findViewById(R.id.mark_pblc).setVisibility(b ? View.VISIBLE : View.GONE);
        findViewById(R.id.pblc_error).setVisibility(b ? View.VISIBLE : View.GONE);
        findViewById(R.id.pblc_nodata).setVisibility(View.GONE);
        // Each call replaces the previous listener, so one tap calls reloadError once.
        findViewById(R.id.pblc_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadError();
            }
        });
    }

    /**
     * True when a token is stored; unlike BaseFragment.checkToken, it never opens sign-in.
     */
    protected boolean checkToken2() {
        return SPStaticUtils.getString(SingleCode.User.Token).length() > 0;
    }

    protected boolean isEmpty(String text) {
        // Whitespace-only text counts as non-empty.
        return text == null || "".equals(text);
    }

    private Map<Integer, Long> lastClick = new HashMap<>();

    //    判断某个对象进行二次点击，默认为1秒
    protected boolean isFastClick(int id_) {
        long time = System.currentTimeMillis();
        Long last = lastClick.get(id_);
        // The time is stored even when the click is fast. For clicks at t, t+500 and t+1200, the
        // results are false, true and true, because each gap is measured from the latest click. A
        // first click compares against 0, so it gives false.
        boolean r = time - (last == null ? 0 : last) < MIN_DELAY_TIME;
        lastClick.put(id_, time);
        return r;
    }

    /**
     * 创建Dialog对象
     *
     * @param layout 布局ID
     * @param b      点击空白处是否可以关闭
     * @return View
     */
    public View dialogCreate(int layout, boolean b) {
        // Each call overwrites dialog, and the caller must show it. The width is set to the
        // display width, and the transparent background lets the layout draw its own shape.
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(layout, null);
        dialog.setContentView(view);        //设置内容
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);              //设置内容背景
        Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度填充屏幕
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(b);                                                         //设置点击窗口外部是否可以关闭窗口

        return view;
    }

}
