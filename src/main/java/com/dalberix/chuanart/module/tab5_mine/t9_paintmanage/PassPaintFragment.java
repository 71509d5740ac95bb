/*
 * Shows a two-column, pull-to-refresh, paged grid of paintings loaded through a
 * PaintManagePresenter whose status is set to 1, and lets the user open, edit or delete each one.
 * init wires up the grid and its listeners, then calls refresh. refresh, pull-to-refresh and
 * load-more each send a page number to getData, and the presenter answers through GeneralCallback,
 * which passes page data to refreshData or reloads from page 1. The page counter and mLoadingMore
 * are shared between the requests and the callback, so a failed load-more can step the page back.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.base_mvp.ItemClickCallBack;
import com.dalberix.chuanart.bean.PagingBean;
import com.dalberix.chuanart.bean.PaintManageBean;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.editpaint.EditPaintActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.Serializable;

public class PassPaintFragment extends BaseFragment implements TestContract.IView {
    @BindView(R.id.fpp_swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fpp_swipe_recycler)
    SwipeRecyclerView mRecyclerView;
    /**
     * Page last requested from the presenter; it is reset to 1 on every refresh and grows by one
     * per load-more.
     */
    private int page;
    protected PaintManagePresenter paintManagePresenter;
    /**
     * Page count reported by the last response; refreshData compares it with page to tell whether
     * more pages remain.
     */
    private int mListDataPage;
    private boolean isEdit = false;
    private PaintManageAdapter mAdapater;
    private int posi;
    /**
     * Item count from the last response, passed on to the big-picture screen.
     */
    private int total;
    /**
     * True from a load-more request until its response, so that a failure rolls back the page only
     * for a load-more and not for a refresh.
     */
    private boolean mLoadingMore;

    /**
     * Turns the pull-to-refresh gesture on or off without touching the list.
     */
    public void setSwipeRefreshLayout(boolean isOk) {
        mRefreshLayout.setEnabled(isOk);
    }

    @Override
    protected void init() {
        GridLayoutManager gridlayoutmanager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridlayoutmanager);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecyclerView.addFooterView(loadMoreView.initFirst());
        mRecyclerView.setLoadMoreView(loadMoreView.initFirst());
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        mAdapater = new PaintManageAdapter(getActivity());
        mAdapater.setItemClick(itemClickCallBack);
        mRecyclerView.setAdapter(mAdapater);
        // The first page is requested only after the adapter is attached, so the response has
        // somewhere to go.
        refresh();
    }

    public void refresh() {
        // Calling setRefreshing from code shows the spinner but does not call onRefresh, so the
        // request is sent here directly; the listener below handles user pulls, which show the
        // spinner themselves.
        mRefreshLayout.setRefreshing(true);
        page = 1;
        getPresenter().getData(page);
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            getPresenter().getData(page);
        }
    };

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            page = page + 1;
            mLoadingMore = true;
            getPresenter().getData(page);
        }
    };

    /**
     * The adapter is told as well, and while editing, taps that would open the big picture are
     * ignored.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        mAdapater.setEdit(isEdit);
    }

    ItemClickCallBack itemClickCallBack = new ItemClickCallBack() {
        @Override
        public void onClickItem(int id, int position) {
            if (isFastClick(position)) return;
            switch (id) {
                case 1:
                    // Opening the large view is blocked in edit mode; the whole list goes along
                    // with the tapped position and total so that screen can page through the same
                    // items.
                    if (isEdit) return;
                    Intent intent1 = new Intent(getActivity(),
                            BigPainterActivity.class);
                    intent1.putExtra("activity", "PaintManageActivity");
                    intent1.putExtra("position", position);
                    intent1.putExtra("total",total);
                    intent1.putExtra("status",getPresenter().status);
                    intent1.putExtra("ListDate", (Serializable) mAdapater.getPictureBean());
                    getActivity().startActivity(intent1);
                    break;
                case 2:
                    // posi records which item went to the editor; the item itself travels as the
                    // PaintManageBean extra.
                    posi = position;
                    Intent intent = new Intent(getActivity(), EditPaintActivity.class);
                    intent.putExtra("PaintManageBean", mAdapater.getItemData(position));
                    getActivity().startActivity(intent);
                    break;
                case 3:
                    // No dialog appears for a position the adapter has no item for.
                    if (null == mAdapater.getItemData(position)) return;
                    showDialogView(position);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the delete confirmation from the published-work dialog layout, hiding its number and
     * showing a question label instead.
     */
    private void showDialogView(int position) {
        View mView = dialogCreate(R.layout.dialog_published_work, true);
        mView.findViewById(R.id.tv_number).setVisibility(View.INVISIBLE);
        mView.findViewById(R.id.tv_label).setVisibility(View.VISIBLE);
        ((TextView) mView.findViewById(R.id.tv_label)).setText("确定删除画作吗？");
        ((TextView) mView.findViewById(R.id.iv_delete)).setText("删除");
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request; the item's hId and its position go to
                // deleteData.
                dialog.dismiss();
                getPresenter().deleteData(mAdapater.getItemData(position).gethId(), position);
            }
        });
        dialog.show();
    }

    @Override
    public void GeneralCallback(int action, BaseBean bean, Object... data) {
        // Every response, success or failure, stops the refresh spinner.
        mRefreshLayout.setRefreshing(false);
        switch (action) {
            case 701:
                mLoadingMore = false;
                PagingBean<PaintManageBean> current = (PagingBean<PaintManageBean>) bean;
                refreshData(current);
                break;
            case 702:
                // Action 702 reloads everything from page 1 instead of changing the list in place.
                refresh();
                break;
            default:
                ShowUtil.Toast("失败：" + data[0]);
                // A failed load-more steps page back, so the next scroll asks for the same page
                // again: if page 3 fails, page becomes 2 and the next onLoadMore requests 3.
                if (mLoadingMore) {
                    mLoadingMore = false;
                    page = page - 1;
                    mRecyclerView.loadMoreFinish(false, true);
                }
                break;
        }
    }


    /**
     * Example: pages "3" with page 3 is the last page, so loadMoreFinish gets false as its second
     * argument; with page 2 it gets true and the footer keeps loading. Pages 0 shows the empty
     * state and adds nothing.
     */
    private void refreshData(PagingBean<PaintManageBean> current) {
        mListDataPage = DisplayUtil.stringToInt(current.getPages());
        total = DisplayUtil.stringToInt(current.getTotal());
        if (mListDataPage == 0) {
            setNoData(true);
        } else if (mListDataPage == page) {
            mAdapater.addAll(current.getList(), page);
            mRecyclerView.loadMoreFinish(false, false);
        } else {
            mAdapater.addAll(current.getList(), page);
            mRecyclerView.loadMoreFinish(false, true);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pass_paint;
    }

    /**
     * Created lazily on first use and kept afterwards; status 1 is set only here and is later
     * forwarded to BigPainterActivity.
     */
    protected PaintManagePresenter getPresenter() {
        if (null == paintManagePresenter) {
            paintManagePresenter = new PaintManagePresenter(this, getActivity());
            paintManagePresenter.status = 1;
        }
        return paintManagePresenter;
    }
}
