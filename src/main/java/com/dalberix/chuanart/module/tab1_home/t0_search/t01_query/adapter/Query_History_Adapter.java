/*
 * Shows saved search terms. Tapping a term opens SearchActivity with that term and the startModel
 * given to the constructor, then finishes the hosting Activity. When delete mode is on, each row
 * shows a delete icon. The icon removes the entry from the displayed list, and removes the same
 * index from the JSON list stored in SharedPreferences under SingleCode.User.HistorySearch. addAll
 * fills the rows after clearing the current ones. A click on a whole row is reported to
 * OnItemClickListener with the row's layout position.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.SearchActivity;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

public class Query_History_Adapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Forwarded unchanged as the "startModel" extra to SearchActivity. SearchActivity treats
     * "DrawFragment" as a signal to hide its tab row and build a single page.
     */
    private String startModel;
    private List<String> mDataSet;
    /**
     * Read only in bindView, so a change made through setDelete shows on rows as they are next
     * bound.
     */
    private boolean mDeleteType;
    private OnItemClickListener onItemClickListener;
    /**
     * Copy of the stored history, rebuilt from SharedPreferences on each remove call.
     */
    List<String> listHistoryData;

    public Query_History_Adapter(Context context, String startModel) {
        this.mContext = context;
        this.startModel = startModel;
        this.mDataSet = new ArrayList<String>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_history, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final ChildViewHolder childHolder = (ChildViewHolder) holder;
        childHolder.bindView(mDataSet.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The layout position is read at click time rather than taken from the bound
                    // position, so it reflects inserts and removals made since binding.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView mTvName;
        public View mLineVertical;
        public RelativeLayout container;
        public ImageView mIvDelete;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            mIvDelete = (ImageView) itemView.findViewById(R.id.iv_account_delete);
            mLineVertical = itemView.findViewById(R.id.view_line_vertical);
        }

        public void bindView(String name, final int position) {
            mTvName.setText(name);

            // Even positions (0, 2, 4) show the vertical divider and odd ones hide it. Recycled
            // views may carry either state, so both branches set visibility.
            if (position % 2 == 0) {
                mLineVertical.setVisibility(View.VISIBLE);
            } else {
                mLineVertical.setVisibility(View.GONE);
            }

            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = mTvName.getText().toString().trim();
                    // mContext must be an Activity here, because it is cast so the current screen
                    // can finish once the new search screen is started.
                    Intent intent = new Intent(mContext, SearchActivity.class);
                    intent.putExtra("searchContent", title);
                    intent.putExtra("startModel", startModel);
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                }
            });

            // Both branches set visibility because a recycled row may keep the icon state from an
            // earlier binding.
            if (mDeleteType) {
                mIvDelete.setVisibility(View.VISIBLE);
            } else {
                mIvDelete.setVisibility(View.GONE);
            }

            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Names the term in a toast before remove drops it from both the list and the
                    // stored history.
                    ShowUtil.Toast("删除： " + mDataSet.get(position));
                    remove(position);
                }
            });


        }
    }

    /**
     * 添加单个数据
     */
    public void add(String str, int position) {
        // position may range from 0 to the current size. Rows at or after it shift down by one.
        mDataSet.add(position, str);
        notifyItemInserted(position);
    }

    /**
     * 列表添加数据
     */
    public void addAll(List<String> mDataSet, int size) {
        // Clearing first makes this a replacement, not an append. On the now-empty list,
        // List.addAll accepts only index 0, so size must be 0.
        this.mDataSet.clear();
        this.mDataSet.addAll(size, mDataSet);
        notifyItemRangeInserted(size, mDataSet.size());

    }

    public void setDelete(boolean type) {
        // Only stores the flag. The adapter is not notified, so rows pick the change up when they
        // are next bound.
        mDeleteType = type;
    }

    protected void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        if (position != mDataSet.size()) { // 如果移除的是最后一个，忽略 ,注意：不能是getItemCount
            // Example: with 5 rows, removing position 1 leaves 4, and rows 1 to 3 are rebound so
            // their captured positions and divider parity match their new places.
            notifyItemRangeChanged(position, mDataSet.size() - position);
        }

        //getting from Shared Preferences
        String historyTop = SPStaticUtils.getString(SingleCode.User.HistorySearch);
        // Reads the stored JSON array and deletes the same index. The stored order must therefore
        // match mDataSet's order for the matching entry to be dropped.
        listHistoryData = new Gson().fromJson(historyTop, new TypeToken<List<String>>() {
        }.getType());
        listHistoryData.remove(position);
        // Writes the shortened list back as JSON, replacing the previous value.
        SPStaticUtils.put(SingleCode.User.HistorySearch, new Gson().toJson(listHistoryData));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
