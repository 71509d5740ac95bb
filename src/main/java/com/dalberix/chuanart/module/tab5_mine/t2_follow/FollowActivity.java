/*
 * Shows the user's followed artists as a paged list with a load-more footer and a delete action on
 * each row. `init` sets up the list and asks the presenter for page 1. The presenter's callbacks
 * append each page or roll the page counter back. A delete tap sends the artist id and type to the
 * presenter. When the removal succeeds, an `UpDataEvent` is posted and the list reloads from page
 * 1. The `page` field is the shared state: load-more raises it before the request and a failed
 * request lowers it again.
 */
package com.dalberix.chuanart.module.tab5_mine.t2_follow;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.MindFollowBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.tab5_mine.t2_follow.util.SwipeItemLayout;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户收藏
 * Describe：This is FollowActivity
 */
public class FollowActivity extends BaseMvpActivity<FollowContract.IView, FollowPresenter> implements FollowContract.IView {

    /**
     * Made visible when a loaded page comes back with an empty list; this file never hides it
     * again.
     */
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;        // 列表

    private FollowAdapter myAdapter;
    private MindFollowBean mListData;

    /**
     * Page last requested. Load-more increments it before the request goes out, and
     * `getDataListError` decrements it so the next scroll asks for the same page again.
     */
    private int page;                             // 列表页码
    private int mPosition;                        // 当前列表中选中的position
    /**
     * Total page count from the latest response, compared with `page` to decide whether the footer
     * keeps offering more.
     */
    private int mListDataPage;                    // 总页数

    SwipeMenuCreator mCreator;

    /**
     * This activity is passed as both view and context; the model uses the context for its request
     * dialog.
     */
    @NonNull
    @Override
    public FollowPresenter createPresenter() {
        return new FollowPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_follow;
    }

    /**
     * The adapter and listeners are set up before the first request, so the success callback
     * always finds them in place.
     */
    @Override
    protected void init() {
        initRecyclerView();
        getListData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));      // 布局管理器
        // The touch listener lets a row be swiped open to reveal its delete button.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        myAdapter = new FollowAdapter(this);

        // The same footer view is both added to the list and registered as the load-more view, so
        // the library can show its loading and finished states in it.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView);            // 添加为Footer
        recyclerView.setLoadMoreView(loadMoreView);          // 设置View。
        recyclerView.setLoadMoreListener(mLoadMoreListener);
        // A delete tap stores the row position and forwards the artist id and type, converted to
        // strings, to the presenter.
        myAdapter.setOnItemClickListener(new FollowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String artistId, int type) {
                mPosition = position;
                getPresenter().setRemoveFollow(artistId+"",type+"");
            }
        });
    }

    /**
     * 获取列表
     */
    public void getListData() {
        // Resetting to 1 makes the adapter replace its list instead of appending to it.
        page = 1;
        getPresenter().getDataList(page);
    }

    @Override
    public void getDataListSuccess(MindFollowBean mListData) {
        // An empty page shows the empty-result view and returns before the adapter, the stored
        // data or the load-more state are touched.
        if (mListData.getList().size() <= 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            return;
        }
        this.mListData = mListData;
        mListDataPage = mListData.getPages();

        // `loadMoreFinish(dataEmpty, hasMore)`. The adapter is only set on page 1, because
        // `addAll` swaps the list for page 1 without notifying. For example, with 3 pages: page 1
        // sets the adapter with hasMore true, page 2 appends with hasMore true, and page 3 appends
        // with hasMore false. A single-page result sets the adapter with hasMore false.
        if (mListDataPage == 1) {
            myAdapter.addAll(mListData.getList(), page);
            recyclerView.setAdapter(myAdapter);
            recyclerView.loadMoreFinish(false, false);
        } else if (page == mListDataPage) {
            myAdapter.addAll(mListData.getList(), page);
            recyclerView.loadMoreFinish(false, false);
        } else if (page == 1) {
            myAdapter.addAll(mListData.getList(), page);
            recyclerView.setAdapter(myAdapter);
            recyclerView.loadMoreFinish(false, true);
        } else {
            myAdapter.addAll(mListData.getList(), page);
            recyclerView.loadMoreFinish(false, true);
        }
        // Clears the adapter's per-view click timestamps so taps on freshly loaded rows are not
        // rejected as repeats.
        myAdapter.reloadClick();
    }

    /**
     * Only a failed later page is rolled back and re-enabled for load-more. A failed page 1 leaves
     * the list as it was.
     */
    @Override
    public void getDataListError() {
        if (page > 1) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    /**
     * 加载更多接口回调
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            getPresenter().getDataList(page);
        }
    };

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finishCallBack();
                break;
        }
    }

    /**
     * Sets `MineResultCode` with an empty intent before finishing, so the calling screen receives
     * that result code.
     */
    private void finishCallBack() {
        Intent intent = new Intent();
        setResult(SingleCode.Callback.MineResultCode, intent);
        finish();
    }

    @Override
    public void setRemoveFollowSuccess() {
        // Other subscribers are notified first, then the list is fetched again from page 1, which
        // replaces the adapter's data with the server's current list.
        EventBus.getDefault().post(new UpDataEvent(true, true,false, false, true));
        getListData();
    }
}
