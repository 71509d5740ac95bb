/*
 * Runs the search results screen: an input box, a suggestion list that appears while the user
 * types, and a TabLayout/ViewPager pair whose pages show results for the query. The first query
 * and startModel come from the launching Intent. Typing asks the presenter for suggestions, which
 * return through SuggestResult into Query_Fuzzy_Adapter. Choosing a suggestion, or pressing
 * send/Enter, pushes the query to the pages through SearchAdapter.refreshData and hides the
 * suggestions. isClickItem stops the setText made for a chosen suggestion from starting another
 * suggestion request.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.SuggestBean;
import com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.adapter.Query_Fuzzy_Adapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<SearchContract.IView, SearchPresenter> implements SearchContract.IView {
    @BindView(R.id.et_import)
    EditText mEtImport;

    @BindView(R.id.tv_return)
    TextView mTvReturn;

    @BindView(R.id.rl_tab)
    RelativeLayout mHgroup;

    @BindView(R.id.recycler_fuzzy)
    RecyclerView mRecyclerFuzzy;

    private TabLayout tab_essence;
    private ViewPager vp_essence;
    private List<String> titles;
    private View mView;
    private SearchAdapter adapter;
    private String startModel;
    private Query_Fuzzy_Adapter FuzzyAdapter;
    /**
     * Set just before a chosen suggestion is written into the box. afterTextChanged uses it to
     * tell that edit apart from typing, and skips one lookup.
     */
    private boolean isClickItem = false;
    private List<Fragment> datas;

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_activity_search;
    }

    @Override
    protected void init() {
        // Must be read before initTab, which uses it to choose the tabs and passes it on to
        // SearchAdapter.
        startModel = getIntent().getStringExtra("startModel");
        initTab();
    }

    /**
     * TabLayout+viewPager+fragment初始化
     */
    private void initTab() {
        String searchContent = getIntent().getStringExtra("searchContent");
        // This text is set before the TextWatcher is attached further down, so the initial query
        // does not trigger a suggestion request.
        mEtImport.setText(searchContent);

        tab_essence = (TabLayout) findViewById(R.id.tab_essence);
        vp_essence = (ViewPager) findViewById(R.id.vp_essence);

        titles = new ArrayList<String>();

        // Launching from "DrawFragment" hides the tab strip and leaves one title, so the pager has
        // one page. Any other value gives two titles and two pages.
        if ("DrawFragment".equals(startModel)) {
            mHgroup.setVisibility(View.GONE);
        } else {
            titles.add("画家");
        }
        titles.add("画作");

        // titles must be complete by this point, because SearchAdapter takes its page count from
        // that list.
        adapterInit(searchContent);

        //软件盘回车，隐藏模糊查找列表
        mEtImport.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the send IME action or a hardware Enter key. event can be null
                // for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //获取EditText的文字
                    String searchContent = mEtImport.getText().toString().trim();
                    if (adapter != null) {
                        adapter.refreshData(searchContent);
                    }
                    mRecyclerFuzzy.setVisibility(View.GONE);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        //模糊查找适配器
        FuzzyAdapter = new Query_Fuzzy_Adapter(this);
        FuzzyAdapter.setOnItemClickListener(new Query_Fuzzy_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                // The flag is set first because setText below fires afterTextChanged at once,
                // which clears the flag and returns without asking for suggestions.
                isClickItem = true;
                mEtImport.setText(title);
                // Puts the cursor after the last character of the chosen title.
                mEtImport.setSelection(title.length());
                if (adapter != null) {
                    adapter.refreshData(title);
                }
                mRecyclerFuzzy.setVisibility(View.GONE);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerFuzzy.setLayoutManager(layoutManager);
        mRecyclerFuzzy.setAdapter(FuzzyAdapter);

        mEtImport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isClickItem) {
                    isClickItem = false;
                    return;
                }

                // Whitespace-only input counts as empty: "   " trims to length 0 and only hides
                // the list instead of querying.
                int length = s.toString().trim().length();
                String titles = s.toString().trim();
                if (length == 0) {
                    mRecyclerFuzzy.setVisibility(View.GONE);
                } else {
                    // The answer comes back through SuggestResult, which makes the list visible
                    // again.
                    getPresenter().getSuggestData(titles);
                }
            }
        });
    }

    //ViewPager+fragment初始化
    public void adapterInit(String searchContent) {
        // The pager adapter is built from the current titles, searchContent and startModel.
        // setupWithViewPager then creates one tab per page title.
        adapter = new SearchAdapter(getSupportFragmentManager(), titles, searchContent, startModel);
        vp_essence.setAdapter(adapter);
        tab_essence.setupWithViewPager(vp_essence);
    }

    @OnClick({R.id.et_import, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_import:
                // Clicks on the input box are bound but need no action here.
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    @Override
    public void SuggestResult(List<SuggestBean.ListBean> listBean) {
        // Shows the list, then replaces its contents wholesale with the returned beans.
        mRecyclerFuzzy.setVisibility(View.VISIBLE);
        FuzzyAdapter.addAll(listBean);
    }
}
