/*
 * Feeds painter search results to a RecyclerView. It holds one HomeSearchBean and binds each list
 * entry to a tab1_search_child1 row with name, rank and a thumbnail loaded through GlideUtils.
 * Tapping the thumbnail opens PainterAllActivity with the entry's artist id under "pId", and
 * tapping the rank shows a toast with the position. addAll only swaps the bean, so the caller has
 * to notify or attach the adapter afterwards.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.HomeSearchBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;

public class Tab1_Search_Adapter1 extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Stays null until addAll is called; getItemCount counts that as zero items.
     */
    private HomeSearchBean mDataSet;
    private Context mContext;

    public Tab1_Search_Adapter1(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_search_child1, parent, false);
        return new Tab1_Search_Adapter1.ChildViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ChildViewHolder, and there is a
     * single view type.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder)holder).bindView(mDataSet.getList().get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * 接收网络数据
     * @param homeSearchBean
     */
    public void addAll(HomeSearchBean homeSearchBean) {
        // Replaces the whole data set by reference and does not notify observers. Search_Fragment1
        // calls notifyDataSetChanged and setAdapter after this call.
        mDataSet = homeSearchBean;
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_name;
        public TextView tv_rank;
        public View view_line;
        public ImageView iv_picture;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            view_line = itemView.findViewById(R.id.view_line);
            iv_picture = itemView.findViewById(R.id.iv_picture);
        }

        /**
         * 改变数据
         * @param listBean
         */
        public void bindView(final HomeSearchBean.ListBean listBean, final int position) {
            tv_name.setText(listBean.getUserName());
            tv_rank.setText(listBean.getRank());
            // The divider line shows only on the last two positions. For example, with 5 items
            // positions 4 and 3 show it, and with 1 item only position 0 does.
            if(mDataSet.getList().size()-1 == position || mDataSet.getList().size()-2 == position){
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind because holders are reused for other rows;
            // each listener captures the position bound here.
            tv_rank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("画家： "+position);
                }
            });
            // If no image is available, the fallback is the painting_head default image.
            GlideUtils.setPicture(mContext, listBean.getThumbImg(), iv_picture, R.mipmap.paiting_head_img_defalt );
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Loge("数据1: "+position);
                    Intent intent = new Intent(mContext, PainterAllActivity.class);
                    // The artist id of the bound entry is the only extra sent to
                    // PainterAllActivity.
                    intent.putExtra("pId", listBean.getArtistId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
