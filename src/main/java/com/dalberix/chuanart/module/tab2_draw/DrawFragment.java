/*
 * Hosts the drawing tab. It inflates its own layout and connects a TabLayout to a ViewPager of
 * three list pages through DrawFragmentAdapter. It also sends search input on to those pages. A
 * keyboard send action, or a call to setRefreshData, builds or receives a parameter map and pushes
 * it through the adapter to every page, and each page then reloads from page one. Tapping the text
 * field opens a separate query screen, and the select button opens the filter screen with the
 * current filter map.
 */
package com.dalberix.chuanart.module.tab2_draw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.QueryActivity;
import com.dalberix.chuanart.module.tab2_draw.search.SearchFilterActivity;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DrawFragment extends BaseFragment implements View.OnClickListener {
    private TabLayout tab_essence;
    private ViewPager vp_essence;
    private DrawFragmentAdapter mAdapter;
    private  EditText mEtImport;
    private  View mView;
    /**
     * Holds the filter map last passed to setRefreshData and sends it to the filter screen; a
     * keyword typed into the text field is not stored here.
     */
    private Map searchMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built here rather than through getLayoutId, and mView must be assigned
        // before initTab, because initTab finds the select button through mView.
        mView = inflater.inflate(R.layout.tab2_fragment_main, container, false);
        initTab(mView);
        return mView;
    }

    @Override
    protected void init() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Scrolls whichever page is selected back to its first item; it does nothing until initTab has
     * created the adapter and pager.
     */
    public void toTop() {
        if (mAdapter != null && vp_essence!=null) {
            mAdapter.toTop(vp_essence.getCurrentItem());
        }
    }

    public static DrawFragment newInstance() {
        return new DrawFragment();
    }

    public void initTab(View view) {
        tab_essence = (TabLayout) view.findViewById(R.id.tab_essence);
        vp_essence = (ViewPager) view.findViewById(R.id.vp_essence);
        mEtImport= (EditText) view.findViewById(R.id.et_import);
        mView.findViewById(R.id.tv_select).setOnClickListener(this);

                        String [] tiles = getResources().getStringArray(R.array.home_tab);
                        mAdapter = new DrawFragmentAdapter(getChildFragmentManager(),Arrays.asList(tiles));
                        //ViewPager加载adapter
                        vp_essence.setAdapter(mAdapter);
                        //TabLayout 加载viewpager
                        tab_essence.setupWithViewPager(vp_essence);
                        // With three pages, a limit of 3 lets the pager create every page once it
                        // lays out, so the adapter holds a reference to each page before a search
                        // refreshes them.
                        vp_essence.setOffscreenPageLimit(3);

                        mEtImport.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                                // Fires for the keyboard's send action or an Enter key event; the
                                // trimmed text goes into a new map under "keyword" as its only
                                // entry, and that map replaces any filter on every page.
                                if (actionId == EditorInfo.IME_ACTION_SEND
                                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                    String keyword=mEtImport.getText().toString().trim();
                                    HashMap map=new HashMap();
                                    map.put("keyword",keyword);
                                    mAdapter.setRefreshData(map);
                                }

                                // Returning false leaves the event unconsumed, so the editor's
                                // default handling still runs.
                                return false;
                            }
                        });

                        mEtImport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent go2Query=new Intent(getActivity(), QueryActivity.class);
                                // Tells the query screen which fragment opened it.
                                go2Query.putExtra("startModel","DrawFragment");
                                startActivity(go2Query);
                            }
                        });

    }
    @Override
    public void onClick(View v) {
        //跳转到筛选界面
        if (v.getId()==R.id.tv_select){
            Intent intent = new Intent(getActivity(), SearchFilterActivity.class);
            // Request code 1 identifies this screen's result when it returns.
            intent.putExtra("data",(Serializable)searchMap);
            startActivityForResult(intent,1);
        }
    }
    /**
     * Stores the filter map, clears the keyword field, and reloads every page with the map; it
     * needs initTab to have run, because mEtImport and mAdapter are used directly.
     */
    public void setRefreshData(HashMap searchMap) {
        this.searchMap=searchMap;
        ShowUtil.Loge("筛选数据");
        mEtImport.setText("");
        mAdapter.setRefreshData(searchMap);
    }
}
