/*
 * Shows a vertical list of text entries in tab1_item_painter3 rows. Each row has a connecting line
 * above and below, and bindView hides these at the ends of the list. Callers change the data
 * through positional add, addAll and removeAll, which also send the matching RecyclerView range
 * notifications.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter;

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

public class PainterAllAdapter3 extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;

    private List<String> mDataSet;

    public PainterAllAdapter3(Context context) {
        mContext = context;
        mDataSet = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter3, parent, false);
        return new ChildViewHolder(child);
    }

    class ChildViewHolder extends BaseViewHolder {

        public TextView text;
        /**
         * Line segments above and below the text; their visibility depends on the row's position
         * and the list size at bind time.
         */
        public View view_line_top,view_line_bottom;

        public ChildViewHolder(View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.tv_text);
            view_line_top=itemView.findViewById(R.id.view_line_top);
            view_line_bottom=itemView.findViewById(R.id.view_line_bottom);
        }

        public void bindView(String pictureData, final int position) {
            text.setText(pictureData);
            // hide the connecting lines above the first and below the last item
            if (position==0){
               view_line_top.setVisibility(View.GONE);
            }else {
                view_line_top.setVisibility(View.VISIBLE);
            }
            // With 3 items, row 0 hides the top line, row 2 hides the bottom line and row 1 shows
            // both; a single item hides both lines.
            if (mDataSet.size()-1==position){
                view_line_bottom.setVisibility(View.GONE);
            }else {
                view_line_bottom.setVisibility(View.VISIBLE);
            }
        }




    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        childViewHolder.bindView(mDataSet.get(position), position);

    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    protected void removeAll(int position, int count) {

        // Repeated removal at one index deletes a contiguous run, since each removal shifts the
        // following items down; position 2 with count 3 removes the original items 2, 3 and 4.
        for (int i = 0; i < count; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, count);
    }

    public void add(String text, int position) {
        mDataSet.add(position, text);
        notifyItemInserted(position);
    }

    /**
     * The inserted strings occupy positions position through position + text.size() - 1, and
     * existing items from position onward move back by that many.
     */
    public void addAll(List<String> text, int position) {
        mDataSet.addAll(position, text);
        notifyItemRangeInserted(position, text.size());
    }


}
