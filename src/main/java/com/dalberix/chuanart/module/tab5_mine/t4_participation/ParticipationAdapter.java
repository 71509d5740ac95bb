/*
 * Fills a RecyclerView with the user's activity entries and opens the detail screen when an
 * entry's picture is tapped. The activity passes data in per page through addAll and handles
 * notification itself. onBindViewHolder gives each entry and its position to
 * ChildViewHolder.bindView. bindView loads the banner, writes the title and time range, turns the
 * check status into a label, sets the divider by position and installs the click handler.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.MineActivityBean;
import com.dalberix.chuanart.module.tab5_mine.t4_participation.detail.ParticipationDetailActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.List;

public class ParticipationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    /**
     * Null until addAll runs, and getItemCount reads it. Page 1 keeps the caller's list by
     * reference, and later pages append into it.
     */
    private List<MineActivityBean.ListBean> listBean;

    public ParticipationAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab5_item_participation, parent,false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        ((ChildViewHolder) viewHolder).bindView(listBean.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Repeats the removal at startPosition because each removal shifts the rest down. For example,
     * 1 and 2 removes the entries first at indices 1 and 2, then one range notification follows.
     */
    protected void removeAll(int startPosition, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(startPosition);
        }
        notifyItemRangeRemoved(startPosition, itemCount);
    }

    /**
     * Exactly page 1 replaces the list; any other page number appends to the existing one.
     */
    public void addAll(List<MineActivityBean.ListBean> listBean, int mPage) {
        if (mPage == 1) {
            this.listBean = listBean;
        } else {
            this.listBean.addAll(listBean);
        }
    }

    class ChildViewHolder extends BaseViewHolder {

        public TextView tv_name, tv_time;
        public View view_line;
        public ImageView iv_picture;
        public TextView tv_exhibition_type;

        public ChildViewHolder(View view) {
            super(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            view_line = view.findViewById(R.id.view_line);
            iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
            tv_exhibition_type = (TextView) view.findViewById(R.id.tv_exhibition_type);
        }

        public void bindView(final MineActivityBean.ListBean listBean, final int position) {
            GlideUtils.setPicture(mContext, listBean.getBannerImg(), iv_picture, R.mipmap.picture_location);
            tv_name.setText(listBean.getTitle());
            String startTime = TimeUtils.getTime(listBean.getStartTime() + "");
            String endTime = TimeUtils.getTime(listBean.getEndTime() + "");
            // Both times pass through the same TimeUtils.getTime formatter and are joined with a
            // wave dash after the activity-time label.
            tv_time.setText("活动时间：" + startTime + "～" + endTime);

            // Copied into a final string before the listener is built, so a click sends the id of
            // the entry bound at that time.
            final String aId = listBean.getAId() + "";
            int checkStatus = listBean.getCheckStatus();
            // Status 0, 1 and 2 map to not started, in progress and ended. Any other value hides
            // the label. Every branch sets visibility because rows are reused.
            if(checkStatus==0) {
                tv_exhibition_type.setVisibility(View.VISIBLE);
                tv_exhibition_type.setText("活动未开始");
            } else if(checkStatus==1) {
                tv_exhibition_type.setVisibility(View.VISIBLE);
                tv_exhibition_type.setText("活动进行中");
            } else if(checkStatus==2) {
                tv_exhibition_type.setVisibility(View.VISIBLE);
                tv_exhibition_type.setText("活动已结束");
            } else {
                tv_exhibition_type.setVisibility(View.GONE);
            }
            // 最后一项不显示分隔线；回收复用的视图需恢复显示
            if (ParticipationAdapter.this.listBean.size() - 1 == position) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }

            // Each bind replaces the previous listener, so a recycled row opens the entry it
            // currently shows. The id travels as the string extra "aId".
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ParticipationDetailActivity.class);
                    intent.putExtra("aId", aId);
                    mContext.startActivity(intent);
                }
            });

        }

    }

}
