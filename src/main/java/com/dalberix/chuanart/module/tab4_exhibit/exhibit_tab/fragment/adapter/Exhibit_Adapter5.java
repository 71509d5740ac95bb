/*
 * Shows a list of strings, and each row carries four tappable views for like, share, collect and
 * follow. A tap on any of them only pops a toast naming the action and the row's position. The
 * list is created empty in the constructor and changes only through add, addAll and removeAll.
 * Each of these sends the matching RecyclerView insert or remove notification, so rows animate in
 * and out.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

public class Exhibit_Adapter5 extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Assigned only in the constructor, so it is never null and the check in getItemCount always
     * finds a list.
     */
    private List<String> listBean;
    private Context mContext;

    public Exhibit_Adapter5(final Context mContext) {
        this.mContext = mContext;
        listBean = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab4_item_exhibit_adapter5, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(listBean.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void add(String data, int position) {
        listBean.add(position, data);
        // RecyclerView提供的刷新Item动画
        notifyItemInserted(position);
    }

    /**
     * Inserts the whole batch at position and reports it as one range. Adding 3 strings at
     * position 2 to a list of 5 puts them at 2, 3 and 4 and moves the old entries 2 to 4 to
     * positions 5 to 7.
     */
    public void addAll(List<String> data, int position) {
        listBean.addAll(position, data);
        // RecyclerView提供的刷新Item动画
        notifyItemRangeInserted(position, data.size());
    }

    /**
     * Removing at the same index repeatedly takes out a contiguous run, because each removal
     * shifts later entries down by one.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView text;
        public TextView tv_like_count;
        public TextView tv_forward_count;
        public TextView tv_collect_count;
        public ImageView tv_follow;


        public ChildViewHolder(View viewItem) {
            super(viewItem);
            // The string goes into the view with id tv_name, which this holder keeps in the field
            // named text.
            this.text = viewItem.findViewById(R.id.tv_name);
            tv_like_count = viewItem.findViewById(R.id.tv_like_count);
            tv_forward_count = viewItem.findViewById(R.id.tv_forward_count);
            tv_collect_count = viewItem.findViewById(R.id.tv_collect_count);
            tv_follow = viewItem.findViewById(R.id.tv_follow);
        }

        /**
         * Each bind replaces the listeners left on a recycled holder from its previous row, so
         * every toast names the position passed in here.
         */
        public void bindView(String name, final int position) {
            this.text.setText(name);
            // 点赞
            tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toast text is the label followed by the bound position, so tapping in
                    // the fourth row shows 点赞： 3.
                    ShowUtil.Toast("点赞： " + position);
                }
            });

            // 分享
            tv_forward_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("分享： " + position);
                }
            });

            // 收藏
            tv_collect_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("收藏： " + position);
                }
            });

            // 关注
            tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtil.Toast("关注： " + position);
                }
            });
        }
    }
}
