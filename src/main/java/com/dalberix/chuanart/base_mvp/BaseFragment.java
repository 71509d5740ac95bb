/*
 * Base fragment that inflates the layout given by getLayoutId, binds ButterKnife views to it and
 * then calls init, so subclasses can use bound fields inside init. The inflated root is kept in
 * mView. setNoData and setError search that root for the shared empty and error overlay views, and
 * setView can replace it. Teardown releases the binding in onDestroyView and drops any EventBus
 * registration in onDestroy. Further helpers check the stored login token, filter repeated clicks
 * per view id and build a full-width dialog.
 */
package com.dalberix.chuanart.base_mvp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.gyf.barlibrary.SimpleImmersionFragment;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends SimpleImmersionFragment {
    /**
     * Holds only the dialog from the latest dialogCreate call, and each call overwrites it.
     */
    protected Dialog dialog;

    protected Unbinder mButterKnifeBind;
    private View mView;

    /**
     * Overridden with an empty body, so subclasses override it to style their own status bar.
     */
    @Override
    public void initImmersionBar() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        mButterKnifeBind = ButterKnife.bind(this, mView);
        // init runs after binding, so bound views are non-null there; it runs on every view
        // creation, not once per fragment instance.
        init();
        return mView;
    }

    /**
     * Replaces only the root that setNoData and setError search; the view already returned from
     * onCreateView is unchanged.
     */
    protected void setView(View v) {
        mView = v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check lets subclasses decide for themselves whether to register with
        // EventBus.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released together with the view; it stays null if onCreateView never ran.
        if (mButterKnifeBind != null)
            mButterKnifeBind.unbind();
    }


    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }


    protected void toast(String text) {
        ShowUtil.Toast(text);
    }


    /**
     * With an empty stored token, opens sign-in with the extra activity=checkToken and returns
     * false; otherwise returns true with no side effect.
     */
    protected boolean checkToken() {
        if (SPStaticUtils.getString(SingleCode.User.Token).length() <= 0) {
            Intent i = new Intent(getActivity(), SignInActivity.class);
            i.putExtra("activity", "checkToken");
            startActivity(i);
            return false;
        }
        return true;
    }

    /**
     * Same token test as checkToken, but without opening sign-in.
     */
    protected boolean checkToken2() {
        return SPStaticUtils.getString(SingleCode.User.Token).length() > 0;
    }

    protected abstract void init();


    public abstract int getLayoutId();

    //单击事件判断
    private Map<Integer, Long> lastClick = new HashMap<>();

    /**
     * Stores the click time per id and reports whether the previous click on that id came under
     * 1000 ms earlier. Clicks at t and t+400 give false, then true. A first click compares against
     * 0, so it gives false. The time is stored even for fast clicks, so taps 900 ms apart keep
     * returning true.
     */
    protected boolean isFastClick(int id_) {
        long time = System.currentTimeMillis();
        Long last = lastClick.get(id_);
        boolean r = time - (last == null ? 0 : last) < 1000;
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
        // The caller must show the returned dialog. The width is set to the display width, and the
        // transparent background lets the inflated layout draw its own shape.
        dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(layout, null);
        dialog.setContentView(view);        //设置内容
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);              //设置内容背景
        Display d = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度填充屏幕
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(b);                                                         //设置点击窗口外部是否可以关闭窗口

        return view;
    }



    /**
     * Called when the error overlay is tapped; it does nothing unless a subclass overrides it.
     */
    protected void reloadError(){}

    /**
     * 无数据
     *
     * @param b 是否显示
     */
    public void setNoData(boolean b) {
        // Needs onCreateView to have run and the layout to contain the mark_pblc, pblc_nodata and
        // pblc_error views. The error view is always hidden, so the two states never show
        // together.
        mView.findViewById(R.id.mark_pblc).setVisibility(b ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.pblc_nodata).setVisibility(b ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.pblc_error).setVisibility(View.GONE);
    }

    /**
     * 加载错误
     *
     * @param b 是否显示
     */
    public void setError(boolean b) {
        mView.findViewById(R.id.mark_pblc).setVisibility(b ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.pblc_error).setVisibility(b ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.pblc_nodata).setVisibility(View.GONE);
        // Each call sets a new listener that replaces the previous one, so one tap calls
        // reloadError once.
        mView.findViewById(R.id.pblc_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadError();
            }
        });
    }

}
