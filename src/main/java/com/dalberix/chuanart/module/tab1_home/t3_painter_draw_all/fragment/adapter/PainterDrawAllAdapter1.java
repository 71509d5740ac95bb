/*
 * Keeps a list of strings and shows each one in a text row inflated from tab1_item_painter_draw1.
 * removeAll, add and addAll each edit mDataSet and then send the matching range notification, so
 * the RecyclerView updates only the changed rows.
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

import java.util.ArrayList;
import java.util.List;

public class PainterDrawAllAdapter1 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Created empty in the constructor, so getItemCount is 0 until something is added.
     */
    private List<String> mDataSet;

    public PainterDrawAllAdapter1(Context context) {
        mContext = context;
        mDataSet = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter_draw1, parent, false);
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
            // Removing at the same index works because later items shift down after each removal.
            // For example, position 2 with itemCount 3 drops the items that were at 2, 3 and 4.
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
        // The second argument is used as the insertion index, not as a page number.
        // PainterDrawAllFragment1 passes 0 to insert at the front.
        mDataSet.addAll(page, datas);
        notifyItemRangeInserted(page, datas.size());

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_text;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_text = itemView.findViewById(R.id.tv_text);
        }

        public void bindView(String entity, final int position) {
            //展示数据
            tv_text.setText(entity);
        }

    }
}
