/*
 * Shows the fuzzy-search suggestions under the search box and reports a tapped title back through
 * OnItemClickListener. The two-argument addAll splices rows in at an index and announces only the
 * inserted range. The one-argument addAll swaps in the caller's list and redraws every row. Each
 * row is a single TextView whose click handler passes the text it shows to the listener set by
 * setOnItemClickListener.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.SuggestBean;

import java.util.ArrayList;
import java.util.List;

public class Query_Fuzzy_Adapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Starts as a private empty list. addAll(List) replaces it with the caller's list, so from
     * then on this adapter reads that list directly.
     */
    private List<SuggestBean.ListBean> mDataSet;
    private OnItemClickListener onItemClickListener;

    public Query_Fuzzy_Adapter(Context context) {
        mContext = context;
        mDataSet = new ArrayList<SuggestBean.ListBean>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_fuzzy, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(mDataSet.get(position).getTitle(), position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one layout inflated in onCreateViewHolder, so the view type is
        // constant.
        return 0;
    }

    class ChildViewHolder extends BaseViewHolder {

        public TextView mTvName;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }

        public void bindView(String name, final int position) {
            mTvName.setText(name);
            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The title is read back from the view rather than from mDataSet, so the
                    // listener gets exactly what is displayed, trimmed of surrounding whitespace.
                    String title = mTvName.getText().toString().trim();
                    onItemClickListener.onItemClick(title);
                }
            });
        }
    }

    /**
     * 列表添加数据
     */
    public void addAll(List<SuggestBean.ListBean> mDataSet, int size) {
        // size is the insertion index and the parameter's size is the count. With 5 rows and size
        // 5, three new items become positions 5 to 7, and only that range is announced.
        this.mDataSet.addAll(size, mDataSet);
        notifyItemRangeInserted(size, mDataSet.size());

    }

    /**
     * 重置数据
     *
     * @param mDataSet
     */
    public void addAll(List<SuggestBean.ListBean> mDataSet) {
        this.mDataSet = mDataSet;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String title);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
