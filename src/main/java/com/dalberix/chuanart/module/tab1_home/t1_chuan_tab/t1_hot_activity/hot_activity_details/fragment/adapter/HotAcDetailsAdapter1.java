/*
 * Displays a list of strings in a RecyclerView where only the first row carries content: it shows
 * the title and the first string rendered as HTML, while every later row hides its title and
 * divider and shows empty text. The list starts null, so the count is zero until addAll hands one
 * over; add and removeAll then edit that same list in place and post the matching insert or remove
 * notifications.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;

import java.util.List;

public class HotAcDetailsAdapter1 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context      mContext;
    private List<String> mDataSet;
    private String       title;

    public HotAcDetailsAdapter1(Context mContext, String title) {
        this.mContext = mContext;
        this.title = title;
    }

    @Override
    public int getItemViewType(int position) {

        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_hot_ac_details1, parent, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(mDataSet, position);
    }

    @Override
    public int getItemCount() {
        // A null list, before addAll has run, reads as zero rows.
        return mDataSet == null ? 0 : mDataSet.size();
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv;
        public TextView tv_title;
        public View     view;

        public ChildViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_activity_introduction);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            this.view = view.findViewById(R.id.view_line);
        }

        public void bindView(List<String> mData, int position) {
            // Row 0 is the only one bound to data; for a list of three strings, rows 1 and 2 hide
            // the title and divider and clear their text.
            if (position == 0) {
                tv.setText(Html.fromHtml(mData.get(position)));
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                tv.setText("");
            }
        }


    }

    //添加数据
    public void add(String name, int position) {
        // Needs addAll to have run first, since mDataSet is null until then.
        mDataSet.add(position, name);
        //刷新数据
        notifyItemInserted(position);
    }

    //添加数据
    public void addAll(List<String> name, int position) {
        // Takes the caller's own list object as the backing list instead of copying it, then
        // reports its full size as inserted starting at position.
        mDataSet = name;
        //刷新数据
        notifyItemRangeInserted(position, mDataSet.size());
    }

    //批量删除数据
    protected void removeAll(int position, int count) {
        for (int i = 0; i < count; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, count);
    }

}
