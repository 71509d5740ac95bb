/*
 * Adapter for the grid of one artist's painting thumbnails inside a followed-artist row. `addAll`
 * hands it the paintings and the artist id by reference without notifying, and the outer adapter
 * attaches it afterwards. Each bound thumbnail loads its image and opens `PainterAllActivity` for
 * that stored artist when tapped.
 */
package com.dalberix.chuanart.module.tab5_mine.t2_follow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.MindFollowBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

/**
 * 画作列表
 */
public class FollowAdapterPicture extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private List<MindFollowBean.ListBean.PaintingsBean> listBean;
    /**
     * The one artist id shared by every thumbnail in this grid.
     */
    private String artistId;

    public FollowAdapterPicture(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_child_picture, parent, false);
        return new ChildViewHolder(view);
    }

    /**
     * Every holder comes from `onCreateViewHolder` as a `ChildViewHolder`, which the cast relies
     * on.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(listBean.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * 删除
     */
    protected void removeAll(int groupPosition, int size) {
        // The same index is removed `size` times because each removal shifts later items down. For
        // example, index 2 with size 3 removes the original items 2, 3 and 4.
        for (int i = 0; i < size; i++) {
            listBean.remove(groupPosition);
        }
        notifyItemRangeRemoved(groupPosition, size);
    }

    /**
     * No notify call; the outer adapter sets this adapter on the grid after filling it.
     */
    public void addAll(List<MindFollowBean.ListBean.PaintingsBean> listBean, String artistId) {
        this.listBean = listBean;
        this.artistId = artistId;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every position uses the same thumbnail layout.
        return 0;
    }

    class ChildViewHolder extends BaseViewHolder {
        public ImageView iv_picture;

        public ChildViewHolder(View itemView) {
            super(itemView);
            iv_picture = itemView.findViewById(R.id.iv_picture);
        }

        public void bindView(MindFollowBean.ListBean.PaintingsBean item, int position) {
            // Reads `listBean.get(position)`, which is the same element passed in as `item`.
            GlideUtils.setPicture(mContext, listBean.get(position).getThumbImg(), iv_picture, R.mipmap.home_list_picture);                                  //  画作
            //  点击图片
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PainterAllActivity.class);
                    intent.putExtra("activity", "FollowAdapter");
                    intent.putExtra("pId", artistId);
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
