/*
 * Shows the hot recommended search titles. Like the history list, it opens SearchActivity with a
 * tapped title and the startModel given at construction, then finishes the hosting Activity.
 * getItemCount and binding read mHotData directly, so addAll must supply a list before the
 * RecyclerView first queries the adapter. A click on a whole row is reported to
 * OnItemClickListener with its layout position.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.HotRecommendBean;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.SearchActivity;

import java.util.List;

public class Query_Hot_Adapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private List<HotRecommendBean.ListBean> mHotData;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View mView;
    private boolean mDeleteType;
    private String startModel;

    public Query_Hot_Adapter(Context context, String startModel) {
        this.mContext = context;
        this.startModel = startModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mView = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_hot, parent, false);
        return new ChildViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final ChildViewHolder childHolder = (ChildViewHolder) holder;
        // Row text comes from each bean's title. The click handler later reads the text shown
        // rather than the bean.
        childHolder.bindView(mHotData.get(position).getTitle(), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Read at click time, so the index reflects changes made to the list since the
                    // row was bound.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHotData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView mTvName;
        public View mLineVertical;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mLineVertical = itemView.findViewById(R.id.view_line_vertical);
        }

        public void bindView(String name, final int position) {
            mTvName.setText(name);

            // Even positions show the vertical divider and odd ones hide it. Both branches are
            // needed because rows are recycled.
            if (position % 2 == 0) {
                mLineVertical.setVisibility(View.VISIBLE);
            } else {
                mLineVertical.setVisibility(View.GONE);
            }

            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = mTvName.getText().toString().trim();
                    // mContext has to be an Activity, because the handler casts it to finish the
                    // current screen after starting the new search.
                    Intent intent = new Intent(mContext, SearchActivity.class);
                    intent.putExtra("searchContent", title);
                    intent.putExtra("startModel", startModel);
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                }
            });
        }
    }

    /**
     * 添加单个数据
     */
    public void add(String str, int position) {

    }

    /**
     * 列表添加数据
     */
    public void addAll(List<HotRecommendBean.ListBean> mDataSet) {
        // Keeps a reference to the caller's list without sending any change notification, so rows
        // already shown stay as they are until the caller notifies the adapter.
        this.mHotData = mDataSet;
    }

    public void setDelete(boolean type) {
        mDeleteType = type;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
