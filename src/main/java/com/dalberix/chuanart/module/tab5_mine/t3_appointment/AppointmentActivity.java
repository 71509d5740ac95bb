/*
 * Shows the appointment screen as two swipeable list pages with a tab strip that follows the
 * pager. createPresenter gives an AppointmentPresenter that holds this activity as its view. init
 * builds the pages and tabs. The back icon closes the screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.AppointmentFragment1;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.AppointmentFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:我的预约
 */
public class AppointmentActivity extends BaseMvpActivity<AppointmentContract.IView, AppointmentPresenter> implements AppointmentContract.IView {

    @BindView(R.id.iv_return)
    ImageView    mIvReturn;
    @BindView(R.id.tv_title)
    TextView     mTvTitle;
    /**
     * These two views are looked up with findViewById in initTab rather than bound by annotation,
     * so they stay null until initTab runs.
     */
    private TabLayout  tab_essence;
    private ViewPager  vp_essence;

    @NonNull
    @Override
    public AppointmentPresenter createPresenter() {
        return new AppointmentPresenter(this);
    }

    @Override
    protected void init() {
        initTab();
    }

    private void initTab() {
        tab_essence = findViewById(R.id.tab_essence);
        vp_essence = findViewById(R.id.vp_essence);
        // The fragment list and the title list are parallel, one entry per page. The pager's page
        // count comes from the title list, which has two entries here.
        List<Fragment> list = new ArrayList<>();
        List<String> title_list = new ArrayList<>();
        list.add(new AppointmentFragment1());
        list.add(new AppointmentFragment2());
        title_list.add("看展预约");
        title_list.add("展会活动预约");

        AppointmentAdapter adapter = new AppointmentAdapter(getSupportFragmentManager(), list, title_list);
        vp_essence.setAdapter(adapter);
        // Runs after setAdapter, so the tab strip is filled straight away from the adapter's page
        // titles, with one tab for each page.
        tab_essence.setupWithViewPager(vp_essence);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_appointment;
    }

    @OnClick({R.id.iv_return})
    public void onViewClicked(View view) {
        // This is the only id this handler is wired to, so a click on the back icon ends the
        // activity.
        if (view.getId() == R.id.iv_return) {
            finish();
        }
    }
}
