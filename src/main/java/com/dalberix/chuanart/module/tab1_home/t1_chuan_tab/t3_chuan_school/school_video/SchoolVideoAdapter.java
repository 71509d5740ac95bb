/*
 * Grid adapter for a course's recommended videos, showing title, duration and banner for each
 * item. Only one view type is used. A click reports the item's position, cid and banner to the
 * registered OnItemClickListener. The list is held by reference and replaced wholesale by addAll.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video;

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
import com.dalberix.chuanart.bean.HomeSchoolCourseBean;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

public class SchoolVideoAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;

    public SchoolVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Null until addAll runs; getItemCount then reports 0.
     */
    private List<HomeSchoolCourseBean.RecommendsBean> listBean;

    private OnItemClickListener onItemClickListener;


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_chool_video, parent, false);
        return new ChildViewHolder(view);

    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder recViewHolder = (ChildViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever creates ChildViewHolder.
        recViewHolder.bindView(listBean.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }


    @Override
    public int getItemViewType(int position) {

        return 0;
    }

    /**
     * Removes at the same index repeatedly because each removal shifts later items down; with
     * start 2 and count 3, original items 2, 3 and 4 go.
     */
    protected void removeAll(int startPosition, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(startPosition);
        }
        notifyItemRangeRemoved(startPosition, itemCount);

    }


    /**
     * Stores the caller's list without notifying, so the caller must refresh the view itself.
     */
    public void addAll(List<HomeSchoolCourseBean.RecommendsBean> list) {
        this.listBean = list;
    }

    class ChildViewHolder extends BaseViewHolder {

        public TextView tv_name;
        public TextView tv_time;
        public View view_line;
        public ImageView iv_picture;
        public RelativeLayout rl_school_video;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            view_line = itemView.findViewById(R.id.view_line);
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            rl_school_video = (RelativeLayout) itemView.findViewById(R.id.rl_school_video);
        }

        public void bindView(final HomeSchoolCourseBean.RecommendsBean listBean, final int position) {
            tv_name.setText(listBean.getTitle());
            tv_time.setText(listBean.getDuration());
            GlideUtils.setPicture(mContext, listBean.getBannerImg(), iv_picture, R.mipmap.picture_location);

            // The divider is shown only under the last item.
            if (SchoolVideoAdapter.this.listBean.size() - 1 == position) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
            rl_school_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be set before any click; the position passed is the one
                    // captured at bind time.
                    onItemClickListener.onItemClick(position,listBean.getCId(),listBean.getBannerImg());

                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position, String cid, String banner);

    }
}
