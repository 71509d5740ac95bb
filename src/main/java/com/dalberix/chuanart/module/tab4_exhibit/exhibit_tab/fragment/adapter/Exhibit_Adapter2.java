/*
 * Shows a list of strings, one TextView per row, and parses each string as HTML before display.
 * The list is created empty in the constructor, so getItemCount needs no null check. add and
 * removeAll send matching animated notifications, while addAll appends one string without
 * notifying.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Exhibit_Adapter2 extends RecyclerView.Adapter<BaseViewHolder> {
    private List<String> mDataSet;
    private Context mContext;

    public Exhibit_Adapter2(final Context mContext) {
        this.mContext = mContext;
        mDataSet = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab4_item_exhibit_adapter1, parent, false);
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

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * position must lie between 0 and the current size, or the list insert throws before any
     * notification is sent.
     */
    public void add(String data, int position) {
        mDataSet.add(position, data);
        // RecyclerView提供的刷新Item动画
        notifyItemInserted(position);
    }

    public void addAll(String data) {
        mDataSet.add(data);
    }

    /**
     * Removes at the same index itemCount times because the later entries shift down after each
     * removal.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_name;

        public ChildViewHolder(View viewItem) {
            super(viewItem);
            tv_name = viewItem.findViewById(R.id.tv_name);
        }

        public void bindView(String name, int position) {
            // HTML markup in the string is rendered as styled text instead of being shown
            // literally.
            tv_name.setText(Html.fromHtml(name));
        }
    }
}
