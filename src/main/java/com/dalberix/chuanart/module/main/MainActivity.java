package com.dalberix.chuanart.module.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.HomeAppVersionBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.tab1_home.HomeFragment;
import com.dalberix.chuanart.module.tab2_draw.DrawFragment;
import com.dalberix.chuanart.module.tab3_painter.PainterFragment;
import com.dalberix.chuanart.module.tab4_exhibit.ExhibitFragment;
import com.dalberix.chuanart.module.tab5_mine.MineFragment;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.HashMap;

/**
 * Main screen: five bottom tabs (home, paintings, painters, exhibitions, mine). A second tap on the
 * current tab scrolls it back to the top. On start it checks the app version and reports the device
 * log; each time it comes to the front while signed in, it asks for the unread message count shown
 * on the mine tab.
 */
public class MainActivity extends BaseMvpActivity<MainContract.IView, MainPresenter> implements MainContract.IView {

    private static final int[] TABS = {R.id.main_tab_home, R.id.main_tab_draw, R.id.main_tab_painter, R.id.main_tab_exhibit, R.id.main_tab_mine};
    private final Fragment[] mFragments = new Fragment[TABS.length];
    private int mIndex = -1;
    private int mUnread;

    /**
     * 当前用户的手机号 (来自 "003"), 未登录时为 null
     */
    public static String getTelephone() {
        String userJson = SPStaticUtils.getString(SingleCode.User.UserContent);
        if (userJson.length() <= 0) {
            return null;
        }
        return new Gson().fromJson(userJson, UserContentBean.class).getTelephone();
    }

    @NonNull
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            findViewById(TABS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        selectTab(0);
        getPresenter().getVersion();
        getPresenter().getDeviceLog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //回到前台时(如读过消息后)重新获取未读数
        if (checkToken2()) {
            getPresenter().getUnreadMessage();
        }
    }

    private void selectTab(int index) {
        if (index == mIndex) {
            toTop(index);
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mIndex >= 0) {
            transaction.hide(mFragments[mIndex]);
        }
        if (mFragments[index] == null) {
            mFragments[index] = newTab(index);
            transaction.add(R.id.main_content, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(getResources().getColor(i == index ? R.color.colorAccent : R.color.text_gray));
        }
        mIndex = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return DrawFragment.newInstance();
            case 2:
                return PainterFragment.newInstance();
            case 3:
                return ExhibitFragment.newInstance();
            default:
                MineFragment mine = MineFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("unread", mUnread);
                mine.setArguments(bundle);
                return mine;
        }
    }

    private void toTop(int index) {
        switch (index) {
            case 0:
                ((HomeFragment) mFragments[0]).toTop();
                break;
            case 1:
                ((DrawFragment) mFragments[1]).toTop();
                break;
            case 2:
                ((PainterFragment) mFragments[2]).toTop();
                break;
            case 3:
                ((ExhibitFragment) mFragments[3]).toTop();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //我的页面打开的账号设置返回后刷新
        if ((requestCode & 0xffff) == SingleCode.Callback.MineRequestCode && resultCode == SingleCode.Callback.MineResultCode && mFragments[4] != null) {
            ((MineFragment) mFragments[4]).setRefreshData(data.getStringExtra("pictureUrl"));
        }
        //画作页面打开的筛选返回后按条件刷新
        if ((requestCode & 0xffff) == 1 && resultCode == SingleCode.Callback.DrawResultCode && mFragments[1] != null) {
            ((DrawFragment) mFragments[1]).setRefreshData((HashMap) data.getSerializableExtra("SearchFilterActivity"));
        }
    }

    @Override
    public void showMsg(String msg) {
        ShowUtil.Toast(msg);
    }

    @Override
    public void getVersionSuccess(final HomeAppVersionBean version) {
        int current;
        try {
            current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (version == null || version.getVersionCode() <= current) {
            return;
        }
        new AlertDialog.Builder(this).setTitle("发现新版本")
                .setMessage(version.getContent())
                .setNegativeButton("取消", null)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
                    }
                }).show();
    }

    @Override
    public void getDeviceLogError() {
        ShowUtil.Loge("设备信息上传失败");
    }

    @Override
    public void getUnreadMessage(int count) {
        mUnread = count;
        if (mFragments[4] != null) {
            ((MineFragment) mFragments[4]).setMsgNum(count);
        }
    }
}
