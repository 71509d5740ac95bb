/*
 * Feeds a RecyclerView with rows built from ExhibitFragmentBean3.ListBean entries. Each row shows
 * the entry's thumbnail, puts its user name in the name field and clears the second text field.
 * addAll either replaces the list with the caller's (type 1) or appends to it, and it does not
 * notify the view. removeAll drops a range and notifies. Only the last two rows show the divider
 * view.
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
import com.dalberix.chuanart.bean.ExhibitFragmentBean3;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

public class Exhibit_Adapter3 extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Null until the first addAll with type 1. getItemCount treats that as empty, but an append
     * before then would throw.
     */
    private List<ExhibitFragmentBean3.ListBean> listBean;
    private Context mContext;

    public Exhibit_Adapter3(final Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab4_item_exhibit_adapter3, parent, false);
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
     * Removing at a fixed index works because each removal shifts the remaining tail down by one.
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

        public void bindView(ExhibitFragmentBean3.ListBean listBean, int position) {
            GlideUtils.setPicture(mContext, listBean.getThumbImg(), iv_picture, R.mipmap.home_list_picture);
            tv_name.setText(listBean.getUserName());
            // Set to empty on every bind, so this field always stays blank in this list.
            tv_user_name.setText("");
            // With 5 entries, positions 3 and 4 show the divider and 0 to 2 hide it. Both states
            // are set because holders are reused across rows.
            if (Exhibit_Adapter3.this.listBean.size() - 1 == position || Exhibit_Adapter3.this.listBean.size() - 2 == position) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
        }
    }

    public void addAll(List<ExhibitFragmentBean3.ListBean> typeBeanList, int type) {
        if (type == 1) {
            // Appending depends on a list already stored by an earlier type 1 call.
            Exhibit_Adapter3.this.listBean = typeBeanList;
        } else {
            Exhibit_Adapter3.this.listBean.addAll(typeBeanList);
        }
    }
}
