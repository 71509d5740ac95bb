/*
 * Shows paintings in a RecyclerView, each row filling number, user name, painting name and a
 * thumbnail loaded through GlideUtils with a placeholder image. Data enters through addAll page by
 * page: page 1 takes the caller's list as the backing list and later pages append to it, and
 * addAll posts no change notification itself. removeAll deletes a run of rows and notifies the
 * removal. Binding reads the list size to decide which rows show their divider line.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.adapter;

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
import com.dalberix.chuanart.bean.HomePaintingBean;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HotAcDetailsAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context                     mContext;
    /**
     * Starts as an empty list so getItemCount and binding work before any data arrives; after page
     * 1 it is the caller's list object.
     */
    private List<HomePaintingBean.ListBean> mDataSet;

    public HotAcDetailsAdapter2(Context mContext) {
        this.mContext = mContext;
        mDataSet = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {

        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_hot_ac_details2, parent, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(mDataSet.get(position), position);


    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView       tv_name;
        public TextView       tv_picture_name;
        public TextView       tv_number;
        public ImageView      iv_picture;
        public RelativeLayout mGroup;
        public View view_line;

        public ChildViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_picture_name = (TextView) view.findViewById(R.id.tv_picture_name);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
            view_line = view.findViewById(R.id.view_line);
            mGroup = (RelativeLayout) view.findViewById(R.id.container);
        }

        public void bindView(HomePaintingBean.ListBean model, int position) {
            tv_number.setText(model.getNumber());
            tv_name.setText(model.getUserName());
            tv_picture_name.setText(model.getName());
            GlideUtils.setPicture(mContext, model.getThumbImg(), iv_picture, R.mipmap.home_list_picture);

            // Only the last two positions show the divider; with 5 items, positions 3 and 4 show
            // it and 0 to 2 hide it. Both branches set visibility because a recycled holder keeps
            // the state of its previous row.
            if (mDataSet.size() - 1 == position || mDataSet.size() - 2 == position) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
            mGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    //批量删除数据
    protected void removeAll(int position, int count) {
        // Removing at the same index count times works because each removal shifts the next item
        // down into that index; with position 2 and count 3 the original items 2, 3 and 4 are
        // removed.
        for (int i = 0; i < count; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, count);
    }

    //添加数据
    public void addAll(List<HomePaintingBean.ListBean> list, int page) {
        // Page 1 replaces rather than appends, so earlier pages are dropped; any other page value
        // appends to the current list.
        if (page == 1) {
            mDataSet = list;
        } else {
            mDataSet.addAll(list);
        }
    }
}
