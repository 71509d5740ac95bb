package com.dalberix.chuanart.base_mvp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Plain list-item holder; adds nothing to RecyclerView.ViewHolder.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * 列表 item
     * @param itemView item 视图
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

}
