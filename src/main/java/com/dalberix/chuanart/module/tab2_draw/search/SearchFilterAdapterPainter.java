/*
 * RecyclerView adapter for a list of painter filter entries, each drawn as the painter's user name
 * over a background image that doubles as a toggle. The single selection lives in mPid, where an
 * empty string means nothing is selected. A tap on a row flips that selection, redraws every row
 * so only one background shows as selected, and reports the new choice through OnItemClickListener
 * as a pid or null. addAll must supply the list before the RecyclerView asks for the item count,
 * because getItemCount and onBindViewHolder read mDataSet directly.
 */
package com.dalberix.chuanart.module.tab2_draw.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.DrawFilterBean;

import java.util.List;

public class SearchFilterAdapterPainter extends RecyclerView.Adapter<BaseViewHolder> {

    //上下文
    private Context mContext;

    //点击事件
    private OnItemClickListener onItemClickListener;

    /**
     * Rows come from the list object handed to addAll. addEx and removeEx then add to and remove
     * from that same object, so the caller's list changes with them.
     */
    private List<DrawFilterBean.PainterListBean> mDataSet;

    /**
     * The pid of the selected painter, compared by equals against each row's getPId() when the row
     * is bound.
     */
    private String mPid;
    /**
     * 构造
     * @param context
     */
    public SearchFilterAdapterPainter(Context context, String painterPid) {
        this.mContext = context;
        // A null start value is stored as "" so the equals calls in bindView can be made on mPid,
        // and getPid turns it back into null.
        this.mPid = painterPid==null ? "" : painterPid;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab2_item_search_filter, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder viewHolder = (ChildViewHolder) holder;
        viewHolder.bindView(mDataSet.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Each remove at the same index shifts later items down, so the loop deletes a contiguous run.
     * For example, position 2 with itemCount 3 removes the rows that were at indexes 2, 3 and 4.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    /**
     * Replaces the whole list, then reports an insert of list.size() rows starting at the index
     * passed as page.
     */
    public void addAll(List<DrawFilterBean.PainterListBean> list, int page) {
        mDataSet = list;
        notifyItemRangeInserted(page, mDataSet.size());
    }

    /**
     * Appends every element in its given order, then redraws all rows.
     */
    public void addEx(List<DrawFilterBean.PainterListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            mDataSet.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Only the size of the given list is used. That many rows are dropped from the end, so a
     * 3-element list against 10 rows leaves the first 7, whatever their contents.
     */
    public void removeEx(List<DrawFilterBean.PainterListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            mDataSet.remove(mDataSet.size() -  1);
        }
        notifyDataSetChanged();
    }

    public String getPid() {
        // The internal "" for no selection is handed out as null.
        return "".equals(mPid) ? null : mPid;
    }


    /**
     * ViewHolder .
     */
    class ChildViewHolder extends BaseViewHolder {

        public TextView text;
        public ImageView iv_text_bg;

        public ChildViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_name);
            iv_text_bg = view.findViewById(R.id.iv_text_bg);
        }

        public void bindView(final DrawFilterBean.PainterListBean listData, int position) {
            text.setText(listData.getUserName());
            iv_text_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the selected row clears the selection, and a tap on any other row
                    // selects it instead. This keeps at most one pid selected.
                    if (mPid.equals(listData.getPId())){
                        mPid = "";
                    }else {
                        mPid = listData.getPId();
                    }
                    // A full redraw is needed so the row that was selected before also swaps back
                    // to the unselected image.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        // After a tap that clears the selection, the listener receives null.
                        onItemClickListener.onItemClick(v, getPid());
                    }
                }
            });
            // The background marks whether this row's pid matches the current selection.
            if (mPid.equals(listData.getPId())){
                iv_text_bg.setImageResource(R.mipmap.icon_filter_select2);
            }else {
                iv_text_bg.setImageResource(R.mipmap.icon_filter_select1);
            }
        }

    }

    /**
     * 回调监听
     */
    public interface OnItemClickListener {
        /**
         * pId is null when the tap has just cleared the selection.
         */
        void onItemClick(View view, String pId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
