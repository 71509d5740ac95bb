/*
 * Shows one painter's paintings as thumbnails inside a row of HomeFragmentAdapter. addAll stores
 * the paintings list and the painter id, and the row count equals the list size. Each thumbnail is
 * loaded with GlideUtils. Tapping any thumbnail opens PainterAllActivity with that painter id and
 * an extra naming this adapter as the source. addAll does not notify, so it has to run before
 * setAdapter, as HomeFragmentAdapter does.
 */
package com.dalberix.chuanart.module.tab1_home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.HomePictureBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePictureAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The list is stored as given, so it is the same list the parent entry holds.
     */
    private List<HomePictureBean.ListBean.PaintingsBean> PicturelistData;
    private Context mContext;
    private ArrayList mPictureBean;
    private String PId;

    public HomePictureAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_child_picture, parent, false);
        return new ChildViewHolder(child);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(PicturelistData.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (PicturelistData == null) {
            return 0;
        }
        return PicturelistData.size();
    }

    /**
     * Removes at the same index itemCount times, because each removal shifts the rest left:
     * position 1 with count 2 on [a,b,c,d] leaves [a,d]. One range notification then follows.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            PicturelistData.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    /**
     * Every cell uses the same type, so onCreateViewHolder always builds a thumbnail holder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void addAll(List<HomePictureBean.ListBean.PaintingsBean> data, String PId, HomePictureBean.ListBean listBean) {
        this.PicturelistData = data;
        this.PId=PId;
    }

    class ChildViewHolder extends BaseViewHolder {
        public ImageView iv_picture;

        public ChildViewHolder(View itemView) {
            super(itemView);
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
        }


        /**
         * The position is not used for the tap target. Every thumbnail in the grid opens the page
         * of the same PId set by addAll.
         */
        public void bindView(HomePictureBean.ListBean.PaintingsBean imageData, int position) {
            GlideUtils.setPicture(mContext, imageData.getThumbImg(), iv_picture, R.mipmap.home_list_picture);
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PainterAllActivity.class);
                    intent.putExtra("activity","HomePictureAdapter");
                    intent.putExtra("pId",PId);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
