/*
 * Keeps a list of strings for the review list and shows each in a text row from
 * tab1_item_painter_draw2. A click on a row's name shows a toast with that row's position.
 * removeAll, add and addAll each update mDataSet before sending the matching range notification.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

public class PainterDrawAllAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private List<String> mDataSet;

    public PainterDrawAllAdapter2(Context context) {
        mContext = context;
        mDataSet = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter_draw2, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(mDataSet.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    // 删除某几个条目
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            // Each removal shifts the following items down, so the same index is removed itemCount
            // times. The range must lie inside the list, or ArrayList throws
            // IndexOutOfBoundsException.
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    //新增1个条目
    public void add(String str, int position) {
        mDataSet.add(position, str);
        notifyItemInserted(position);
    }

    //新增集合条目
    public void addAll(List<String> datas, int page) {
        // page serves as the insertion index here. A value above the current size throws
        // IndexOutOfBoundsException.
        mDataSet.addAll(page, datas);
        notifyItemRangeInserted(page, datas.size());

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_name;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        public void bindView(String entity, final int position) {
            //展示数据,设置监听

            tv_name.setText(entity);
            // The listener captures the position given at bind time, so the toast shows the row's
            // index as of its last bind.
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("" + position);
                }
            });
        }

    }
}
