/*
 * Lists sign-up entries from ExhibitFragmentBean4.ListBean. Each row shows a title, a formatted
 * start time and a button whose image and label depend on whether the entry has been applied for.
 * Taps on that button go to the listener registered through setOnItemClickListener, which receives
 * the entry and its bound position. The caller can then call changeData, which sets the entry's
 * apply flag to 1 and rebinds the row so it shows the signed-up state. addAll replaces the list
 * for type 1 and appends for any other type, and it sends no notification.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.ExhibitFragmentBean4;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.List;

/**
 * 报名
 */
public class Exhibit_Adapter4 extends RecyclerView.Adapter<BaseViewHolder> {
    private List<ExhibitFragmentBean4.ListBean> listBean;
    private Context mContext;

    public Exhibit_Adapter4(final Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    private View mView;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.tab4_item_exhibit_adapter4, parent, false);
        return new ChildViewHolder(mView);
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

    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_title;
        public TextView tv_time;
        public RelativeLayout rl_follow;
        public ImageView tv_follow_iv;
        public TextView tv_follow_text;

        public ChildViewHolder(View viewItem) {
            super(viewItem);
            tv_title = viewItem.findViewById(R.id.tv_title);
            tv_time = viewItem.findViewById(R.id.tv_time);
            rl_follow = viewItem.findViewById(R.id.rl_follow);
            tv_follow_iv = viewItem.findViewById(R.id.tv_follow_iv);
            tv_follow_text = viewItem.findViewById(R.id.tv_follow_text);
        }

        public void bindView(final ExhibitFragmentBean4.ListBean listBean, final int position) {
            tv_title.setText(listBean.getTitle());

            // Appending an empty string turns the start time into its string form, which
            // TimeUtils.getTime then formats for the time field.
            String sTime = TimeUtils.getTime(listBean.getStartTime() + "");
            tv_time.setText(sTime);

            // Only 0 counts as not applied. Any other value, including the 1 set by changeData,
            // shows the signed-up image and the 已报名 label.
            if (listBean.getIfApply() == 0) {
                tv_follow_iv.setImageResource(R.mipmap.home_follow_bg);
                tv_follow_text.setText("报名");
            } else {
                tv_follow_iv.setImageResource(R.mipmap.icon_details_bg);
                tv_follow_text.setText("已报名");
            }

            // 事件监听
            rl_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(listBean, position);
                }
            });
        }
    }

    public void addAll(List<ExhibitFragmentBean4.ListBean> typeBeanList, int type) {
        if (type == 1) {
            Exhibit_Adapter4.this.listBean = typeBeanList;
        } else {
            Exhibit_Adapter4.this.listBean.addAll(typeBeanList);
        }
    }

    /**
     * Expects a position inside the loaded list. notifyItemChanged makes RecyclerView rebind that
     * row, which reruns the ifApply check and switches the button to its signed-up look.
     */
    public void changeData(int position) {
        listBean.get(position).setIfApply(1);

        // RecyclerView提供的刷新改变的Item动画
        notifyItemChanged(position);
    }

    // 定义事件回调接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped entry and the position it had when its row was last bound.
         */
        void onItemClick(ExhibitFragmentBean4.ListBean listBean, int position);
    }

    // 定义事件回调对象
    private Exhibit_Adapter4.OnItemClickListener onItemClickListener;

    // 定义事件设置函数
    public void setOnItemClickListener(Exhibit_Adapter4.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
