/*
 * Hosts a two-tab pager of paint lists and passes screen-level state to the pages through
 * PaintVPAdapter. init builds the pager and its tabs, and onResume asks the existing pages to
 * refresh. The header's right button turns edit mode on or off for both pages. The pager's drag
 * state switches the pages' pull-to-refresh off and back on.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ViewPagerSlide;

/**
 * 画作管理
 */
public class PaintManageActivity extends BaseMvpActivity<TestContract.IView, PaintManagePresenter> implements TestContract.IView<BaseBean> {


    @BindView(R.id.apm_tab_group)
    RelativeLayout tabGroup;
    @BindView(R.id.apm_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.apm_vp_pager)
    ViewPagerSlide viewPager;

    @BindView(R.id.lh_right)
    TextView mRight;


    @NonNull
    @Override
    public PaintManagePresenter createPresenter() {
        // The activity serves as both the presenter's view and its context.
        return new PaintManagePresenter(this, this);
    }

    private PaintVPAdapter paintVPAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paint_manage;
    }


    @Override
    protected void init() {
        setTitleAndRight("画作管理", "编辑");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // paintVPAdapter is only set in initView, so init must have run before the first onResume
        // or this throws; pages not yet created are skipped by the adapter.
        paintVPAdapter.resume();
    }


    private boolean isEdit = false;

    @OnClick({R.id.lh_right})
    public void onClickView(View view) {
        if (view.getId() == R.id.lh_right) {
            // The flag holds the state before the tap: starting at false, a tap shows 完成 and turns
            // edit mode on, then isEdit becomes true so the next tap reverses it.
            if (isEdit) {
                mRight.setText("编辑");
                paintVPAdapter.setEdit(false);
            } else {
                mRight.setText("完成");
                paintVPAdapter.setEdit(true);
            }
            isEdit = !isEdit;
        }
    }


    private void initView() {
        paintVPAdapter = new PaintVPAdapter(getSupportFragmentManager());
        viewPager.setAdapter(paintVPAdapter);

        // Runs after setAdapter so the tabs are built from the adapter's two page titles.
        tabLayout.setupWithViewPager(viewPager);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Swipe-to-refresh is off while a page is being dragged, so the pull gesture does
                // not compete with the horizontal drag. It comes back on once the pager starts
                // settling or goes back to idle.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    paintVPAdapter.setSwipe(false);
                } else if (state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_IDLE) {
                    paintVPAdapter.setSwipe(true);
                }
            }
        });


    }


    /**
     * Results delivered to this activity as the presenter's view are ignored.
     */
    @Override
    public void GeneralCallback(int key, BaseBean bean, Object... obj) {

    }


}
