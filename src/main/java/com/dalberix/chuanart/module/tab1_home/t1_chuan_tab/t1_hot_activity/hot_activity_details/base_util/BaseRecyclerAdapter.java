/*
 * Generic RecyclerView adapter base that inflates one item layout for every row. Each row is bound
 * by passing its holder, data item and position to the subclass's convert. Whole-row click and
 * long-click handlers forward to the listener fields that DefaultAdapter holds, along with the
 * data list and isEmpty.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.base_util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends DefaultAdapter<T> {
    protected Context mContext;
    protected final int mItemLayoutId;

    public BaseRecyclerAdapter(Context context, int itemLayoutId, List<T> datas) {
        this.mContext = context;
        this.mItemLayoutId = itemLayoutId;
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot set to false gives the row the parent's
        // layout params without adding it to the parent.
        BaseRecyclerHolder viewHolder = new BaseRecyclerHolder(LayoutInflater.from(mContext)
                .inflate(mItemLayoutId, parent, false));
        // Listeners are attached once per created holder and read the position at click time, so a
        // recycled holder reports its current row.
        setListener(parent, viewHolder, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert((BaseRecyclerHolder) holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 0 : mDatas.size();
    }

    public abstract void convert(BaseRecyclerHolder holder, T t, int position);

    public void setClickListener(BaseRecyclerHolder viewHolder, int viewId, View.OnClickListener listener) {
        viewHolder.getView(viewId).setOnClickListener(listener);
    }

    protected void setListener(final ViewGroup parent, final BaseRecyclerHolder viewHolder, int viewType) {
        // A subclass can return false from isEnabled for a view type to leave those rows without
        // row click handlers.
        if (!isEnabled(viewType))
            return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The click index is the adapter position less one, so adapter position 3
                    // reads mDatas item 2; the long-click index below uses the position unchanged.
                    int position = viewHolder.getAdapterPosition() - 1;
                    mOnItemClickListener.onClick(v, viewHolder,
                            mDatas.get(position), position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    return mOnLongItemClickListener.onItemLongClick(v, viewHolder,
                            mDatas.get(position), position);
                }
                // Returning false when no long-click listener is set leaves the event unconsumed.
                return false;
            }
        });
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

}
