/*
 * Shows the list of paintings the user entered into one activity, fetched page by page from the
 * server with the activity ID passed in the launching intent under "aId". init sets up the
 * RecyclerView and adapter, then getListData resets the page counter to 1 and getData sends a GET
 * request whose success callback hands the response data to setData. setData either shows the
 * empty-result layout or passes the rows to the adapter. The page field is shared by the request
 * methods and setData, and its value decides whether rows replace the list or extend it;
 * getPageData advances it by one to load the next page.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MineActivityDetailBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class ParticipationDetailActivity extends BaseMvpActivity<ParticipationDetailContract.IView, ParticipationDetailPresenter> implements ParticipationDetailContract.IView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    //获取的分页数据
    private int page;
    //获取的总页数
    private int mListDataPage;

    private ParticipationDetailAdapter myAdapter;

    private String aId;//活动ID

    @NonNull
    @Override
    public ParticipationDetailPresenter createPresenter() {
        return new ParticipationDetailPresenter(this);
    }

    protected void init() {
        initView();
        getListData();
    }


    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        myAdapter = new ParticipationDetailAdapter(this);

        // aId must be read before getListData runs, because getData builds the request URL from
        // it.
        aId = getIntent().getStringExtra("aId");
        getListData();


    }

    @OnClick({R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 从第一页重新获取数据
     */
    public void getListData() {
        //默认加载第一页
        page = 1;
        getData(page);
    }

    public void getData(int page) {
        // The request is tagged with this activity so OkGo can find or cancel it by tag, and
        // DialogCallback gets the activity as its context.
        OkGo.<LzyResponse<MineActivityDetailBean>>get(ApiService.getUserActivityPaintsList(aId, page))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MineActivityDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineActivityDetailBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        // setData reads the page field rather than this method's argument when it
                        // decides between replacing and appending rows.
                        setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MineActivityDetailBean>> response) {
                        // On failure only a toast with the exception message appears; the list and
                        // the page counter are left as they are.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * 获取下一页数据
     */
    public void getPageData() {
        // Example: after the first load page is 1, so one call requests page 2 and setData appends
        // its rows.
        page++;
        getData(page);
    }

    private void setData(MineActivityDetailBean bean) {
        // When the total page count is 0, the empty layout is shown and the adapter is not
        // touched.
        mListDataPage = bean.getPages();
        //获取到的总页数为0的话，页面显示空白页面
        if (mListDataPage == 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
        } else {
            //有数据的话，隐藏空白页面
            mRlNullResult.setVisibility(View.GONE);
            //先设置到第一页的数据
            if (page == 1) {
                // On page 1 the adapter takes the list first and is only then attached, because
                // the adapter's item count reads its list, which is still null before addAll.
                myAdapter.addAll(bean.getList(), page);
                recyclerView.setAdapter(myAdapter);
            }
            //后续页追加数据后刷新
            else {
                myAdapter.addAll(bean.getList(), page);
                // Later pages go into the same list, and notifyDataSetChanged redraws every row,
                // which also brings back the divider on the row that was last before.
                myAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_participation;
    }
}
