/*
 * Hosts a two-page form in a tab strip over a pager, and passes the activity id from the intent
 * extra "aId" to the adapter that builds the pages. Tapping a tab does not change the page. The
 * first page moves on by calling nextFragment with its form map, which is kept here for the second
 * page to read through fragmentSubmit; that read returns null until nextFragment has run. The back
 * key first closes the first page's static popup if one is showing, and otherwise finishes the
 * activity.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment.HotAcSelectFragment1;
import com.dalberix.chuanart.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe:参加活动
 */
public class HotAcSelectActivity extends BaseMvpActivity<HotAcSelectContract.IView, HotAcSelectPresenter> implements HotAcSelectContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_submit_button)
    ImageView iv_submit_button;
    @BindView(R.id.tv_button)
    TextView tv_button;

    /**
     * Read from the "aId" extra in init and passed to the adapter, which gives it to page 1 as the
     * "mAId" argument; null if the extra is absent.
     */
    private String mAId;
    private int mNextType;
    private List<Fragment> mDatas;
    private List<String> mTitles;
    private TabLayout tab_essence;
    private NoScrollViewPager vp_essence;
    private HotAcSelectAdapter mAdapter;
    /**
     * Set only by nextFragment, so it stays null until the first page has passed its checks.
     */
    private Map mMap;
    private int mPosition;
    private ArrayList<View> fragmentList1;
    private ArrayList<View> fragmentList2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_ac_select;
    }

    @Override
    protected void init() {
        // Must be read before initTab, because the adapter takes the id when it is built.
        mAId = getIntent().getStringExtra("aId");
        initTab();
    }

    private void initTab() {
        tab_essence = findViewById(R.id.tab_essence);
        vp_essence = findViewById(R.id.vp_essence);

        // The number of titles sets the page count (2 here), and the index of each title matches
        // the page index used by the adapter's getItem.
        mTitles = new ArrayList<>();
        mTitles.add("作品信息");
        mTitles.add("个人信息");
        mAdapter = new HotAcSelectAdapter(getSupportFragmentManager(), mDatas, mTitles,mAId);
        vp_essence.setAdapter(mAdapter);//给ViewPager设置适配器
        tab_essence.setupWithViewPager(vp_essence);//将TabLayout和ViewPager关联起来。
        // The TabLayout's first child is the strip that holds one view per tab; making each one
        // non-clickable leaves setCurrentItem, as in nextFragment, as the way to change page.
        LinearLayout linearLayout = (LinearLayout) tab_essence.getChildAt(0);//禁止点击标签切换页面
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            if (child != null) {
                child.setClickable(false);
            }
        }
    }

    /**
     * On back press, getPopupWindowType returns 1 only when the first page's static popup was
     * showing, and it dismisses that popup. The event is then returned unhandled and the activity
     * is not finished here. Any other case finishes the activity, so a showing popup takes one
     * press and the next press leaves.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            int type = HotAcSelectFragment1.getPopupWindowType();
            if (type == 1){
                return false;
            }else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @NonNull
    @Override
    public HotAcSelectPresenter createPresenter() {
        return new HotAcSelectPresenter(this);
    }

    @OnClick({R.id.iv_return, R.id.rl_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_next:
                break;
        }
    }

    //上一个fragment向activity传递数据
    public void nextFragment(Map map){
        // Stored before the page switch, so the second page finds the map through fragmentSubmit
        // once it is shown.
        this.mMap = map;
        vp_essence.setCurrentItem(1);
    }

    //下一个fragment接收activity传递的数据
    public Map fragmentSubmit(){
        return mMap;
    }
}
