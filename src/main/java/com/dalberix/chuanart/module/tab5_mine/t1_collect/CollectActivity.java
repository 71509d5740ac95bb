/*
 * Shows the user's collected items as a paged list with per-row like, collect and share actions,
 * plus an edit mode for deleting selected rows or all loaded rows. Pages are requested through the
 * presenter. Results come back to getDataListSuccess, which merges them into mAllList and the
 * adapter and tells the list whether more pages remain. The page counter is shared by the
 * load-more listener, the success handler and the error handler, which steps it back when a
 * request fails. Successful like, collect and delete calls each post an UpDataEvent on EventBus,
 * and collect and delete then reload from page 1.
 */
package com.dalberix.chuanart.module.tab5_mine.t1_collect;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.MindCollectBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.module.share.ShareKey;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏页
 */
public class CollectActivity extends BaseMvpActivity<CollectContract.IView, CollectPresenter> implements CollectContract.IView {
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.rl_bottom_delete)
    RelativeLayout mRlBottomDelete;
    @BindView(R.id.tv_text_delete)
    TextView mTvTextDelete;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    /**
     * Latest non-empty response; its page count and total decide the adapter total and whether
     * load-more stays enabled.
     */
    private MindCollectBean mListData;
    /**
     * Every row loaded so far, page after page; cleared only when page 1 arrives. The share
     * callback indexes it by adapter position, and delete-all reads its CId values.
     */
    private final List<MindCollectBean.ListBean> mAllList = new ArrayList<>();

    /**
     * Page last requested, starting at 1; incremented before each load-more request, reset by
     * getListData and decremented after a failed later page.
     */
    private int page;
    /**
     * Total page count reported by the last non-empty response, compared with page to set the
     * hasMore flag.
     */
    private int mListDataPage;

    @Override
    @NonNull
    public CollectPresenter createPresenter() {
        return new CollectPresenter(this,this);
    }

    @Override
    protected void init() {
        // Only the list is set up here; the data request is made in onResume.
        initRecyclerView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, so rows from later pages loaded
        // earlier are dropped and paging starts over.
        getListData();
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page is advanced before the request. If it fails, getDataListError steps it back, so
            // the next scroll asks for the same page again.
            page++;
            getPresenter().getDataList(page);
        }
    };

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    CollectAdapter myAdapter;
    /**
     * The painting type. Like and collection requests send each row's own type (myAdapter.getType),
     * since article rows are "5".
     */
    private String mType = "6";

    private void initRecyclerView() {
        // 创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached in getDataListSuccess when page 1 arrives, not here.
        myAdapter = new CollectAdapter(this);

        //加载更多
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The footer shows loading progress; setLoadMoreView sends loadMoreFinish results to it,
        // and the listener fires the next page request.
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

        /**
         * 点击其他区域
         */
        myAdapter.setOnItemClickListener(new CollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int tag, List<Integer> list) {
                // tag is shown as the selected count, so 3 gives "删除（3)". list is kept as
                // mSelectData and later passed unchanged to setRemoveCollect.
                if (tag == 0) {
                    mTvTextDelete.setText("删除");
                } else {
                    mTvTextDelete.setText("删除（" + tag + ")");
                }
                mSelectData = list;
            }
        });

        /**
         * 点击喜欢
         */
        myAdapter.setOnItemClickListenerLike(new CollectAdapter.OnItemClickListenerLike() {
            @Override
            public void onItemClick(String mId, int position) {
                // The position is passed through so setUserLikeSuccess can update just that row in
                // place.
                getPresenter().setUserLike(mId, position, myAdapter.getType(position));
            }
        });

        /**
         * 点击收藏
         */
        myAdapter.setOnItemClickListenerCollect(new CollectAdapter.OnItemClickListenerCollect() {
            @Override
            public void onItemClick(String mId, int position) {
                getPresenter().setUserCollection(mId, position, myAdapter.getType(position));
            }
        });

        /**
         * 转发
         */
        myAdapter.setOnItemClickListenerForward(new CollectAdapter.OnItemClickListenerForward() {
            @Override
            public void onItemClick(String mId, int position, Bitmap bitmap) {
                // Relies on mAllList holding rows in the same order as the adapter, since both are
                // filled from the same page lists.
                MindCollectBean.ListBean list = mAllList.get(position);
                // Type 6 shares with mode 1 and type 5 with mode 4; any other type opens no popup.
                // The popup is kept in mPopupWindow so the back key can close it.
                if (list.getType() == 6) {
                    mPopupWindow = ShareKey.setData(1, CollectActivity.this, "http://share.example/share/painting.html?pId=", list.getHobbyId(), list.getUserName(),list.getName(), bitmap).ShareSDKPopupWindow(recyclerView);
                }else if(list.getType()==5){
                    String url = "http://share.example/share/article.html?pId="+list.getpId()+"&newsId=";
                    mPopupWindow = ShareKey.setData(4, CollectActivity.this,url  , list.getHobbyId(), list.getUserName(),list.getName(), bitmap).ShareSDKPopupWindow(recyclerView);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_collect;
    }

    @OnClick({R.id.iv_all_delete, R.id.iv_return, R.id.tv_edit, R.id.iv_delete})
    public void onViewClicked(View view) {
        // Each case matches one of the four views bound to this handler.
        switch (view.getId()) {
            case R.id.iv_all_delete:
                DeleteDialog(1);
                break;
            case R.id.iv_delete:
                DeleteDialog(2);
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_edit:
                // mDeleteType toggles edit mode. Entering shows the delete bar with its label
                // reset, and both branches redraw the adapter so rows can show or hide selection.
                if (!mDeleteType) {
                    mDeleteType = true;
                    mTvEdit.setText("取消");
                    mRlBottomDelete.setVisibility(View.VISIBLE);
                    mTvTextDelete.setText("删除");
                    myAdapter.setDelete(mDeleteType);
                    myAdapter.notifyDataSetChanged();
                } else {
                    mDeleteType = false;
                    mTvEdit.setText("编辑");
                    mRlBottomDelete.setVisibility(View.GONE);
                    myAdapter.setDelete(mDeleteType);
                    myAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 弹出删除Dialog
     *
     * @param tag 1 删除全部，其他 删除选中
     */
    public void DeleteDialog(int tag) {
        // A new dialog is built on every call and is not reused.
        final Dialog dialog = new Dialog(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_collect_delete, null);
        dialog.setContentView(mView);
        // A transparent window background plus full display width lets the layout's own root cover
        // the screen width.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽度
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);

        dialog.setCanceledOnTouchOutside(true);
        // Tapping the layout root dismisses the dialog, so it acts as an outside tap inside the
        // full-width window.
        RelativeLayout relativeRoot = (RelativeLayout) mView.findViewById(R.id.rl_dialog);
        TextView tvNumber = (TextView) mView.findViewById(R.id.tv_number);
        ImageView mCancle = (ImageView) mView.findViewById(R.id.iv_close);
        ImageView mButton = (ImageView) mView.findViewById(R.id.iv_delete);
        relativeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Delete-all gathers ids when the dialog opens, only from rows already loaded into
        // mAllList.
        if (tag == 1) {
            final List<Integer> mSelectAllData = new ArrayList<>();
            for (int i = 0; i < mAllList.size(); i++) {
                mSelectAllData.add(mAllList.get(i).getCId());
            }
            tvNumber.setText("确定删除全部收藏吗？");
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Loge("删除: " + mSelectData);
                    dialog.dismiss();
                    getPresenter().setRemoveCollect(mSelectAllData);
                }
            });
        } else {
            // Deleting the selection needs at least one selected row. Otherwise a toast is shown
            // and the built dialog is never shown.
            if (mSelectData == null || mSelectData.size() <= 0) {
                ShowUtil.Toast("请选择再删除"
                );
                return;
            }
            // With 3 selected rows the prompt reads "确定删除3条收藏吗？".
            tvNumber.setText("确定删除" + mSelectData.size() + "条收藏吗？");
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Loge("删除: " + mSelectData);
                    dialog.dismiss();
                    // mSelectData is read when the button is clicked, not when the dialog opened.
                    getPresenter().setRemoveCollect(mSelectData);
                }
            });
        }
        dialog.show();
    }

    //选中的数据
    private List<Integer> mSelectData;
    /**
     * True while edit mode is on; passed to the adapter to switch row display.
     */
    public boolean mDeleteType;


    /**
     * Restarts paging; the page-1 response clears mAllList before adding rows.
     */
    public void getListData() {
        page = 1;
        getPresenter().getDataList(page);
    }

    @Override
    public void getDataListSuccess(MindCollectBean data) {
        // Page 1 replaces the loaded rows; later pages append to them.
        if (page == 1) {
            mAllList.clear();
        }
        // An empty response on any page swaps the list for the empty view and hides the edit
        // button. mListData and the adapter are left unchanged.
        if (data.getList().size() <= 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            mTvEdit.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        mListData = data;
        mRlNullResult.setVisibility(View.GONE);
        mTvEdit.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        mAllList.addAll(data.getList());
        mListDataPage = mListData.getPages();
        myAdapter.setTotal(mListData.getTotal());
        // loadMoreFinish takes (dataEmpty, hasMore), and the adapter is attached only on page 1.
        // With 3 pages: page 1 takes the third branch (attach, more), page 2 the last (more), page
        // 3 the second (no more). With 1 page, the first branch attaches and disables load-more.
        if (mListDataPage==1){
            myAdapter.addAll(mListData.getList(),page);
            recyclerView.setAdapter(myAdapter);
            recyclerView.loadMoreFinish(false, false);
        }else if (page==mListDataPage){
            myAdapter.addAll(mListData.getList(),page);
            recyclerView.loadMoreFinish(false, false);
        } else if(page==1){
            myAdapter.addAll(mListData.getList(),page);
            recyclerView.setAdapter(myAdapter);
            recyclerView.loadMoreFinish(false, true);
        }else {
            myAdapter.addAll(mListData.getList(),page);
            recyclerView.loadMoreFinish(false, true);
        }

    }

    @Override
    public void getDataListError() {
        // A failed page 1 changes nothing. A failed later page steps back and reports more pages,
        // so scrolling retries it.
        if (page > 1) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void setRemoveCollectSuccess() {
        // The five flags are the event's constructor arguments; this delete event differs from the
        // like and collect events only in the last flag.
        EventBus.getDefault().post(new UpDataEvent(false, true,false, true,true));
        getListData();
        // Leaves edit mode after requesting the reload, which also clears the selection.
        defaultType();
    }

    @Override
    public void setUserLikeSuccess(int position) {
        EventBus.getDefault().post(new UpDataEvent(false, true,false , true,false));
        // A like updates only its row without a reload, while a collect change reloads from page
        // 1.
        myAdapter.chengeLike(position);
    }

    @Override
    public void setUserCollectionSuccess(int position) {
        EventBus.getDefault().post(new UpDataEvent(false, true, false,true,false));
        getListData();
    }

    /**
     * 判断返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With a share popup open, back closes it and returns false without finishing.
            // Otherwise back finishes the activity.
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.setFocusable(true);
                dismissPopwindow();
                return false;
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 收起popupWindow的方法
     */
    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Cleared after dismissal so later checks see no popup.
            mPopupWindow = null;
        }
    }
    /**
     * popupWindow
     */
    private PopupWindow mPopupWindow;

    /**
     * 恢复常态的方法
     */
    private void defaultType() {
        // The list is cleared in place rather than replaced, and it stays null if nothing was ever
        // selected.
        if (mSelectData != null) {
            mSelectData.clear();
        }
        mTvTextDelete.setText("删除");
        mDeleteType = false;
        mTvEdit.setText("编辑");
        mRlBottomDelete.setVisibility(View.GONE);
        myAdapter.setDelete(mDeleteType);
        myAdapter.notifyDataSetChanged();
    }
}
