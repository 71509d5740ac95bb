/*
 * Feeds artwork search results to a RecyclerView, binding each HomeSearchBean entry to a
 * tab1_search_child2 row with the title in 《》 brackets, the artist name and a thumbnail. Next to
 * the bean it keeps a parallel list of BigPaintingBean built in addAll, plus the total and search
 * text set by the fragment. Tapping a thumbnail opens BigPainterActivity with that whole list, the
 * tapped position, the total and the search text. This only works while list indexes and grid
 * positions stay aligned.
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
import com.dalberix.chuanart.bean.BigPaintingBean;
import com.dalberix.chuanart.bean.HomeSearchBean;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tab1_Search_Adapter2  extends RecyclerView.Adapter<BaseViewHolder>  {
    private HomeSearchBean mDataSet;
    private Context mContext;
    /**
     * Set by the fragment from the response and used only as the "total" extra; it plays no part
     * in getItemCount.
     */
    private int total;     //搜索结果（画作）总条数
    private String mSearchContent;   //用户搜索的内容（或关键字）
    /**
     * Rebuilt on each addAll call with one entry per result in the same order, so a row's adapter
     * position is also its index here.
     */
    private List<BigPaintingBean> mPictureBean = new ArrayList<>();

    public Tab1_Search_Adapter2(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_search_child2, parent, false);
        return new ChildViewHolder(view);
    }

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


    public void addAll(HomeSearchBean homeSearchBean) {
        mDataSet = homeSearchBean;
        // Notifies observers as soon as the new bean is stored, so callers do not need to notify
        // after addAll.
        notifyDataSetChanged();

        //大画页面显示（图片）数据
        mPictureBean.clear();
        // Each BigPaintingBean copies one list entry: the painting id becomes pId, the hdimg
        // becomes HDImg, and the thumbnail becomes the icon image. The parse and collect counts
        // arrive as strings and are turned into ints with DisplayUtil.stringToInt.
        for(int i = 0; i < homeSearchBean.getList().size(); i++){
            BigPaintingBean bean = new BigPaintingBean();
            bean.setPId(homeSearchBean.getList().get(i).getPaintingId());
            bean.setAvatar(homeSearchBean.getList().get(i).getAvatar());
            bean.setHDImg(homeSearchBean.getList().get(i).getHdimg());
            bean.setName(homeSearchBean.getList().get(i).getName());
            bean.setUserName(homeSearchBean.getList().get(i).getUserName());
            bean.setLibraryCollection(homeSearchBean.getList().get(i).isIfLibraryCollection());
            bean.setCollection(homeSearchBean.getList().get(i).isIfCollection());
            bean.setLike(homeSearchBean.getList().get(i).isIfLike());
            bean.setParseNum(DisplayUtil.stringToInt(homeSearchBean.getList().get(i).getParseNum()));
            bean.setCollectNum(DisplayUtil.stringToInt(homeSearchBean.getList().get(i).getCollectNum()));
            bean.setArtistId(homeSearchBean.getList().get(i).getArtistId());    //id
            bean.setIconImg(homeSearchBean.getList().get(i).getThumbImg());     //缩略图

            // Every entry built here has returnType set to false.
            bean.setReturnType(false);
            mPictureBean.add(bean);
        }
    }

    //设置搜索结果总数
    public void setTotal(int total) {
        // Must be called before a thumbnail is tapped; otherwise the extra keeps its previous
        // value, or 0 before any call.
        this.total = total;
    }

    //用户搜索的内容（或关键字）
    public void setmSearchContent(String mSearchContent) {
        // Passed unchanged to BigPainterActivity as the "mSearchContent" extra.
        this.mSearchContent = mSearchContent;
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
            // The painting name is wrapped in 《》 and the artist name goes in the second text view.
            tv_name.setText("《"+listBean.getName()+"》");
            tv_rank.setText(listBean.getUserName());
            // The divider line shows only on the last two positions. For example, with 4 items
            // positions 3 and 2 show it.
            if(mDataSet.getList().size()-1 == position || mDataSet.getList().size()-2 == position){
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
            // If no image is available, the fallback is home_list_picture.
            GlideUtils.setPicture(mContext, listBean.getThumbImg(), iv_picture, R.mipmap.home_list_picture );
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Loge("数据2: "+position);
                    Intent intent = new Intent(mContext, BigPainterActivity.class);
                    // The "activity" extra names this adapter as the source of the launch.
                    intent.putExtra("activity", "Tab1_Search_Adapter2");
                    // Because mPictureBean is built in result order, this position points to the
                    // tapped painting in the list sent below.
                    intent.putExtra("position", position);
                    intent.putExtra("mSearchContent", mSearchContent);
                    intent.putExtra("total", total);
                    // The field holds an ArrayList, which implements Serializable, so the cast
                    // succeeds.
                    intent.putExtra("ListDate", (Serializable) mPictureBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
