/*
 * RecyclerView adapter for the thumbnail grid inside one painter row. addAll stores the painter's
 * paintings together with the painter's pid. Each cell loads its painting's thumbnail through
 * GlideUtils with a placeholder image. Tapping any thumbnail opens PainterAllActivity for the
 * painter, not for the single painting.
 */
package com.dalberix.chuanart.module.tab3_painter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.PainterUserBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PainterPictureAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    //上下文
    private Context mContext;

    //数据源
    private List<PainterUserBean.ListBean.PaintingsBean> listBean;

    /**
     * 构造
     * @param context
     */
    public PainterPictureAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_child_picture, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder viewHolder = (ChildViewHolder) holder;
        viewHolder.bindView(listBean.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // The grid stays empty until addAll has supplied a list.
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * Removing at the same index repeatedly deletes a contiguous run of itemCount cells starting
     * at position.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    /**
     * Stores the list object and the pid without notifying, so it is called before setAdapter, as
     * PainterFragmentAdapter does. Only the first two arguments are kept.
     */
    public void addAll(List<PainterUserBean.ListBean.PaintingsBean> listBean, String pid, PainterUserBean.ListBean listBean2) {
        this.listBean = listBean;
        this.mPId = pid;
    }

    /**
     * Every cell in this grid shares this single owning painter's pid.
     */
    private String mPId;
    private ArrayList mPictureBean;


    /**
     * ViewHolder .
     */
    class ChildViewHolder extends BaseViewHolder {

        //布局控件 关注度
        public ImageView iv_picture;


        public ChildViewHolder(View view) {
            super(view);
            iv_picture = view.findViewById(R.id.iv_picture);
        }

        /**
         * 绑定作品缩略图
         * @param bean
         * @param position
         */
        public void bindView(final PainterUserBean.ListBean.PaintingsBean bean, int position) {

            /**
             * 网络请求 , 图片例子
             */
            GlideUtils.setPicture(mContext, bean.getThumbImg(), iv_picture,R.mipmap.home_list_picture);

            //布局跳转
            iv_picture.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, PainterAllActivity.class);
                    // Every cell passes the same painter pid, so all thumbnails lead to the same
                    // painter page.
                    intent.putExtra("pId",mPId);
                    mContext.startActivity(intent);

                }
            });

        }

    }

}
