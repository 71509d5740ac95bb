/*
 * Shows the user's exhibition appointments in a RecyclerView, using one row layout for every
 * entry. The owner supplies data through addAll, which replaces the list on page 1 and appends on
 * later pages. addAll sends no change events, so the owner must attach the adapter or notify it
 * afterwards. onBindViewHolder passes each entry and its position to ChildViewHolder.bindView,
 * which writes the number, formatted times, name and party size into the row and toggles the ended
 * badge.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.MineExhibitionBean;
import com.dalberix.chuanart.utils.ImageViewExRound;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.List;

public class AppointmentAdapter1 extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Stays null until addAll runs, and getItemCount reads it. Page 1 keeps the caller's list by
     * reference, so later pages append into that same list.
     */
    private List<MineExhibitionBean.ListBean> listBean;
    private Context mContext;

    public AppointmentAdapter1(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab5_item_appointment1_2, parent,false);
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
     * Removes every entry at startPosition because each removal shifts the rest down. With
     * startPosition 2 and itemCount 3, the entries first at indices 2, 3 and 4 go. A single range
     * notification then covers all of them.
     */
    protected void removeAll(int startPosition, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(startPosition);
        }
        notifyItemRangeRemoved(startPosition, itemCount);
    }

    /**
     * mPage selects the mode: exactly 1 replaces the list, and any other value appends to the list
     * already held.
     */
    public void addAll(List<MineExhibitionBean.ListBean> listBean, int mPage) {
        if (mPage == 1) {
            this.listBean = listBean;
        } else {
            this.listBean.addAll(listBean);
        }
    }

    class ChildViewHolder extends BaseViewHolder {

        public TextView tv_appointment_number, tv_submit_time, tv_appointment_exhibition,
                tv_watch_time, tv_watch_people;
        public View view_line;
        public ImageView iv_exhibition_end;
        public ImageViewExRound iv_appointment_bg;

        public ChildViewHolder(View view) {
            super(view);

            tv_appointment_number = (TextView) view.findViewById(R.id.tv_appointment_number);
            tv_submit_time = (TextView) view.findViewById(R.id.tv_submit_time);
            tv_appointment_exhibition = (TextView) view.findViewById(R.id.tv_appointment_exhibition);
            tv_watch_time = (TextView) view.findViewById(R.id.tv_watch_time);
            tv_watch_people = (TextView) view.findViewById(R.id.tv_watch_people);
            view_line = view.findViewById(R.id.view_line);
            iv_exhibition_end = (ImageView) view.findViewById(R.id.iv_exhibition_end);
            iv_appointment_bg = (ImageViewExRound) view.findViewById(R.id.iv_appointment_bg);
        }

        public void bindView(final MineExhibitionBean.ListBean listBean, final int position) {
            tv_appointment_number.setText(listBean.getBId());
            String submitTime = TimeUtils.getTime(listBean.getSubmitTime() + "");
            tv_submit_time.setText(submitTime);
            tv_appointment_exhibition.setText(listBean.getApptName());
            String startTime = TimeUtils.getTime(listBean.getStartTime() + "");
            tv_watch_time.setText(startTime);
            tv_watch_people.setText(listBean.getJoinNum()+"");
            // The ended badge appears once the current time passes the entry's end time, so
            // getEndTime is compared as epoch milliseconds. The else branch hides the badge again
            // on a recycled row.
            if(System.currentTimeMillis()>listBean.getEndTime()) {
                iv_exhibition_end.setVisibility(View.VISIBLE);
            } else {
                iv_exhibition_end.setVisibility(View.GONE);
            }
            // Compares against the adapter's own list size, so only the row at the last index
            // turns its divider line on. With 5 entries that is position 4.
            if (AppointmentAdapter1.this.listBean.size() - 1 == position) {
                view_line.setVisibility(View.VISIBLE);
            }
        }

    }

}
