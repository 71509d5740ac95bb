/*
 * Feeds a RecyclerView with rows that show a thumbnail, a name and a user name from
 * ExhibitFragmentBean2.ListBean entries. The list starts null and is filled through addAll: type 1
 * swaps in the caller's list, and any other type appends to the current one. addAll sends no
 * change notification, while removeAll does. Each bind checks the list size so that only the last
 * two rows show the divider view.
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
import com.dalberix.chuanart.bean.ExhibitFragmentBean2;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

public class Exhibit_Adapter1 extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Null until the first addAll with type 1. In that state getItemCount reports 0, and an append
     * would throw.
     */
    private List<ExhibitFragmentBean2.ListBean> listBean;
    private Context mContext;

    public Exhibit_Adapter1(final Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab4_item_exhibit_adapter2, parent, false);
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

    /**
     * Removes itemCount entries starting at position by removing at the same index each time,
     * since later entries shift down. Position 2 with itemCount 3 drops original entries 2, 3 and
     * 4, and one range notification covers all of them.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_name;
        public TextView tv_user_name;
        public ImageView iv_picture;
        public View view_line;

        public ChildViewHolder(View viewItem) {
            super(viewItem);
            tv_name = viewItem.findViewById(R.id.tv_name);
            tv_user_name = viewItem.findViewById(R.id.tv_user_name);
            iv_picture = viewItem.findViewById(R.id.iv_picture);
            view_line = viewItem.findViewById(R.id.view_line);
        }

        public void bindView(ExhibitFragmentBean2.ListBean listBean, int position) {
            GlideUtils.setPicture(mContext, listBean.getThumbImg(), iv_picture, R.mipmap.home_list_picture);
            tv_name.setText(listBean.getName());
            tv_user_name.setText(listBean.getUserName());
            // With 6 entries only rows 4 and 5 show the divider. The else branch matters because a
            // recycled view keeps the visibility set for its previous row.
            if (Exhibit_Adapter1.this.listBean.size() - 1 == position || Exhibit_Adapter1.this.listBean.size() - 2 == position) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
        }
    }

    public void addAll(List<ExhibitFragmentBean2.ListBean> typeBeanList, int type) {
        if (type == 1) {
            // Stores the caller's list itself rather than a copy, so removeAll later edits that
            // same list.
            Exhibit_Adapter1.this.listBean = typeBeanList;
        } else {
            Exhibit_Adapter1.this.listBean.addAll(typeBeanList);
        }
    }
}
