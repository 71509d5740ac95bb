/*
 * Displays a list of plain strings, one per tab1_item_painter1 row. Callers insert or remove items
 * at given positions, and each change sends the matching RecyclerView range notification so only
 * the affected rows change.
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

public class PainterAllAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;

    /**
     * Created empty in the constructor; strings are bound by position, so the list order is the
     * display order.
     */
    private List<String> mDataSet;

    public PainterAllAdapter2(Context context) {
        mContext = context;
        mDataSet = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter1, parent, false);
        return new ChildViewHolder(child);
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_text;


        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_text=itemView.findViewById(R.id.tv_text);
        }

        public void bindView(String pictureData, int position) {

            tv_text.setText(pictureData);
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

        // Removing at the same index count times deletes a contiguous block, because later items
        // shift down: [a,b,c,d,e] with position 1 and count 2 removes b then c, leaving [a,d,e].
        for (int i = 0; i < count; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, count);
    }

    public void add(String text, int position) {
        mDataSet.add(position, text);
        notifyItemInserted(position);
    }

    public void addAll(List<String> text, int position) {
        // The new strings start at position and push existing ones back; the notification covers
        // exactly text.size() rows from there.
        mDataSet.addAll(position, text);
        notifyItemRangeInserted(position, text.size());
    }


}
