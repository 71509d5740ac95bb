/*
 * Grid adapter for category names in which the user can mark at most one item. mPosition holds the
 * marked index, or -1 for none, and every bind draws select2 for that index and select1 for all
 * others. The list passed to addAll becomes the data set itself, and addEx and removeEx append
 * items to it and drop items from its end for expand and collapse. Each tap on an item's
 * background reports its name to the listener before the marking is updated.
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

import java.util.List;

public class SearchFilterAdapterClassify extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Set by addAll; getItemCount and binding need it set first.
     */
    private List<String> mDataSet;
    private Context mContext;
    /**
     * False until the first tap; after that, taps go through the position comparison in bindView.
     */
    boolean mPositionType;
    /**
     * -1 means no item is marked, so every item draws select1.
     */
    int mPosition;
    public SearchFilterAdapterClassify(Context context) {
        super();
        this.mContext = context;

        mPosition = -1;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                mContext).inflate(R.layout.tab2_item_search_filter, parent, false);
            return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        childViewHolder.bindView(mDataSet.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public int getItemViewType(int position) {

        return 0;
    }
    /**
     * Removes at the same index each time because later items shift down; for example, start 2 and
     * count 3 removes the original items 2, 3 and 4.
     */
    protected void removeAll(int positionStart, int itemCount) {
        for (int i=0; i<itemCount; i++) {
            mDataSet.remove(positionStart);
        }
        notifyItemRangeRemoved(positionStart, itemCount);
    }
    public void addAll(List<String> list, int positionStart) {
        // The list is kept by reference, so addEx and removeEx also change the caller's list,
        // which here is the activity's mCatagoryListFirst.
        mDataSet = list;

        notifyItemRangeInserted(positionStart, list.size());
    }
   public void addEx(List<String> list) {
        for (int i=0; i<list.size(); i++){
            mDataSet.add(list.get(i));
        }

        notifyDataSetChanged();
    }
   /**
    * Drops from the end as many items as the given list holds, without comparing values.
    */
   public void removeEx(List<String> list) {
        for (int i=0; i<list.size(); i++){
            mDataSet.remove(mDataSet.size()-1);
        }

        notifyDataSetChanged();
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView text;
        public ImageView iv_text_bg;
        public ChildViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_name);
            iv_text_bg = view.findViewById(R.id.iv_text_bg);
        }
        /**
         * The tap listener is set again on every bind so that it captures this row's current name
         * and position.
         */
        public void bindView(final String name, final int position) {
            text.setText(name);
            iv_text_bg.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the name on every tap, including a repeat tap on the
                    // already marked item.
                    onItemClickListener.onItemClick(v, name);
                    // The first tap marks its item directly without a rebind. A later tap on
                    // another item moves mPosition and rebinds everything so the old mark clears;
                    // a tap on the marked item changes nothing. For example, tapping 2 and then 5
                    // leaves mPosition at 5 with only item 5 drawn as select2.
                    if (!mPositionType) {
                        mPositionType = true;
                        iv_text_bg.setImageResource(R.mipmap.icon_filter_select2);
                        mPosition = position;
                    } else {
                        if (position != mPosition) {
                            mPosition = position;
                            notifyDataSetChanged();
                        }else

                        {
                            //相等的时候不做任何操作

                        }
                    }
                }
            }));
            // The icon is drawn from mPosition on every bind, so recycled views show the correct
            // mark.
            if (mPosition == position){

                iv_text_bg.setImageResource(R.mipmap.icon_filter_select2);
            }else {
                iv_text_bg.setImageResource(R.mipmap.icon_filter_select1);
            }
        }


    }
    /**
     * For this adapter the second argument carries the category name.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, String pId);
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
