/*
 * Screen where the user picks painter, category, size and year-range filters for a draw search and
 * returns them to the caller as a string map. init reads earlier choices from the "data" extra
 * map, asks the presenter for filter data, and sets up two non-scrolling three-column grids whose
 * tap listeners update mPId and mName. getDataSuccess splits the painter and category lists into a
 * first six shown at once and a remainder held back for the expand toggles in onViewClicked.
 * Confirm reads the painter id and year texts from the views, puts all five values into a map
 * under the same keys init reads, and returns it with SingleCode.Callback.DrawResultCode. Reset
 * restarts this screen with an empty map.
 */
package com.dalberix.chuanart.module.tab2_draw.search;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.DrawFilterBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面筛选页面
 *
 */

public class SearchFilterActivity extends BaseMvpActivity<SearchFilterContract.IView, SearchFilterPresenter> implements SearchFilterContract.IView {
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.sl_content)
    ScrollView mSlContent;
    @BindView(R.id.rv_recycler_painter)
    RecyclerView mRecyclerPainter;//画家列表
    @BindView(R.id.re_recycler_classify)
    RecyclerView mRecyclerClassify;//画分类列表
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.rl_button)
    RelativeLayout mRlButton;
    @BindView(R.id.tv_extend_painter)
    TextView mTvExtendPainter;
    @BindView(R.id.tv_extend_classify)
    TextView mTvExtendClassify;
    @BindView(R.id.iv_extend_painter)
    ImageView mIvExtendPainter;
    @BindView(R.id.iv_extend_classify)
    ImageView mIvExtendClassify;// 展开按钮
    @BindView(R.id.iv_size_big)
    ImageView mIvSizeBig;
    @BindView(R.id.iv_size_medium)
    ImageView mIvSizeMedium;
    @BindView(R.id.iv_size_small)
    ImageView mIvSizeSmall;// 画的尺寸
    @BindView(R.id.iv_reset)
    ImageView mIvReset;
    @BindView(R.id.iv_confirm)
    ImageView mIvConfirm;
    @BindView(R.id.et_start_time)
    EditText mEtStartTime;
    @BindView(R.id.et_end_time)
    EditText mEtEndTime;
    /**
     * False while the painter grid holds only the first part of the painters, true after
     * mPainterListSecond has been appended with addEx; each expand tap flips it.
     */
    public boolean dataTypePainter; //标志展开合并两种状态
    /**
     * Same toggle state for the category grid and mCatagoryListSecond.
     */
    public boolean dataTypeClassify; //标志展开合并两种状态
    //所有筛选的结果
    private String mName;//分类名
    /**
     * "1", "2" or "3" for the big, medium and small icons, or null when no size is chosen.
     */
    private String mSize;//尺寸
    /**
     * Replaced with the painter adapter's getPid() when confirm is pressed, so the adapter's
     * current choice is what gets returned.
     */
    private String mPId;//画家
    /**
     * Both year values are re-read from the EditTexts and trimmed on confirm, so an untouched
     * field is returned as an empty string, not null.
     */
    private String mStartTime;
    private String mEndTime;

    @NonNull
    @Override
    public SearchFilterPresenter createPresenter() {
        return new SearchFilterPresenter(this, this);
    }


    @Override
    protected void init() {
        Intent intent = getIntent();
        // Any key missing from the map yields null, and setViewData treats null as nothing
        // preselected; reset passes an empty HashMap, so every value starts as null.
        Map<String, String> map = (Map<String, String>) intent.getSerializableExtra("data");
        mPId = map .get("pId");
        mName = map .get("cName");
        mSize = map .get("size");
        mStartTime = map .get("startTime");
        mEndTime = map.get("endTime");

        // getDataSuccess fills both adapters created further down, so the result has to arrive
        // after init has finished.
        getPresenter().getData();
        mRecyclerPainter = (RecyclerView) findViewById(R.id.rv_recycler_painter);
        mRecyclerClassify = (RecyclerView) findViewById(R.id.re_recycler_classify);
        // Vertical scrolling is turned off so the grid lays out all its rows and the surrounding
        // ScrollView does the scrolling; the category grid below is built the same way.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        final GridLayoutManager gridLayoutManagerClassify = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerPainter.setLayoutManager(gridLayoutManager);
        mRecyclerClassify.setLayoutManager(gridLayoutManagerClassify);
        // Only the painter adapter is given the incoming choice; the category adapter starts with
        // nothing marked even when mName came in from the intent.
        myAdapterPainter = new SearchFilterAdapterPainter(this, mPId);
        myAdapterClassify = new SearchFilterAdapterClassify(this);
        myAdapterPainter.setOnItemClickListener(new SearchFilterAdapterPainter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String pId) {
                mPId = pId;
                Log.e(TAG, "onItemClick :" + pId);
            }
        });
        // mName changes only on a tap; otherwise the value from the intent is returned unchanged
        // on confirm.
        myAdapterClassify.setOnItemClickListener(new SearchFilterAdapterClassify.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String name) {
                mName = name;
                Log.e(TAG, "onItemClick :" + name);
            }
        });

        setViewData();
    }

    /**
     * Restores the size icon and the year texts from the incoming values; a size other than "1",
     * "2" or "3" marks no icon.
     */
    private void setViewData() {
        if (mSize != null) {
            if ("1".equals(mSize)) {
                mIvSizeBig.setImageResource(R.mipmap.icon_filter_select2);
            } else if ("2".equals(mSize)) {
                mIvSizeMedium.setImageResource(R.mipmap.icon_filter_select2);
            } else if ("3".equals(mSize)) {
                mIvSizeSmall.setImageResource(R.mipmap.icon_filter_select2);
            }
        }

        if (mStartTime != null) {
            mEtStartTime.setText(mStartTime);
        }
        if (mEndTime != null) {
            mEtEndTime.setText(mEndTime);
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_extend_painter, R.id.iv_extend_painter, R.id.tv_extend_classify, R.id.iv_extend_classify, R.id.iv_size_big, R.id.iv_size_medium, R.id.iv_size_small, R.id.iv_reset, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_extend_painter:
            case R.id.iv_extend_painter:
                final List<String> mPainterDataEx = new ArrayList<>();
                for (int index = 20; index < 60; index++) {
                    mPainterDataEx.add("徐悲鸿" + index);
                }

                // The first tap turns the arrow 180 degrees and appends the held-back painters;
                // the next tap removes them again. With 10 painters the grid goes from 6 items to
                // 10 and back to 6.
                if (!dataTypePainter) {
                    mIvExtendPainter.setRotation(180);
                    myAdapterPainter.addEx(mPainterListSecond);
                    dataTypePainter = true;

                } else {
                    mIvExtendPainter.setRotation(0);
                    myAdapterPainter.removeEx(mPainterListSecond);
                    dataTypePainter = false;
                }

                break;
            case R.id.tv_extend_classify:
            case R.id.iv_extend_classify:
                List<String> mClassifyDataEx = new ArrayList<>();
                for (int index = 20; index < 60; index++) {
                    mClassifyDataEx.add("山水画" + index);
                }
                // removeEx drops as many items from the end as mCatagoryListSecond holds, so it
                // takes off exactly what addEx appended.
                if (!dataTypeClassify) {
                    mIvExtendClassify.setRotation(180);
                    myAdapterClassify.addEx(mCatagoryListSecond);
                    dataTypeClassify = true;

                } else {
                    mIvExtendClassify.setRotation(0);
                    myAdapterClassify.removeEx(mCatagoryListSecond);
                    dataTypeClassify = false;
                }

                break;
            // The three sizes exclude each other: tapping the chosen one clears mSize to null, and
            // tapping another sets its code and resets the other two icons. With mSize "2",
            // tapping big gives "1" and returns medium to select1.
            case R.id.iv_size_big:
                if ("1".equals(mSize)) {
                    mSize = null;
                    mIvSizeBig.setImageResource(R.mipmap.icon_filter_select1);
                } else {
                    mSize = "1";
                    mIvSizeBig.setImageResource(R.mipmap.icon_filter_select2);
                    mIvSizeMedium.setImageResource(R.mipmap.icon_filter_select1);
                    mIvSizeSmall.setImageResource(R.mipmap.icon_filter_select1);
                }


                break;
            case R.id.iv_size_medium:
                if ("2".equals(mSize)) {
                    mSize = null;
                    mIvSizeMedium.setImageResource(R.mipmap.icon_filter_select1);
                } else {
                    mSize = "2";
                    mIvSizeBig.setImageResource(R.mipmap.icon_filter_select1);
                    mIvSizeMedium.setImageResource(R.mipmap.icon_filter_select2);
                    mIvSizeSmall.setImageResource(R.mipmap.icon_filter_select1);
                }

                break;
            case R.id.iv_size_small:
                if ("3".equals(mSize)) {
                    mSize = null;
                    mIvSizeSmall.setImageResource(R.mipmap.icon_filter_select1);
                } else {
                    mSize = "3";
                    mIvSizeBig.setImageResource(R.mipmap.icon_filter_select1);
                    mIvSizeMedium.setImageResource(R.mipmap.icon_filter_select1);
                    mIvSizeSmall.setImageResource(R.mipmap.icon_filter_select2);
                }

                break;
            case R.id.iv_reset:
                this.finish();
                // The new instance gets an empty map, so every filter starts at null.
                // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to it, so
                // its confirm still reaches the original caller.
                startActivity(new Intent(this, SearchFilterActivity.class).putExtra("data", new HashMap<String, String>()).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                // Zero enter and exit animations keep the restart from showing as a screen change.
                overridePendingTransition(0,0);

                break;
            case R.id.iv_confirm:
                // checkClick always returns true, so confirm always returns a result and closes
                // the screen.
                if (checkClick()) {
                    Intent intent = new Intent();
                    Map<String,String> map = new HashMap<>();
                    map.put("pId", mPId);
                    map.put("cName", mName);
                    map.put("size", mSize);
                    map.put("startTime", mStartTime);
                    map.put("endTime", mEndTime);
                    // The HashMap is sent as a Serializable extra under the key
                    // "SearchFilterActivity"; filters that were never set travel as null values.
                    intent.putExtra("SearchFilterActivity", (Serializable) map);
                    this.setResult(SingleCode.Callback.DrawResultCode, intent);
                    finish();
                }
                break;
        }
    }
    /**
     * Used for its side effects: it takes the painter id from the adapter and copies the trimmed
     * year texts into the fields that confirm sends.
     */
    private boolean checkClick() {
        mPId = myAdapterPainter.getPid();

        mStartTime = mEtStartTime.getText().toString().trim();
        mEndTime = mEtEndTime.getText().toString().trim();
        return true;
    }

    /**
     * Requires both trimmed year fields to be non-empty; otherwise it shows a toast asking for
     * both years and returns false.
     */
    private boolean checkTime() {
        mStartTime = mEtStartTime.getText().toString().trim();
        mEndTime = mEtEndTime.getText().toString().trim();
        if (mStartTime.length() > 0 && mEndTime.length() > 0) {
            return true;
        } else {
            ShowUtil.Toast( "请输入开始与结束的年代");
            return false;
        }

    }
    /**
     * Painters are split here: the first list holds at most six for the initial grid, and the
     * second holds the rest for the expand toggle.
     */
    List<DrawFilterBean.PainterListBean> mPainterListFirst = new ArrayList<>();
    List<DrawFilterBean.PainterListBean> mPainterListSecond = new ArrayList<>();
    /**
     * The category lists hold only the names taken from the bean, split six and rest in the same
     * way.
     */
    List<String> mCatagoryListFirst = new ArrayList<>();
    List<String> mCatagoryListSecond = new ArrayList<>();
    private SearchFilterAdapterPainter myAdapterPainter;
    private SearchFilterAdapterClassify myAdapterClassify;

    @Override
    public void getDataSuccess(DrawFilterBean bean) {
        // With 10 painters, indices 0 to 5 go to the first list and 6 to 9 to the second; with 4,
        // all go to the first and the second stays empty. Categories are split only when painters
        // exist, so with no painters the empty-result layout shows even if categories came back.
        if (bean.getPainterList().size() > 0) {
            if (bean.getPainterList().size() > 6) {
                for (int index = 0; index < 6; index++) {
                    mPainterListFirst.add(bean.getPainterList().get(index));
                }
                for (int index = 6; index < bean.getPainterList().size(); index++) {
                    mPainterListSecond.add(bean.getPainterList().get(index));
                }
            } else {
                for (int index = 0; index < bean.getPainterList().size(); index++) {
                    mPainterListFirst.add(bean.getPainterList().get(index));
                }
            }

            if (bean.getCatagoryList().size() > 6) {
                for (int index = 0; index < 6; index++) {
                    mCatagoryListFirst.add(bean.getCatagoryList().get(index).getName());
                }
                for (int index = 6; index < bean.getCatagoryList().size(); index++) {
                    mCatagoryListSecond.add(bean.getCatagoryList().get(index).getName());
                }
            } else {
                for (int index = 0; index < bean.getCatagoryList().size(); index++) {
                    mCatagoryListFirst.add(bean.getCatagoryList().get(index).getName());
                }
            }

            // Both adapters are filled before they are attached, so each grid's first layout
            // already has its items.
            myAdapterPainter.addAll(mPainterListFirst, 0);
            myAdapterClassify.addAll(mCatagoryListFirst, 0);
            mRecyclerPainter.setAdapter(myAdapterPainter);
            mRecyclerClassify.setAdapter(myAdapterClassify);
        } else {
            // With no painters, the empty-result view replaces the filter content and the
            // reset/confirm bar.
            mRlNullResult.setVisibility(View.VISIBLE);
            mSlContent.setVisibility(View.GONE);
            mRlButton.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.tab2_search_filter;
    }


}
