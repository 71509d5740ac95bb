/*
 * Shows painting thumbnails from MindPainterInPaintingBean.ListBean items and, on a tap, opens
 * BigPainterActivity with the whole set. addAll fills two lists in step. listBean drives the rows,
 * and mPictureBean holds a BigPaintingBean copy of each row's fields in the same order. Because of
 * that, the tapped row's position indexes straight into the list sent as the ListDate extra,
 * together with the count given through setTotal.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter;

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
import com.dalberix.chuanart.bean.MindPainterInPaintingBean;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PainterAllAdapter1 extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;

    /**
     * Rows shown by the adapter; null until the first addAll, and getItemCount reports zero until
     * then.
     */
    private List<MindPainterInPaintingBean.ListBean> listBean;
    /**
     * Parallel list handed to the big-picture screen; addAll keeps it the same length and order as
     * listBean.
     */
    private List<BigPaintingBean> mPictureBean=new ArrayList<>();
    /**
     * Value from setTotal, forwarded unchanged as the total extra.
     */
    private int total;

    public PainterAllAdapter1(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter2, parent, false);
        return new ChildViewHolder(child);
    }

    class ChildViewHolder extends BaseViewHolder {
        public ImageView iv_picture;
        public TextView tv_library;


        public ChildViewHolder(View itemView) {
            super(itemView);
            iv_picture=itemView.findViewById(R.id.iv_picture);
            tv_library=itemView.findViewById(R.id.tv_location);
        }

        public void bindView(final MindPainterInPaintingBean.ListBean pictureData, final int position) {


           // home_list_picture is passed as the placeholder resource for the thumbnail load.
           GlideUtils.setPicture(mContext,pictureData.getThumbImg(),iv_picture,R.mipmap.home_list_picture);

            // Both branches set visibility, so a recycled holder never keeps the badge state of
            // the row it showed before.
            if (pictureData.isIfLibraryCollection()==true){
                tv_library.setVisibility(View.VISIBLE);
            }else {
                tv_library.setVisibility(View.GONE);
            }

            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent=new Intent(mContext, BigPainterActivity.class);
                    intent.putExtra("activity","PainterAllAdapter1");
                    // position is the adapter position captured at bind time and picks the
                    // matching entry in mPictureBean; tapping the third row sends 2, the index of
                    // that row's copy in ListDate.
                    intent.putExtra("position",position);
                    intent.putExtra("total",total);
                    intent.putExtra("pid",pictureData.getArtistId());
                    // mPictureBean is an ArrayList, which is why the cast to Serializable lets it
                    // travel as an intent extra.
                    intent.putExtra("ListDate",(Serializable) mPictureBean);
                    mContext.startActivity(intent);

                }
            });


        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        childViewHolder.bindView(listBean.get(position), position);

    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }


    public void setTotal(int total) {
        this.total = total;
    }

    // loadType 1 replaces the data, any other value appends it
    public void addAll(List<MindPainterInPaintingBean.ListBean> moreDetailList, int loadType){
        // Replace keeps the caller's list itself rather than a copy, so later appends add to that
        // same list; the append branch relies on a list set by an earlier replace.
        if(loadType == 1){
            this.listBean = moreDetailList;
            // Clearing here and refilling below keeps mPictureBean aligned with the new listBean;
            // on append the copies go after the existing ones, so index i still matches row i.
            mPictureBean.clear();
        }else{
            this.listBean.addAll(moreDetailList);
            notifyDataSetChanged();
        }

        // Each incoming item becomes one BigPaintingBean with returnType set to true; a page of 20
        // items adds 20 entries.
        for (int i=0;i<moreDetailList.size();i++){
            BigPaintingBean bigPaintingBean=new BigPaintingBean();
            bigPaintingBean.setPId(moreDetailList.get(i).getPId());
            bigPaintingBean.setAvatar(moreDetailList.get(i).getAvatar());
            bigPaintingBean.setHDImg(moreDetailList.get(i).getHDImg());
            bigPaintingBean.setName(moreDetailList.get(i).getName());
            bigPaintingBean.setUserName(moreDetailList.get(i).getUserName());
            bigPaintingBean.setLibraryCollection(moreDetailList.get(i).isIfLibraryCollection());
            bigPaintingBean.setCollection(moreDetailList.get(i).isIfCollection());
            bigPaintingBean.setLike(moreDetailList.get(i).isIfLike());
            bigPaintingBean.setParseNum(moreDetailList.get(i).getParseNum());
            bigPaintingBean.setCollectNum(moreDetailList.get(i).getCollectNum());
            bigPaintingBean.setArtistId(moreDetailList.get(i).getArtistId());
            bigPaintingBean.setIconImg(moreDetailList.get(i).getIconImg());
            bigPaintingBean.setReturnType(true);
            mPictureBean.add(bigPaintingBean);

        }
    }


}
