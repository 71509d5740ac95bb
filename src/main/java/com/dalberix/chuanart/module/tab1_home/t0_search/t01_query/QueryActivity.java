/*
 * Search entry screen. On start it requests hot recommendations through the presenter and loads
 * saved search history from shared preferences, showing both in two grids inside one scroll view.
 * Non-blank typing requests suggestions, and their list then replaces the hot/history area until
 * the box is cleared or back is pressed. Submitting from the keyboard or tapping a suggestion
 * saves the box text to the JSON history and opens SearchActivity, passing the query and the
 * startModel extra received at launch.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.HotRecommendBean;
import com.dalberix.chuanart.bean.SuggestBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.adapter.Query_Fuzzy_Adapter;
import com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.adapter.Query_History_Adapter;
import com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.adapter.Query_Hot_Adapter;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.SearchActivity;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: lists come back through HotRecommendResult and SuggestResult,
 * which the presenter forwards from the model's network callbacks.
 */
public class QueryActivity extends BaseMvpActivity<QueryContract.IView, QueryPresenter> implements QueryContract.IView {
    @BindView(R.id.et_import)
    EditText mEtImport;
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.recycler_hot)
    RecyclerView mRecyclerHot;
    @BindView(R.id.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(R.id.recycler_fuzzy)
    RecyclerView mRecyclerFuzzy;
    @BindView(R.id.iv_delete_icon)
    ImageView mIvDeleteIcon;
    @BindView(R.id.iv_delete_text)
    TextView mIvDeleteText;
    @BindView(R.id.sl_hot_history)
    ScrollView mSlHotHistory;
    private Query_Hot_Adapter HotAdapter;
    private String startModel;
    private Query_History_Adapter HistoryAdapter;
    private Query_Fuzzy_Adapter FuzzyAdapter;
    /**
     * Working copy of the history. showList replaces it whenever the stored JSON is non-empty, and
     * new entries are appended at the end, so the newest search sits last.
     */
    List<String> listHistoryData = new ArrayList<>();
    /**
     * True while the suggestion list is showing in place of hot/history; onKeyDown reads it to
     * choose between hiding suggestions and closing the screen.
     */
    public boolean queryType;
    /*true删除 /false完成*/
    public boolean mDeleteType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // May be null when the launcher set no extra; it is passed unchanged to both adapters and
        // to SearchActivity.
        startModel = intent.getStringExtra("startModel");
        // HotRecommendResult uses HotAdapter, which is created further down, so this response must
        // not be handled before init returns.
        getPresenter().getHotRecommend();

        //不可滑动recycler
        GridLayoutManager hotLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager historyLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRecyclerHot.setLayoutManager(hotLayoutManager);
        mRecyclerHistory.setLayoutManager(historyLayoutManager);
        mRecyclerFuzzy.setLayoutManager(manager);
        HotAdapter = new Query_Hot_Adapter(this, startModel);
        HistoryAdapter = new Query_History_Adapter(this, startModel);
        FuzzyAdapter = new Query_Fuzzy_Adapter(this);
        // Needs HistoryAdapter from the line above, since it fills that adapter from stored
        // history.
        showList();
        FuzzyAdapter.setOnItemClickListener(new Query_Fuzzy_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(String ProductName) {
                startContent(ProductName);
            }
        });


        mEtImport.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {//修改回车键功能
                // Reacts to the send action or any Enter key event; the trimmed text is submitted
                // even when empty. Returning false leaves the event to default handling too.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String searchContent = mEtImport.getText().toString().trim();
                    startContent(searchContent);
                }
                return false;
            }
        });
        mEtImport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: "  " trims to length 0, so suggestions
                // are hidden and no request is made.
                int length = s.toString().trim().length();
                String content = s.toString().trim();
                if (length == 0) {
                    queryType = false;
                    mRecyclerFuzzy.setVisibility(View.GONE);
                    mSlHotHistory.setVisibility(View.VISIBLE);
                } else {
                    // Each change that leaves non-blank text sends its own request; typing "abc"
                    // one letter at a time issues three.
                    getPresenter().getSuggestData(content);
                }
            }
        });
    }

    /**
     * Opens the results screen and finishes this one, so back from the results does not return
     * here. The query may be empty if Enter is pressed on a blank box. The box's text is saved to
     * history first.
     */
    private void startContent(String searchContent) {
        preservationList();
        Intent intent1 = new Intent(QueryActivity.this, SearchActivity.class);
        intent1.putExtra("searchContent", searchContent);
        intent1.putExtra("startModel", startModel);
        startActivity(intent1);
        finish();
    }

    /**
     * et_import is bound here but has no case, so taps on the box do nothing in this method. Both
     * delete controls share one toggle that flips mDeleteType, swaps which control is visible and
     * redraws the history list in the new mode.
     */
    @OnClick({R.id.et_import, R.id.tv_return, R.id.iv_delete_icon, R.id.iv_delete_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.iv_delete_icon:
            case R.id.iv_delete_text:
                if (!mDeleteType) {
                    mIvDeleteIcon.setVisibility(View.GONE);
                    mIvDeleteText.setVisibility(View.VISIBLE);
                    mDeleteType = true;
                    HistoryAdapter.setDelete(mDeleteType);
                    HistoryAdapter.notifyDataSetChanged();
                } else {
                    mIvDeleteIcon.setVisibility(View.VISIBLE);
                    mIvDeleteText.setVisibility(View.GONE);
                    mDeleteType = false;
                    HistoryAdapter.setDelete(mDeleteType);
                    HistoryAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @NonNull
    @Override
    public QueryPresenter createPresenter() {
        return new QueryPresenter(this, this);
    }

    @Override
    public void HotRecommendResult(List<HotRecommendBean.ListBean> HotRecommendList) {
        // The adapter is attached only once data arrives, so the hot grid stays empty until the
        // first successful response.
        HotAdapter.addAll(HotRecommendList);
        mRecyclerHot.setAdapter(HotAdapter);
    }

    @Override
    public void SuggestResult(List<SuggestBean.ListBean> FuzzyList) {
        // Switches to suggestion mode first, so back then returns to hot/history instead of
        // closing; the adapter is attached again on every response.
        queryType = true;
        mRecyclerFuzzy.setVisibility(View.VISIBLE);
        mSlHotHistory.setVisibility(View.GONE);
        FuzzyAdapter.notifyDataSetChanged();
        FuzzyAdapter.addAll(FuzzyList);
        mRecyclerFuzzy.setAdapter(FuzzyAdapter);

    }

    /**
     * Reloads stored history, removes entries equal to the trimmed box text, then appends that
     * text and writes the list back as JSON. Example: stored ["a","b"] with box "a" becomes
     * ["b","a"]. Blank text is never stored and causes no write, though the reload still runs.
     */
    private void preservationList() {
        String searchContent = mEtImport.getText().toString().trim();
        ShowUtil.Loge("保存:" + searchContent);
        // Starts from the stored history: the history list's delete rewrites "004" only.
        showList();
        if (listHistoryData.size() > 0) {
            for (int i = 0; i < listHistoryData.size(); i++) {
                if (searchContent.equals(listHistoryData.get(i))) {
                    listHistoryData.remove(i);
                }
            }
        }
        if (searchContent.length() > 0) {
            listHistoryData.add(searchContent);
            // Saved before showList so the reload reads the updated JSON back into the adapter.
            SPStaticUtils.put(SingleCode.User.HistorySearch, new Gson().toJson(listHistoryData));
            showList();
        }
    }

    /**
     * With no stored JSON (length 0) nothing changes, so the current list and adapter stay as they
     * were. A stored empty array empties listHistoryData but leaves the adapter untouched.
     */
    private void showList() {
        String listJson = SPStaticUtils.getString(SingleCode.User.HistorySearch);
        if (listJson.length() > 0) {
            listHistoryData = new Gson().fromJson(listJson, new TypeToken<List<String>>() {
            }.getType());
            if (listHistoryData.size() > 0) {
                HistoryAdapter.addAll(listHistoryData, 0);
                mRecyclerHistory.setAdapter(HistoryAdapter);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While suggestions are showing, a back press only brings hot/history back and returns
        // false without calling super; otherwise the screen finishes and the event counts as
        // handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (queryType) {
                queryType = false;
                mRecyclerFuzzy.setVisibility(View.GONE);
                mSlHotHistory.setVisibility(View.VISIBLE);
                return false;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
