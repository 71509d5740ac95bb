/*
 * Shows a painter's articles as a paged, single-column list whose rows carry like, share, collect
 * and open actions. init reads "pid", initView registers for events and wires load-more and row
 * clicks, then getListData loads page 1. getPainterData fetches a page and getListDataSuccess
 * either shows the empty view or appends rows and sets the footer state. A successful like or
 * collect posts UpDataEvent and UpFollowEvent. Because this fragment subscribes to UpFollowEvent,
 * an event whose article flag is set, including one it posted itself, reloads the list from page
 * 1.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MindPainterArticleBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UpFollowEvent;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.share.ShareKey;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.article.ArticleDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter.PainterAllAdapter4;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  4.文章
 *
 */
@SuppressLint("ValidFragment")
public class PainterAllFragment4 extends BaseFragment {

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    private String mPid;
    private PainterAllAdapter4 myAdapter;
    /**
     * One-based page last requested; same reset, advance and rollback rules as in the works list.
     */
    private int page;
    /**
     * Page count from the last non-empty response; not updated when a page comes back empty.
     */
    private int mListDataPage;
    /**
     * Holds the popup returned by the latest share click, replaced on every share.
     */
    private PopupWindow mPopupWindow;
    private String FollowType = "4";
    /**
     * Sent as the type value for both like and collect requests.
     */
    private String LikeType = "5";

    @Override
    public int getLayoutId() {
        return R.layout.tab1_painter_fragment1_4_5;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            mPid = getArguments().getString("pid");
        }
        initView();
        getListData();
    }

    public void getListData() {
        page = 1;
        getPainterData(page);
    }

    public void initView() {
        // Double registration would throw in EventBus, so the check makes initView repeatable.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new PainterAllAdapter4(getContext());

        // The footer is added, then registered as the load-more view, then given the listener, in
        // that order.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
        // The adapter reports an action code: 2 likes, 3 shares, 4 collects, 5 opens the article;
        // any other code does nothing.
        myAdapter.setOnItemClickListener(new PainterAllAdapter4.OnItemClickListener() {
            @Override
            public void onItemClick(String uid, int action, ImageView iv, MindPainterArticleBean.ListBean bean) {
                if (action == 2) {//点赞
                    setUserLike(uid, LikeType);
                } else if (action == 3) {//分享
                    // The share image is the bitmap of the row's current drawable, so whatever the
                    // image view shows at click time is shared.
                    Bitmap bitmap = GlideUtils.getBitmap(iv.getDrawable());
                    // Share scene 2 is built from the painter id plus the row's author name and
                    // content, and the popup is anchored on the list.
                    mPopupWindow = ShareKey
                            .setData(2, getContext(),
                                    "http://web.example/share/painter.html?pId=", mPid, bean.getUserName(), bean.getContent(), bitmap)
                            .ShareSDKPopupWindow(recyclerView);
                } else if (action == 4) {//收藏
                    setUserCollection(uid, LikeType);
                }else if (action == 5) {//文章详情
                    Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                    intent.putExtra("pId", mPid);
                    // The article id is sent as a String by joining it to an empty string, next to
                    // the painter id.
                    intent.putExtra("newsId", "" + bean.getAId());
                    startActivity(intent);
                }
            }
        });
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The next-page request runs 300 ms after the footer asks, on the main thread.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    page++;
                    getPainterData(page);
                }
            }, 300);
        }
    };

    public void getPainterData(int page) {
        // Only pid and page go into the URL here; unlike the works request, no page size is
        // passed.
        OkGo.<LzyResponse<MindPainterArticleBean>>get(ApiService.getPainterArticle(mPid, page))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindPainterArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindPainterArticleBean>> response) {
                        ShowUtil.Loge("成功: 文章," + new Gson().toJson(response.body().data));
                        getListDataSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindPainterArticleBean>> response) {
                        // Article failures are shown to the user as a toast, not just logged.
                        ShowUtil.Toast("失败: 文章," + response.getException().getMessage());
                        // A failed later page lowers page again and keeps the footer open, so
                        // scrolling retries the same page; a failed first load changes nothing.
                        if (PainterAllFragment4.this.page > 1) {
                            PainterAllFragment4.this.page--;
                            recyclerView.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    private void getListDataSuccess(MindPainterArticleBean bean) {
        // An empty page shows the empty-result view and attaches the adapter; the page count is
        // read only when rows exist.
        if (bean.getList().size() <= 0){
            mRlNullResult.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(myAdapter);
        }else {
            mListDataPage = bean.getPages();
            // With rows present, a count of 1 attaches the adapter and closes loading. For 2
            // pages, page 1 attaches with more = true and page 2 matches the count, appends and
            // closes with more = false.
            if (mListDataPage==1){
                myAdapter.addAll(bean.getList(),page);
                recyclerView.setAdapter(myAdapter);
                recyclerView.loadMoreFinish(false, false); // 第二个参数表示还有没有更多数据。
            }else {
                if (page==mListDataPage){
                    myAdapter.addAll(bean.getList(),page);
                    recyclerView.loadMoreFinish(false, false); // 第二个参数表示还有没有更多数据。
                }else if (page==1){
                    myAdapter.addAll(bean.getList(),page);
                    recyclerView.setAdapter(myAdapter);
                    recyclerView.loadMoreFinish(false, true); // 第二个参数表示还有没有更多数据。
                }else {
                    myAdapter.addAll(bean.getList(),page);
                    recyclerView.loadMoreFinish(false, true); // 第二个参数表示还有没有更多数据。
                }
            }
        }
    }

    /**
     * 关注
     */
    public void setUserFollow(String uid, String type) {
        // Sends a follow request for uid and type. The result is only logged on success or toasted
        // on failure, and no refresh event is posted.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserFollow(uid, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        String info = gson.toJson(response.body().data);
                        ShowUtil.Loge("关注,操作成功");
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("关注,操作失败: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * 点了喜欢
     */
    public void setUserLike(String uid, String type) {
        // Posts a like; on success both refresh events are broadcast so other subscribers, and
        // this list through onUpFollowEvent, can reload.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserLike(uid, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        String info = gson.toJson(response.body().data);
                        ShowUtil.Loge("点赞,操作成功:");
                        // The UpDataEvent flags are fixed here; any subscriber whose checked flag
                        // matches the true position reloads.
                        EventBus.getDefault().post(new UpDataEvent(false,true,false,false,false));
                        EventBus.getDefault().post(new UpFollowEvent(true,true));
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("点赞,操作失败: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * 点了收藏
     */
    public void setUserCollection(String uid, String type) {
        // Posts a collect with the same type value as a like; success broadcasts the same two
        // events.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserCollection(uid, type))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        String info = gson.toJson(response.body().data);
                        ShowUtil.Loge("收藏,操作成功");
                        EventBus.getDefault().post(new UpDataEvent(false, true, false, false,false));
                        EventBus.getDefault().post(new UpFollowEvent(true, true));
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("收藏,操作失败: " + response.getException().getMessage());
                    }
                });
    }


    @Subscribe
    public void onUpFollowEvent(UpFollowEvent event) {
        ShowUtil.Loge("EventBus回调: " + event);
        // Only UpFollowEvents with the article flag set reload the list, restarting at page 1.
        if (event.getArticle()) {
            getListData();
        }
    }
}
