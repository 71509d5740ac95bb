/*
 * Shows activity news entries from tab1_item_painter_draw3, each with author name, avatar,
 * thumbnail, publish time, follow area, description and like, share and collection counts. The
 * data list is not created in the constructor. addAll takes over the given list for page 1 and
 * appends to the current one for later pages. It sends no change notification, so the caller must
 * attach or refresh the RecyclerView afterwards. getItemCount reports 0 while no list is set, and
 * each click handler in a row only shows a toast with the row's position.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.DrawActivityNewsBean;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.List;

/**
 * 类描述：动态资讯适配器
 *
 */
public class PainterDrawAllAdapter3 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Stays null until addAll is called with page 1. For that page the caller's list is kept by
     * reference, so later appends also change that same list.
     */
    private List<DrawActivityNewsBean.ListBean> mDataSet;

    public PainterDrawAllAdapter3(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter_draw3, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(mDataSet.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached before any list is set, as the fragment does
        // when the first response is empty.
        return mDataSet != null ? mDataSet.size() : 0;
    }

    // 删除某几个条目
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            // Removes at the same index each time because later items shift down after every
            // removal.
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    //新增集合条目,根据页数区别处理
    public void addAll(List<DrawActivityNewsBean.ListBean> datas, int page) {
        if (page == 1) {
            mDataSet = datas;
        } else {
            // Requires that an earlier page-1 call has set mDataSet. Otherwise there is no list to
            // append to.
            mDataSet.addAll(datas);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView text;
        public TextView tv_like_count;
        public TextView tv_forward_count;
        public TextView tv_collect_count;
        public ImageView tv_follow;
        public ImageView iv_head;
        public ImageView iv_picture_child1;
        public TextView tv_time;
        public RelativeLayout rl_follow;
        public TextView tv_content;

        public ChildViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_name);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            tv_forward_count = itemView.findViewById(R.id.tv_forward_count);
            tv_collect_count = itemView.findViewById(R.id.tv_collect_count);
            tv_follow = itemView.findViewById(R.id.tv_follow);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_picture_child1 = itemView.findViewById(R.id.iv_picture_child1);
            tv_time = itemView.findViewById(R.id.tv_time);
            rl_follow = itemView.findViewById(R.id.rl_follow);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        public void bindView(DrawActivityNewsBean.ListBean bean, final int position) {
            //展示数据,设置监听
            //头像
            text.setText(bean.getUserName());
            // A zero-length avatar URL skips loading, only logs the position and leaves iv_head as
            // it is. The thumbnail below follows the same rule.
            if (bean.getAvatar().length() > 0) {
                GlideUtils.setRoundPicture(mContext, bean.getAvatar(), iv_head, R.mipmap.home_list_head);//有裁剪效果
            } else {
                ShowUtil.Loge("没有头像" + position);
            }
            //缩略图
            if (bean.getThumbImg().length() > 0) {
                GlideUtils.setPicture(mContext, bean.getThumbImg(), iv_picture_child1, R.mipmap.home_list_head);
            } else {
                ShowUtil.Loge("没有缩略图" + position);
            }
            String allTime = TimeUtils.getTime(bean.getPublishTime());
            tv_time.setText(allTime);

            //是否关注
            if (bean.isIfFollow()) {
                // An entry whose author is already followed hides the follow area, and any other
                // entry shows it. Both branches are needed because holders are reused for other
                // entries.
                rl_follow.setVisibility(View.GONE);
            } else {
                rl_follow.setVisibility(View.VISIBLE);
            }

            //动态内容
            tv_content.setText(bean.getDescription());

            // position is final so the anonymous listeners can capture it. Each listener keeps the
            // index from this bind.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("画家： " + position);
                }
            });
            //点赞
            tv_like_count.setText(bean.getLikeCount());
            tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("点赞： " + position);
                }
            });
            //分享
            tv_forward_count.setText(bean.getShareCount());
            tv_forward_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("分享： " + position);
                }
            });
            //收藏
            tv_collect_count.setText(bean.getCollectionCount());
            tv_collect_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("收藏： " + position);
                }
            });
            //关注
            tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("关注： " + position);
                }
            });
        }
    }
}
