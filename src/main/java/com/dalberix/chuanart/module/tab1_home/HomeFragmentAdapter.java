/*
 * Feeds the home list: row 0 is a header with an image carousel and three shortcut images, and
 * each later row shows one painter entry from the list, at index position - 1. The carousel is
 * built from the banner data that addHeaderData stores, and a tapped slide opens a page chosen by
 * that item's jump string. Each painter row shows avatar, name, rank and follow state, and nests a
 * grid of that painter's paintings through a fresh HomePictureAdapter. The list arrives through
 * addAll. Follow taps go to the listener from setOnItemClickListener, and setChangShow later marks
 * the entry as followed and redraws its row.
 */
package com.dalberix.chuanart.module.tab1_home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.HomeBannerBean;
import com.dalberix.chuanart.bean.HomePictureBean;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.HotChuanActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.ChuanReportActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.ChuanSchoolActivity;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.ExhibitAllActivity;
import com.dalberix.chuanart.module.web.WebActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ImageViewEx;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Painter entries shown after the header; null until the first addAll, and while null the
     * adapter reports no rows at all, not even the header.
     */
    private List<HomePictureBean.ListBean> listBean;
    private ChildViewHolder mViewHolder;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private View mView;
    /**
     * 头部类型
     */
    private int TYPE_HEADER = 1001;
    private HeaderViewHolder mHeaderHolder;
    private OnItemClickListener onItemClickListener;
    private UpLoadBean mChangShow;
    private int mPositionItem;
    private boolean mChangeType;
    /**
     * Null until addHeaderData is called; a header bound before then shows a carousel with empty
     * image and title lists.
     */
    private HomeBannerBean mBannerData;//首页轮播数据

    /**
     * Called with the entry's index in the data list (adapter position - 1) and that entry's PId
     * when its follow image is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String PId);
    }

    public HomeFragmentAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据viewType,加载不同的布局文件
        if (viewType == TYPE_HEADER) {
            View header = mLayoutInflater.inflate(R.layout.header_rv_linear, parent, false);
            return new HeaderViewHolder(header);
        } else {
            mView = mLayoutInflater.inflate(R.layout.item_recycler_child, parent, false);
            return new ChildViewHolder(mView);
        }
    }

    /**
     * Both holder kinds get the whole list and the adapter position; only the child holder uses
     * them, and it subtracts 1 to skip the header.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ChildViewHolder) {
            mViewHolder = (ChildViewHolder) holder;
            mViewHolder.bindView(listBean, position);
        } else {
            mHeaderHolder = (HeaderViewHolder) holder;
            mHeaderHolder.bindView(listBean, position);
        }
    }


    /**
     * One extra row for the header: with 10 entries this returns 11, the header at 0 and the
     * entries at 1 to 10.
     */
    @Override
    public int getItemCount() {
        if (listBean == null) {
            return 0;
        }
        return listBean.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Every non-header row gets the base adapter's default type 0, which differs from
        // TYPE_HEADER (1001), so onCreateViewHolder builds a child row for it.
        return super.getItemViewType(position);
    }

    /**
     * With mChangeType true, the given list itself becomes the adapter's list. With false, its
     * items are appended to the current list and every row is redrawn, so this branch needs a list
     * from an earlier true call.
     */
    public void addAll(List<HomePictureBean.ListBean> listBean, boolean mChangeType) {
        if (mChangeType) {
            this.listBean = listBean;
        } else {
            this.listBean.addAll(listBean);
            notifyDataSetChanged();
        }
    }

    /**
     * 更改关注状态
     */
    public void setChangShow(int position, boolean type) {
        // Sets the entry's follow flag to 1, so the next bind of that row shows the followed icon.
        listBean.get(position).setIfFollow(1);
        // Adds 1 for the header: data index 2 is adapter row 3.
        notifyItemChanged(position + 1);
    }

    /**
     * Stores the data and binds the header row again in place, so a header that is already shown
     * fills its banner too. Before the adapter is attached, the data waits for the first bind.
     */
    public void addHeaderData(HomeBannerBean bannerData) {
        this.mBannerData = bannerData;
        // Only the two-argument onBindViewHolder is overridden, and RecyclerView's default
        // three-argument version ignores the payload, so the full header bind runs and reads
        // mBannerData again.
        notifyItemChanged(0, bannerData);
    }


    class HeaderViewHolder extends BaseViewHolder {
        Banner mBanner;
        ImageView iv1_hot_chuan, iv2_chuan_report, iv3_chuan_school;
        TextView rv_header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mBanner = (Banner) itemView.findViewById(R.id.banner_home);
            iv1_hot_chuan = (ImageView) itemView.findViewById(R.id.iv1_hot_chuan);
            iv2_chuan_report = (ImageView) itemView.findViewById(R.id.iv2_chuan_report);
            iv3_chuan_school = (ImageView) itemView.findViewById(R.id.iv3_chuan_school);
        }

        /**
         * Ignores both arguments and rebuilds the carousel on every bind from mBannerData, so the
         * slides always match the latest banner data.
         */
        public void bindView(List<HomePictureBean.ListBean> data, int position) {
            //设置样式，如果不设置样式，默认为 CircleIndicator 样式
            mBanner.setBannerStyle(4);
            mBanner.setBannerAnimation(Transformer.Default);
            mBanner.isAutoPlay(true);
            //设置轮播时间
            mBanner.setDelayTime(5000);
            //设置指示器位置（当banner模式中有指示器时）
            mBanner.setIndicatorGravity(6);
            //设置图片加载器
            mBanner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            List<String> imageUrls = new ArrayList<>();
            List<String> titalTexts = new ArrayList<>();
            //设置图片标题集合
            if (mBannerData != null && mBannerData.getList() != null) {
                // Titles and image URLs are filled in the same loop, so index i in both lists is
                // the same banner item. That index is also the position MyBannerListener receives
                // for it.
                for (int i = 0; i < mBannerData.getList().size(); i++) {
                    titalTexts.add(mBannerData.getList().get(i).getTitle());
                    // Each banner image path is prefixed with a fixed base string before Glide
                    // loads it.
                    imageUrls.add("http://cdn.example" + mBannerData.getList().get(i).getBannerImg());
                }
            }
            mBanner.setImages(imageUrls).setBannerTitles(titalTexts)
                    .setBannerStyle(5)
                    //banner设置方法全部调用完毕时最后调用
                    .setImageLoader(new GlideImageLoader())
                    .start();
            //设置点击事件
            mBanner.setOnBannerListener(new MyBannerListener());


            //最新泉友
            iv1_hot_chuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HotChuanActivity.class));
                }
            });

            //行业报告
            iv2_chuan_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ChuanReportActivity.class));
                }
            });

            //泉友学校
            iv3_chuan_school.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ChuanSchoolActivity.class));
                }
            });
        }
    }

    /**
     * The carousel hands each entry of imageUrls (a String here) to this loader, and Glide loads
     * it into the slide's ImageView.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(final Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * The position is an index into mBannerData's list, in the same order as the slides. A null or
     * empty jump opens the item's url in WebActivity. Otherwise the jump is matched by substring
     * and the id after the colon is passed on: for "exp:12", split gives ["exp", "12"], so eId is
     * "12". Jumps matching "act", "pas" or nothing start no activity.
     */
    class MyBannerListener implements OnBannerListener {
        @Override
        public void OnBannerClick(int position) {
            try {
                if (mBannerData.getList().get(position).getJump() == null || "".equals(mBannerData.getList().get(position).getJump())) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("webUrl", mBannerData.getList().get(position).getUrl());
                    intent.putExtra("title", mBannerData.getList().get(position).getTitle());
                    mContext.startActivity(intent);
                } else {
                    // Checks run in this order, so a jump that contains both "exp" and "art" opens
                    // the exhibit page.
                    if (mBannerData.getList().get(position).getJump().contains("exp")) {
                        String[] mExpID = mBannerData.getList().get(position).getJump().split(":");
                        Intent intent = new Intent(mContext, ExhibitAllActivity.class);
                        intent.putExtra("eId", mExpID[1]);
                        mContext.startActivity(intent);
                    } else if (mBannerData.getList().get(position).getJump().contains("act")) {

                    } else if (mBannerData.getList().get(position).getJump().contains("art")) {
                        String[] mPainterID = mBannerData.getList().get(position).getJump().split(":");
                        Intent intent = new Intent(mContext, PainterAllActivity.class);
                        intent.putExtra("pId", mPainterID[1]);
                        mContext.startActivity(intent);
                    } else if (mBannerData.getList().get(position).getJump().contains("pas")) {

                    } else {
                    }
                }
            } catch (Exception e) {
                // A jump with no ':' (index 1 out of bounds) or missing banner data throws here,
                // and the tap is just logged and dropped.
                e.printStackTrace();
            }

        }
    }

    class ChildViewHolder extends BaseViewHolder {
        public ImageView tv_follow;
        public RelativeLayout container;
        public ImageView mFollow;
        public TextView tv_name, view_blank;
        public ImageView iv_name_certification;
        public View view_line;
        public ImageViewEx iv_head;
        public RecyclerView recycler_view;
        public ImageView iv_follow_icon;
        public RelativeLayout rl_follow;
        public TextView tv_name_title;
        public ImageView mIvHeadBg;
        public RelativeLayout mRlPainter;

        public ChildViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            mFollow = (ImageView) itemView.findViewById(R.id.tv_follow);
            iv_name_certification = (ImageView) itemView.findViewById(R.id.iv_name_certification);
            view_line = itemView.findViewById(R.id.view_line);
            iv_follow_icon = (ImageView) itemView.findViewById(R.id.iv_follow_icon);
            rl_follow = (RelativeLayout) itemView.findViewById(R.id.rl_follow);
            mIvHeadBg = (ImageView) itemView.findViewById(R.id.iv_head_bg);
            iv_head = (ImageViewEx) itemView.findViewById(R.id.iv_head);
            tv_name_title = (TextView) itemView.findViewById(R.id.tv_time);
            mRlPainter = (RelativeLayout) itemView.findViewById(R.id.rl_painter);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }


        /**
         * The position is the adapter position, and the header at row 0 means the entry is
         * data.get(position - 1).
         */
        public void bindView(List<HomePictureBean.ListBean> data, final int position) {
            List<HomePictureBean.ListBean.PaintingsBean> mPictureBeanList = data.get(position - 1).getPaintings();
            final HomePictureBean.ListBean mListBean = data.get(position - 1);
            GlideUtils.setRoundPicture(mContext, mListBean.getAvatar(), iv_head, R.mipmap.home_list_picture);
            // The span count equals the number of paintings, so all thumbnails share one row: 3
            // paintings give 3 columns. The entry needs at least one painting, because
            // GridLayoutManager rejects a span count below 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, mPictureBeanList.size(), LinearLayoutManager.VERTICAL, false);
            recycler_view.setLayoutManager(gridLayoutManager);
            recycler_view.setNestedScrollingEnabled(false);//必须禁止嵌套滚动
            //设置适配器
            HomePictureAdapter mAdapter = new HomePictureAdapter(mContext);
            mAdapter.addAll(mPictureBeanList, mListBean.getPId(), mListBean);
            recycler_view.setAdapter(mAdapter);
            tv_name.setText(mListBean.getUserName());
            tv_name_title.setText(mListBean.getRank());
            // 0 shows the follow button area. Any other value, such as the 1 set by setChangShow,
            // shows the followed icon instead.
            if (mListBean.getIfFollow() == 0) {
                rl_follow.setVisibility(View.VISIBLE);
                iv_follow_icon.setVisibility(View.GONE);
            } else {
                rl_follow.setVisibility(View.GONE);
                iv_follow_icon.setVisibility(View.VISIBLE);
            }
            // Tapping the row opens this painter's page through the "pId" extra.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PainterAllActivity.class);
                    intent.putExtra("pId", mListBean.getPId());
                    mContext.startActivity(intent);
                }
            });

            // The listener must be set through setOnItemClickListener before rows can be tapped.
            // It receives the data index (position - 1), not the adapter position.
            mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position - 1, mListBean.getPId());
                }
            });
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
