/*
 * Holds the report item beans for the list, inflates one row layout per item, and fills in the
 * title, the formatted publish time and the banner image. Tapping a row opens
 * ReportDetailsActivity with the item and a full image address built from its banner path. The
 * data comes from addAll, which the activity calls with the page number of each response. Page 1
 * replaces the list and every later page appends to it.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report;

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
import com.dalberix.chuanart.bean.ChuanReportBean;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.report_details.ReportDetailsActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.List;

public class ChuanReportAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Holds the list passed in with page 1. Later pages are added into that same list object.
     */
    private List<ChuanReportBean.ListBean> mDataSet;

    private Context mContext;

    public ChuanReportAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is returned.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_chuan_ac_details, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChildViewHolder.
        ChildViewHolder mHolder = (ChildViewHolder) holder;
        mHolder.bindView(mDataSet.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_time;
        public TextView text;
        public ImageView iv_picture;
        public RelativeLayout iv_group;
        public View view_line;

        public ChildViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            view_line = view.findViewById(R.id.view_line);
            iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
            iv_group = (RelativeLayout) view.findViewById(R.id.container);
        }

        public void bindView(final ChuanReportBean.ListBean listData, final int position) {
            text.setText(listData.getTitle());

            // The publish time is concatenated onto an empty string, so TimeUtils receives its
            // text form.
            String time = TimeUtils.getTime("" + listData.getPublishTime());
            tv_time.setText(time);

            GlideUtils.setPictureNoTransition(mContext, listData.getBannerImg(), iv_picture, R.mipmap.picture_location);

            // A new listener is set on each bind, so a recycled row opens the item it currently
            // shows, captured through the final listData.
            iv_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ReportDetailsActivity.class);
                    intent.putExtra("listData", listData);
                    // The detail screen receives the bean itself and an absolute image address
                    // made by putting a fixed host in front of the banner path.
                    intent.putExtra("url", "http://cdn.artshop.example" + listData.getBannerImg());
                    mContext.startActivity(intent);
                }
            });
        }

    }

    public void addAll(List<ChuanReportBean.ListBean> list, int page) {
        // Page 1 adopts the given list as the data set and drops older rows; any other page
        // appends to it. addAll sends no change notification itself.
        if (page == 1) {
            mDataSet = list;
        } else {
            mDataSet.addAll(list);
        }
    }

}
