/*
 * Renders painting cards and keeps two lists in the same order: raw items for the rows and
 * BigPaintingBean copies for the detail screen. The type given at construction is added to the
 * "DrawAdapter" tag that a tap sends, so one class can serve several tabs. DrawFragment3 builds it
 * with type 3, calls setMap before each request, calls setTotal and addAll on each non-empty page,
 * and then attaches the adapter or refreshes it. A tap passes the position, the total, the filter
 * map and the full copy list to BigPainterActivity.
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
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DrawAdapter2 extends RecyclerView.Adapter<BaseViewHolder>{
    private Context mContext;
    /**
     * Null until the first addAll, and getItemCount reports 0 until then. Page 1 stores the
     * caller's list object, and later pages are appended into it.
     */
    private List<DrawAllBean.ListBean> listBean;
    /**
     * Holds one detail copy per row in row order; it is sent whole as "ListDate" and indexed by
     * the tapped position.
     */
    private List<BigPaintingBean> mPictureBean = new ArrayList<>();
    private int total;
    private HashMap hashMap;
    /**
     * Added to the "activity" extra; for example, type 3 gives "DrawAdapter3".
     */
    private int type;

    public DrawAdapter2(Context mContext,int type) {
        this.mContext = mContext;
        this.type = type;
    }
    public void setTotal(String total) {
        // The server sends the total as a string, and DisplayUtil.stringToInt turns it into the
        // "total" extra.
        this.total = DisplayUtil.stringToInt(total);
    }
    public void setMap(HashMap hashMap) {
        this.hashMap = hashMap;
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
     * @param position
     * @param length
     */
    protected void removeAll(int position, int length) {
        // Removing at the same index several times takes out consecutive items from both lists
        // together. position + length must not exceed the size, or List.remove throws.
        for (int i = 0; i < length; i++) {
            listBean.remove(position);
            mPictureBean.remove(position);
        }
        notifyItemRangeRemoved(position, length);
        // The rows after the removed ones are bound again, so each tap sends its new position.
        notifyItemRangeChanged(position, listBean.size() - position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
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
        /**
         * The views are looked up once per holder and then reused on each bind.
         */
        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_picture_name = itemView.findViewById(R.id.tv_picture_name);
            text = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
            iv_picture = itemView.findViewById(R.id.iv_picture);
            tv_location = itemView.findViewById(R.id.tv_location);
        }
        /**
         * The captured position becomes current again only when the row is rebound.
         */
        public void bindView(final DrawAllBean.ListBean itemData, final int position) {
            tv_picture_name.setText(itemData.getName());
            //设置用户名
            text.setText(itemData.getUserName());

            //设置图片
            GlideUtils.setPicture(mContext, itemData.getThumbImg(), iv_picture, R.mipmap.home_list_picture);
            //是否是馆藏^v^
            if (itemData.isIfLibraryCollection()) {
                // Visibility is set in both branches so a recycled holder does not keep the
                // previous row's state.
                tv_location.setVisibility(View.VISIBLE);
            } else {
                tv_location.setVisibility(View.GONE);
            }
            //图片的点击事件
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BigPainterActivity.class);
                    intent.putExtra("activity", "DrawAdapter"+type);
                    intent.putExtra("position", position);
                    intent.putExtra("total", total);
                    // The filter map stored by setMap goes to the detail screen together with the
                    // list it produced.
                    intent.putExtra("hashMap", hashMap);
                    intent.putExtra("ListDate", (Serializable) mPictureBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public void addAll(List<DrawAllBean.ListBean> list, int page) {
        // Page 1 replaces the list reference and clears the copies without notifying;
        // DrawFragment3 calls setAdapter or notifyDataSetChanged next.
        if (page == 1) {
            this.listBean = list;
            mPictureBean.clear();
        } else {
            // Later pages append and notify here, and DrawFragment3 may notify again for middle
            // pages.
            this.listBean.addAll(list);
            this.notifyDataSetChanged();
        }
        // Only the new items are copied, and they are appended after the earlier copies so the
        // indexes still match the rows.
        for (int i = 0; i < list.size(); i++) {
            BigPaintingBean paintingDetailBean = new BigPaintingBean();
            paintingDetailBean.setPId(list.get(i).getPId());
            paintingDetailBean.setAvatar(list.get(i).getAvatar());//头像
            paintingDetailBean.setHDImg(list.get(i).getHdimg());//大图
            paintingDetailBean.setName(list.get(i).getName());
            paintingDetailBean.setUserName(list.get(i).getUserName());//作者名称
            paintingDetailBean.setLibraryCollection(list.get(i).isIfLibraryCollection());//是否是馆藏
            paintingDetailBean.setCollection(list.get(i).isIfCollection());//是否收藏
            paintingDetailBean.setLike(list.get(i).isIfLike());//是否喜欢
            paintingDetailBean.setParseNum(list.get(i).getParseNum());//点赞数量
            paintingDetailBean.setCollectNum(list.get(i).getCollectNum());//收藏数量
            paintingDetailBean.setArtistId(list.get(i).getArtistId());//艺术家id
            paintingDetailBean.setIconImg(list.get(i).getIconImg());//艺术家头像
            paintingDetailBean.setReturnType(false);
            mPictureBean.add(paintingDetailBean);
        }
    }
}
