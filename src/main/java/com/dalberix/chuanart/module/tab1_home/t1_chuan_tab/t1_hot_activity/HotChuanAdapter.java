/*
 * Backs the activity list with one row layout per item, filling each row with a title, a formatted
 * time range, a flag label and a banner image. The activity feeds it pages through addAll, which
 * replaces the data on page 1 and appends otherwise. Tapping a row opens the details screen with
 * that item's fields as intent extras.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.HomeChuanActivityBean;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.HotAcDetailsActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.List;

public class HotChuanAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Stays null until addAll is called with page 1. Because getItemCount dereferences it, the
     * adapter must not be attached to the list before that first call; the activity keeps this
     * rule by calling setAdapter only after addAll.
     */
    private List<HomeChuanActivityBean.ListBean> mDataSet ;

    public HotChuanAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_hot_activity, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder vh = (ChildViewHolder) holder;
        vh.bindView(mDataSet.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one type is returned for all positions.
        return 0;
    }

    protected void removeAll(int position, int itemCount) {
        // Removing at the same index each time works because later items shift down: position 2
        // with itemCount 3 removes the items first found at 2, 3 and 4.
        for (int i = 0; i < itemCount; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    /**
     * Page 1 keeps the given list itself rather than a copy, so later appends change that list. No
     * change notification is sent here.
     */
    public void addAll(List<HomeChuanActivityBean.ListBean> items, int page) {
        if(page==1){
            mDataSet = items ;
        }else{
            mDataSet.addAll(items);
        }
    }

    class ChildViewHolder extends BaseViewHolder {
        public ImageView iv_picture ;
        public ImageView iv_picture1 ;
        public TextView text ;
        public TextView tv_time ;
        public TextView tv_exhibition_type ;
        public RelativeLayout iv_group ;
        public View view_line ;

        public ChildViewHolder(View root) {
            super(root);
            text = (TextView) root.findViewById(R.id.tv_name);
            tv_time = (TextView) root.findViewById(R.id.tv_time);
            view_line = root.findViewById(R.id.view_line);
            iv_picture = (ImageView) root.findViewById(R.id.iv_picture);
            tv_exhibition_type = (TextView) root.findViewById(R.id.tv_exhibition_type);
            iv_picture1 = (ImageView) root.findViewById(R.id.iv_picture1);
            iv_group = (RelativeLayout) root.findViewById(R.id.container);
        }

        public void bindView(final HomeChuanActivityBean.ListBean listBean, int position) {
            text.setText(listBean.getTitle());

            String s_time = TimeUtils.getTime(listBean.getStartTime());
            String e_time = TimeUtils.getTime(listBean.getEndTime());
            tv_time.setText("活动时间："+ s_time + "～" + e_time);

            // The same result decides whether the type label shows and is sent to the details
            // screen as the ifOver extra.
            final boolean timeType = TimeUtils.getTimeType(listBean.getStartTime(), listBean.getEndTime());
            if(timeType){
                tv_exhibition_type.setVisibility(View.VISIBLE);
            }else{
                tv_exhibition_type.setVisibility(View.GONE);
            }

            GlideUtils.setPictureNoTransition(mContext,listBean.getBannerImg(),iv_picture1, R.mipmap.picture_location);
            // The listener is set anew on each bind and captures this row's item and flag, so a
            // recycled holder opens the item it currently shows.
            iv_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HotAcDetailsActivity.class);
                    intent.putExtra("AId",listBean.getAId());
                    intent.putExtra("BannerImg",listBean.getBannerImg());
                    intent.putExtra("title",listBean.getTitle());
                    intent.putExtra("ShowBest",listBean.isShowBest());
                    intent.putExtra("activityType",listBean.getActivityType());
                    intent.putExtra("ifOver",timeType);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
