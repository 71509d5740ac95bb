/*
 * Renders painting cards and rebuilds a full list of BigPaintingBean copies on every addAll; that
 * list is sent to BigPainterActivity when an image is tapped. Unlike the other adapters, it sends
 * no total or filter map, only the tag "DrawAdapter3", the tapped position and the copy list.
 * addAll must run before any bind, remove or tap, because the item list and the copy list start as
 * null.
 */
package com.dalberix.chuanart.module.tab2_draw.fragment.adapter;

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
import com.dalberix.chuanart.bean.DrawAllBean;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawAdapter3 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Null until the first addAll, and getItemCount reports 0 until then. Page 1 stores the
     * caller's list object, and later pages are appended into it.
     */
    private List<DrawAllBean.ListBean> listBean;
    /**
     * A raw ArrayList that is replaced, not cleared, on each addAll and that stays null until the
     * first call.
     */
    private ArrayList mPictureBean;
    public DrawAdapter3(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab2_item_recycler_child, parent, false);
        return new ChildViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder mHolder = (ChildViewHolder) holder;
        mHolder.bindView(listBean.get(position), position);
    }
    @Override
    public int getItemCount() {
        return listBean==null?0:listBean.size();
    }

    /**
     * 删除指定位置的item
     *
     * @param position
     * @param length
     */
    protected void removeAll(int position, int length) {
        // Both lists lose the item at the same index each time, so they stay aligned. position +
        // length must fit within the list size.
        for (int i = 0; i < length; i++) {
            listBean.remove(position);
            mPictureBean.remove(position);
        }
        notifyItemRangeRemoved(position, length);
        // The rows after the removed ones are bound again, so each tap sends its new position.
        notifyItemRangeChanged(position, listBean.size() - position);
    }

    /**
     * 画作 图片展示的ViewHolder
     */
    class ChildViewHolder extends BaseViewHolder {
        public TextView text;
        public View view_line;
        public ImageView iv_picture;
        public TextView tv_picture_name;
        public TextView tv_location;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_picture_name = itemView.findViewById(R.id.tv_picture_name);
            text = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
            iv_picture = itemView.findViewById(R.id.iv_picture);
            tv_location = itemView.findViewById(R.id.tv_location);
        }

        /**
         * position is captured for the tap and updates only when the row is rebound.
         */
        public void bindView(final DrawAllBean.ListBean itemData, final int position) {
            tv_picture_name.setText(itemData.getName());
            //设置用户名
            text.setText(itemData.getUserName());

            //设置图片
            GlideUtils.setPicture(mContext, itemData.getThumbImg(), iv_picture, R.mipmap.home_list_picture);
            //是否是馆藏^v^
            if (itemData.isIfLibraryCollection()) {
                // Both branches are needed because recycled holders keep the visibility of the
                // previous row.
                tv_location.setVisibility(View.VISIBLE);
            } else {
                tv_location.setVisibility(View.GONE);
            }

            //图片的点击事件
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BigPainterActivity.class);
                    intent.putExtra("activity", "DrawAdapter3");
                    intent.putExtra("position", position);
                    // An ArrayList is Serializable, so it can be sent as an extra without a cast.
                    intent.putExtra("ListDate", mPictureBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public void addAll(List<DrawAllBean.ListBean> list, int page) {
        // Page 1 stores the given list and does not notify, so the caller must refresh the view.
        if (page == 1) {
            this.listBean = list;
        } else {
            this.listBean.addAll(list);
            this.notifyDataSetChanged();
        }
        // The copy list is rebuilt from every row, not just the new page: after a 10-item page 1
        // and a 10-item page 2, the second call creates 20 copies.
        mPictureBean = new ArrayList(listBean.size());
        for (int i = 0; i < listBean.size(); i++) {
            BigPaintingBean paintingDetailBean = new BigPaintingBean();
            paintingDetailBean.setPId(listBean.get(i).getPId());
            paintingDetailBean.setAvatar(listBean.get(i).getAvatar());//头像
            paintingDetailBean.setHDImg(listBean.get(i).getHdimg());//大图
            paintingDetailBean.setName(listBean.get(i).getName());
            paintingDetailBean.setUserName(listBean.get(i).getUserName());//作者名称
            paintingDetailBean.setLibraryCollection(listBean.get(i).isIfLibraryCollection());//是否是馆藏
            paintingDetailBean.setCollection(listBean.get(i).isIfCollection());//是否收藏
            paintingDetailBean.setLike(listBean.get(i).isIfLike());//是否喜欢
            paintingDetailBean.setParseNum(listBean.get(i).getParseNum());//点赞数量
            paintingDetailBean.setCollectNum(listBean.get(i).getCollectNum());//收藏数量
            paintingDetailBean.setArtistId(listBean.get(i).getArtistId());//艺术家id
            paintingDetailBean.setIconImg(listBean.get(i).getIconImg());//艺术家头像
            paintingDetailBean.setReturnType(false);
            // Inserting at i appends in row order, since the list grows one item per pass starting
            // from empty.
            mPictureBean.add(i, paintingDetailBean);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every row uses the single child layout, so there is one view type.
        return 0;
    }
}
